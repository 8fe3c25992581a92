/*
 * The start-up work of the splash screen: fetches the data that screens later read from memory,
 * then reports onSuccess when the server answered and onFailure when it did not.
 */
package com.mx.talbetia.lord.common.util;

import android.content.Context;

import app.timer.TimerStateListener;
import info.AppInfo;

public class StartupTask {

	public void start(Context context, TimerStateListener listener) {
		if (AppInfo.loadStartData()) {
			listener.onSuccess();
		} else {
			listener.onFailure();
		}
	}
}

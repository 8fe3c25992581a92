/*
 * The base of the app's screens: keeps AppState.currentActivity on the screen in front.
 */
package com.mx.talbetia.lord.ui.activity;

import android.app.Activity;

import app.config.AppState;

public class BaseActivity extends Activity {

	@Override
	protected void onResume() {
		super.onResume();
		AppState.currentActivity = this;
	}
}

/*
 * Startup task listener for UpdateCheckThreadAlt. Success and failure both call
 * AppInfo.finishInit, so initialisation is marked finished whatever the startup task's outcome.
 */
package com.mx.talbetia.lord.ui.activity;

import app.timer.TimerStateListener;
import info.AppInfo;

class UpdateCheckAltCallback implements TimerStateListener {
    final UpdateCheckThreadAlt thread;

    UpdateCheckAltCallback(UpdateCheckThreadAlt thread) {
        this.thread = thread;
    }

    @Override
    public void onSuccess() {
        AppInfo.finishInit();
    }

    @Override
    public void onFailure() {
        AppInfo.finishInit();
    }
}

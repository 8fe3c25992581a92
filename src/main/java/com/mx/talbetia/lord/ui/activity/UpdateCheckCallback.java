/*
 * Startup task listener for UpdateCheckThread. Success and failure both call AppInfo.finishInit,
 * so initialisation completes whatever the outcome.
 */
package com.mx.talbetia.lord.ui.activity;

import app.timer.TimerStateListener;
import info.AppInfo;

class UpdateCheckCallback implements TimerStateListener {
    final UpdateCheckThread thread;

    UpdateCheckCallback(UpdateCheckThread thread) {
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

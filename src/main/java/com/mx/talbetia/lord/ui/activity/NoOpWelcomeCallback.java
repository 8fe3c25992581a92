/*
 * Result listener for WelcomeActivity tasks whose outcome needs no handling: both success and
 * failure do nothing.
 */
package com.mx.talbetia.lord.ui.activity;

import app.timer.TimerStateListener;

class NoOpWelcomeCallback implements TimerStateListener {
    final WelcomeActivity activity;

    NoOpWelcomeCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure() {
    }
}

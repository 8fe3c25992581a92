/*
 * Request callback whose only reaction is a short toast on failure; success does nothing.
 */
package com.mx.talbetia.lord.ui.activity;

import android.widget.Toast;

import app.timer.TimerStateListener;

class ToastRequestCallback implements TimerStateListener {
    final HomeShopActivity activity;

    ToastRequestCallback(HomeShopActivity activity) {
        this.activity = activity;
    }

    public void onFailure() {
        Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
    }

    public void onSuccess() {
    }
}

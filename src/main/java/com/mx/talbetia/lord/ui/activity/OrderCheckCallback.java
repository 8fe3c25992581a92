/*
 * Timer state listener that holds the order activity; both its success and its failure handlers
 * have empty bodies.
 */
package com.mx.talbetia.lord.ui.activity;

import app.timer.TimerStateListener;

class OrderCheckCallback implements TimerStateListener {
    final MyCheckOrderActivity activity;

    OrderCheckCallback(MyCheckOrderActivity activity) {this.activity = activity;}

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure() {

    }
}

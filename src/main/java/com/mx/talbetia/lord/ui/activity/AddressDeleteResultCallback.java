/*
 * Reports the result of the address delete with a toast. On success it also finishes the address
 * edit activity, and on failure it leaves that screen open. It reaches the activity through the
 * confirming callback.
 */
package com.mx.talbetia.lord.ui.activity;

import android.widget.Toast;

import com.mx.store43720.R;

import app.timer.TimerStateListener;

class AddressDeleteResultCallback implements TimerStateListener {
    final AddressDeleteCallback parent;

    AddressDeleteResultCallback(AddressDeleteCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess() {
        Toast.makeText(this.parent.activity, this.parent.activity.getResources().getString(R.string.delete_success), Toast.LENGTH_SHORT).show();
        this.parent.activity.finish();
    }

    @Override
    public void onFailure() {
        Toast.makeText(this.parent.activity, this.parent.activity.getResources().getString(R.string.delete_failed), Toast.LENGTH_SHORT).show();
    }
}

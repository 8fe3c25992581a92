/*
 * Reports the outcome of an address save: on success it shows a short confirmation toast and
 * closes the editing screen, and on failure it shows an error toast and leaves the screen open for
 * another try.
 */
package com.mx.talbetia.lord.ui.activity;

import android.widget.Toast;

import app.timer.TimerStateListener;
import com.mx.store43720.R;

class AddressSaveCallback implements TimerStateListener {
    final AddressEditActivity activity;

    AddressSaveCallback(AddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        Toast.makeText(activity, activity.getResources().getString(R.string.save_success), Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    @Override
    public void onFailure() {
        Toast.makeText(activity, activity.getResources().getString(R.string.failure), Toast.LENGTH_SHORT).show();
    }
}

/*
 * Shows a toast for the result of a password change on ChangePassWordActivity. Success also
 * finishes the activity, and failure leaves it open.
 */
package com.mx.talbetia.lord.ui.activity;

import android.widget.Toast;

import com.mx.store43720.R;

import app.timer.TimerStateListener;

class ChangePasswordCallback implements TimerStateListener {
    final ChangePassWordActivity activity;

    ChangePasswordCallback(ChangePassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        Toast.makeText(this.activity, this.activity.getResources().getString(R.string.modify_success), Toast.LENGTH_SHORT).show();
        this.activity.finish();
    }

    @Override
    public void onFailure() {
        // The activity is not finished here, so the user stays on the password form after a
        // failure.
        Toast.makeText(this.activity, this.activity.getResources().getString(R.string.modify_failure), Toast.LENGTH_SHORT).show();
    }
}

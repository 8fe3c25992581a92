/*
 * Handles the result of the cancel-order task started by CancelOrderClickListener. On success it
 * closes the order detail screen and shows a success toast; in every other case it shows a failure
 * toast.
 */
package com.mx.talbetia.lord.ui.activity;

import android.widget.Toast;

import app.store.task.OrderActionTask;
import app.timer.TimerStateListener;
import com.mx.store43720.R;

class CancelOrderCallback implements TimerStateListener {

    /**
     * Gives access to the detail activity that sent the request, which is both finished and used
     * as the toast context.
     */
    final CancelOrderClickListener parent;
    private final OrderActionTask task;

    CancelOrderCallback(CancelOrderClickListener parent, OrderActionTask task) {
        super();
        this.parent = parent;
        this.task = task;
    }

    @Override
    public void onSuccess() {
        // A finished task counts as a cancelled order only when the server code is 1000; any other
        // code gets the failure toast.
        if (task.resultCode == 1000) {
            parent.activity.finish();
            Toast.makeText(
                    parent.activity,
                    parent.activity.getResources().getString(
                            R.string.cancel_success), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(
                    parent.activity,
                    parent.activity.getResources().getString(
                            R.string.cancel_failure), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure() {
        Toast.makeText(parent.activity,
                parent.activity.getResources().getString(R.string.cancel_failure), Toast.LENGTH_SHORT)
                .show();
    }
}

/*
 * Handles the result of the delete-order task. On result code 1000 it removes the order at the
 * stored position, refreshes the order list adapter and shows a success toast. Other codes and
 * task failures show the delete-failed toast.
 */
package com.mx.talbetia.lord.ui.activity;

import android.widget.Toast;

import app.store.task.OrderActionTask;
import app.timer.TimerStateListener;
import com.mx.store43720.R;

class DeleteOrderCallback implements TimerStateListener {

    final MyOrderActivity activity;
    private final OrderActionTask task;
    /**
     * Index into activity.orders captured when the delete was requested; it is used unchanged
     * after the task finishes.
     */
    private final int position;

    DeleteOrderCallback(MyOrderActivity activity, OrderActionTask task, int position) {
        super();
        this.activity = activity;
        this.task = task;
        this.position = position;
    }

    @Override
    public void onSuccess() {
        if (task.resultCode == 1000) {
            // The list is changed before the adapter is notified, so the redraw sees the removed
            // row.
            activity.orders.remove(position);
            activity.orderAdapter.notifyDataSetChanged();
            Toast.makeText(
                    activity,
                    activity.getResources().getString(
                            R.string.delete_success), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(
                    activity,
                    activity.getResources().getString(
                            R.string.delete_failed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure() {
        Toast.makeText(activity,
                activity.getResources().getString(R.string.delete_failed), Toast.LENGTH_SHORT)
                .show();
    }
}

/*
 * Fills the order list screen from an OrderListTask. On success it stores the task's results as
 * the activity's orders, then either creates the list adapter on the first load or refreshes the
 * existing one. Code 1001 shows the empty-state button instead. A failure shows an error page in
 * my_order_layout and a failure toast.
 */
package com.mx.talbetia.lord.ui.activity;

import android.view.View;
import android.widget.Toast;

import app.favorites.OrderListAdapter;
import app.store.task.OrderListTask;
import app.timer.TimerStateListener;
import com.mx.talbetia.lord.common.util.ViewHelper;
import com.mx.store43720.R;

class LoadOrdersCallback implements TimerStateListener {

    final MyOrderActivity activity;
    private final OrderListTask task;

    LoadOrdersCallback(MyOrderActivity activity, OrderListTask task) {
        super();
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void onSuccess() {

        // This assignment happens before the code check, so orders takes task.results whatever the
        // resultCode is.
        activity.orders = task.results;

        if (task.resultCode == 1000) {
            // The adapter is built and bound to the list view once; later loads with code 1000
            // only call notifyDataSetChanged.
            if (activity.orderAdapter == null) {
                activity.orderAdapter = new OrderListAdapter(
                        activity, activity.orders);
                activity.orderListView.setAdapter(activity.orderAdapter);
            } else {
                activity.orderAdapter.notifyDataSetChanged();
            }
        } else if (task.resultCode == 1001) {
            activity.emptyButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure() {
        new ViewHelper().showErrorPage(null,
                R.id.my_order_layout,
                activity.orders, 1);
        Toast.makeText(activity,
                activity.getResources().getString(R.string.failure), Toast.LENGTH_SHORT).show();
    }
}

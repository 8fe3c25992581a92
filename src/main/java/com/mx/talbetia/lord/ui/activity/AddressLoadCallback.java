/*
 * Reacts to the end of an address-list request by showing either the address list or the empty
 * layout on the owning address screen. The task is the shared data source: its resultCode picks
 * the branch, and its addresses list is either handed to a new adapter or cleared in place.
 * onFailure shows an error page over the address layout instead.
 */
package com.mx.talbetia.lord.ui.activity;

import android.view.View;

import app.address.GetAddressListTask;
import app.favorites.AddressAdapter;
import app.timer.TimerStateListener;
import com.mx.talbetia.lord.common.util.ViewHelper;
import com.mx.store43720.R;

class AddressLoadCallback implements TimerStateListener {
    final AddressActivity activity;
    private final GetAddressListTask task;

    AddressLoadCallback(AddressActivity activity, GetAddressListTask task) {
        this.activity = activity;
        this.task = task;
    }

    public void onFailure() {
        new ViewHelper().showErrorPage(null, R.id.address_layout, task.addresses, 1);
    }

    public void onSuccess() {
        if (task.resultCode == 1000) {
            activity.emptyLayout.setVisibility(View.GONE);
            activity.listView.setVisibility(View.VISIBLE);
            // A from value of "0" selects the adapter constructor that also receives the
            // activity's id; null or any other value uses the plain constructor.
            if (activity.from == null || !activity.from.equals("0")) {
                activity.adapter = new AddressAdapter(activity, task.addresses);
                activity.listView.setAdapter(activity.adapter);
            } else {
                activity.adapter = new AddressAdapter(activity, task.addresses, activity.id);
                activity.listView.setAdapter(activity.adapter);
            }
        } else if (task.resultCode == 1001) {
            activity.emptyLayout.setVisibility(View.VISIBLE);
            activity.listView.setVisibility(View.GONE);
            if (task.addresses != null) {
                // The list is cleared in place rather than replaced, so an adapter that holds this
                // same list object sees it empty when it is notified below.
                task.addresses.removeAll(task.addresses);
            }
            if (activity.adapter != null) {
                activity.adapter.notifyDataSetChanged();
            }
        }
    }
}

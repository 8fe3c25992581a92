package com.mx.talbetia.lord.ui.activity;

import app.address.GetAddressListTask;
import app.favorites.AddressAdapter;
import app.timer.TimerStateListener;
import com.mx.talbetia.lord.common.util.ViewHelper;
import com.mx.store43720.R;

class AddressLoadCallback implements TimerStateListener {
    final AddressActivity activity;
    private final GetAddressListTask response;

    AddressLoadCallback(AddressActivity activity, GetAddressListTask response) {
        this.activity = activity;
        this.response = response;
    }

    public void onResume() {
        new ViewHelper().showErrorPage(null, R.id.address_layout, response.addresses, 1);
    }

    public void onPause() {
        if (response.resultCode == 1000) {
            activity.emptyLayout.setVisibility(8);
            activity.listView.setVisibility(0);
            if (activity.from == null || !activity.from.equals("0")) {
                activity.adapter = new AddressAdapter(activity, response.addresses);
                activity.listView.setAdapter(activity.adapter);
            } else {
                activity.adapter = new AddressAdapter(activity, response.addresses, activity.id);
                activity.listView.setAdapter(activity.adapter);
            }
        } else if (response.resultCode == 1001) {
            activity.emptyLayout.setVisibility(0);
            activity.listView.setVisibility(8);
            if (response.addresses != null) {
                response.addresses.removeAll(response.addresses);
            }
            if (activity.adapter != null) {
                activity.adapter.notifyDataSetChanged();
            }
        }
    }
}

/*
 * Fills the order confirmation screen with the delivery address and freight returned by
 * GetAddressMessageTask, then redraws the freight, goods and total price labels. The reply's
 * address replaces the activity's selectedAddress only when present and non-empty, so an address
 * chosen earlier survives an empty reply. A failed request is ignored and leaves every view as it
 * was.
 */
package com.mx.talbetia.lord.ui.activity;

import com.mx.store43720.R;

import app.store.task.GetAddressMessageTask;
import app.timer.TimerStateListener;
import com.google.gson.internal.LinkedTreeMap;

class AddressInfoCallback implements TimerStateListener {
    final MyCheckOrderActivity activity;
    private final GetAddressMessageTask task;

    AddressInfoCallback(MyCheckOrderActivity activity, GetAddressMessageTask task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void onSuccess() {
        if (task.addressMessage != null && task.addressMessage.get("address") != null && !task.addressMessage.get("address").equals("")) {
            activity.selectedAddress = (LinkedTreeMap) task.addressMessage.get("address");
        }
        // The address views and addressId are touched only when some address is known, whether it
        // came from this reply or was set before.
        if (activity.selectedAddress != null && !activity.selectedAddress.equals("")) {
            activity.nameView.setText("\t" + activity.selectedAddress.get("receiver"));
            activity.phoneView.setText("\t" + activity.selectedAddress.get("phone"));
            activity.addressView.setText((CharSequence) activity.selectedAddress.get("address"));
            activity.addressId = activity.selectedAddress.get("aid");
        }
        if (task.addressMessage != null && task.addressMessage.get("kd") != null && !task.addressMessage.get("kd").equals("")) {
            // Freight comes from the "kd" entry; when that entry is absent or empty, the
            // activity's current freight value is kept.
            activity.freight = Float.parseFloat(task.addressMessage.get("kd").toString());
        }
        activity.freightView.setText(activity.getResources().getString(R.string.currency_symbol) + activity.priceFormat.format(activity.freight));
        activity.priceView.setText(activity.getResources().getString(R.string.currency_symbol) + activity.priceFormat.format(activity.goodsSum));
        // The total is goods plus freight, each shown after the currency symbol through
        // priceFormat; for example goodsSum 20 and kd "5" give a freight of 5 and a total of 25.
        activity.totalView.setText(activity.getResources().getString(R.string.currency_symbol) + activity.priceFormat.format(activity.goodsSum + activity.freight));
    }

    @Override
    public void onFailure() {
    }
}

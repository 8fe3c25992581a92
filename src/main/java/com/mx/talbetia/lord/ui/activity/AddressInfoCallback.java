package com.mx.talbetia.lord.ui.activity;

import com.mx.store43720.R;

import app.store.task.GetAddressMessageTask;
import app.timer.TimerStateListener;
import com.google.gson.internal.LinkedTreeMap;

class AddressInfoCallback implements TimerStateListener {
    final MyCheckOrderActivity activity;
    private final GetAddressMessageTask response;

    AddressInfoCallback(MyCheckOrderActivity activity, GetAddressMessageTask response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void onPause() {
        if (response.addressMessage != null && response.addressMessage.get("address") != null && !response.addressMessage.get("address").equals("")) {
            activity.selectedAddress = (LinkedTreeMap) response.addressMessage.get("address");
        }
        if (activity.selectedAddress != null && !activity.selectedAddress.equals("")) {
            activity.nameView.setText("\t" + (String) activity.selectedAddress.get("receiver"));
            activity.phoneView.setText("\t" + (String) activity.selectedAddress.get("phone"));
            activity.addressView.setText((CharSequence) activity.selectedAddress.get("address"));
            activity.addressId = (String) activity.selectedAddress.get("aid");
        }
        if (response.addressMessage != null && response.addressMessage.get("kd") != null && !response.addressMessage.get("kd").equals("")) {
            activity.unusedSum = Float.parseFloat(response.addressMessage.get("kd").toString());
        }
        activity.freightView.setText(activity.getResources().getString(R.string.currency_symbol) + activity.priceFormat.format(activity.unusedSum));
        activity.priceView.setText(activity.getResources().getString(R.string.currency_symbol) + activity.priceFormat.format(activity.goodsSum));
        activity.totalView.setText(activity.getResources().getString(R.string.currency_symbol) + activity.priceFormat.format(activity.goodsSum + activity.unusedSum));
    }

    @Override
    public void onResume() {
    }
}

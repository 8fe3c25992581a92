package com.mx.talbetia.lord.ui.activity;

import android.widget.Toast;

import com.mx.store43720.R;

import app.address.GetAddressMessageTask;
import app.timer.TimerStateListener;

class AddressEditLoadCallback implements TimerStateListener {
    final AddressEditActivity activity;
    private final GetAddressMessageTask response;

    AddressEditLoadCallback(AddressEditActivity activity, GetAddressMessageTask response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void onPause() {
        activity.nameEdit.setText(response.message.get("receiver"));
        activity.phoneEdit.setText(response.message.get("phone"));
        activity.addressEdit.setText(response.message.get("address"));

        if (response.message.get("isdefault").equals("1")) {
            activity.defaultCheckBox.setChecked(true);
        }
    }

    @Override
    public void onResume() {
        Toast.makeText(activity, activity.getResources().getString(R.string.failed_get_address), Toast.LENGTH_SHORT).show();
    }
}

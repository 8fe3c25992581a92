/*
 * Fills the address edit form after a GetAddressMessageTask finishes, copying the receiver, phone
 * and address entries from the task's message map into the activity's edit fields. On failure it
 * only shows a short toast.
 */
package com.mx.talbetia.lord.ui.activity;

import android.widget.Toast;

import com.mx.store43720.R;

import app.address.GetAddressMessageTask;
import app.timer.TimerStateListener;

class AddressEditLoadCallback implements TimerStateListener {
    final AddressEditActivity activity;
    private final GetAddressMessageTask task;

    AddressEditLoadCallback(AddressEditActivity activity, GetAddressMessageTask task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void onSuccess() {
        activity.nameEdit.setText(task.message.get("receiver"));
        activity.phoneEdit.setText(task.message.get("phone"));
        activity.addressEdit.setText(task.message.get("address"));

        // The checkbox is only ever checked here, never cleared, so any value other than "1"
        // leaves it in whatever state it already had.
        if (task.message.get("isdefault").equals("1")) {
            activity.defaultCheckBox.setChecked(true);
        }
    }

    @Override
    public void onFailure() {
        Toast.makeText(activity, activity.getResources().getString(R.string.failed_get_address), Toast.LENGTH_SHORT).show();
    }
}

/*
 * Copies the default-address checkbox state into the address edit activity's isDefault flag each
 * time the box is checked or unchecked.
 */
package com.mx.talbetia.lord.ui.activity;

import android.widget.CompoundButton;

class DefaultAddressCheckListener implements CompoundButton.OnCheckedChangeListener {

    final AddressEditActivity activity;

    DefaultAddressCheckListener(AddressEditActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.isDefault = isChecked;
    }
}

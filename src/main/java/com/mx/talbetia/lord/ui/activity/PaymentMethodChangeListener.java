/*
 * Keeps activity.paymentType equal to the visible text of whichever payment radio button is
 * checked, the first or the second, because the order submit later compares that text. Other ids
 * leave paymentType unchanged.
 */
package com.mx.talbetia.lord.ui.activity;

import android.widget.RadioGroup;

import com.mx.store43720.R;

class PaymentMethodChangeListener implements RadioGroup.OnCheckedChangeListener {
    final MyCheckOrderActivity activity;

    PaymentMethodChangeListener(MyCheckOrderActivity activity) {this.activity = activity;}

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.radioGroupButton0) {
            activity.paymentType = activity.onlinePayButton.getText().toString();
        } else {
            if (checkedId == R.id.radioGroupButton1) {
                activity.paymentType = activity.deliveryPayButton.getText().toString();
            }
        }
    }
}

/*
 * On success, closes the order detail screen with a "submitted" toast, but only when the
 * activity's payType holds the cash-on-delivery label. Failures do nothing.
 */
package com.mx.talbetia.lord.ui.activity;

import android.widget.Toast;

import app.timer.TimerStateListener;
import com.mx.store43720.R;

class CashOnDeliveryCallback implements TimerStateListener {

    final MyOrderDetailActivity activity;

    CashOnDeliveryCallback(MyOrderDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // payType holds a localized label that OrderDetailCallback sets, not a code, so it is
        // compared with the same string resource.
        if (activity.payType.equals(activity.getResources().getString(
                R.string.cash_on_delivery))) {
            Toast.makeText(
                    activity,
                    activity.getResources().getString(
                            R.string.order_submitted_successfully),
                    Toast.LENGTH_SHORT).show();

            activity.finish();
        }
    }

    @Override
    public void onFailure() {

    }
}

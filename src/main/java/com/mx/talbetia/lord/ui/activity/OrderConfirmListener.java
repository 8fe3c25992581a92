/*
 * Closes the confirm dialog, then submits the order with the remark, goods parameters, address id
 * and payment type held on the activity at the moment of the click.
 */
package com.mx.talbetia.lord.ui.activity;

import android.content.DialogInterface;

class OrderConfirmListener implements DialogInterface.OnClickListener {
    final MyCheckOrderActivity activity;

    OrderConfirmListener(MyCheckOrderActivity activity) {this.activity = activity;}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.submitOrder(activity.remark, activity.goodsParams, activity.addressId, activity.paymentType);
    }
}

/*
 * Dialog button listener for the order detail screen: whichever button is pressed just dismisses
 * the dialog it belongs to.
 */
package com.mx.talbetia.lord.ui.activity;

import android.content.DialogInterface;

class OrderDetailDialogCloseListener implements DialogInterface.OnClickListener {

    final MyOrderDetailActivity activity;

    OrderDetailDialogCloseListener(MyOrderDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}

/*
 * Dialog button listener for the order screen that only dismisses the clicked dialog; the stored
 * activity is not used.
 */
package com.mx.talbetia.lord.ui.activity;

import android.content.DialogInterface;

class OrderDialogCloseListener implements DialogInterface.OnClickListener {
    final MyCheckOrderActivity activity;

    OrderDialogCloseListener(MyCheckOrderActivity activity) {this.activity = activity;}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

/*
 * Dialog button listener for the order screen that only dismisses the clicked dialog; its activity
 * field is not read here.
 */
package com.mx.talbetia.lord.ui.activity;

import android.content.DialogInterface;

class OrderBarDismissListener implements DialogInterface.OnClickListener {
    final MyCheckOrderActivity activity;

    OrderBarDismissListener(MyCheckOrderActivity activity) {this.activity = activity;}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

/*
 * Dialog button listener that dismisses the dialog first and then finishes the order activity, so
 * the dialog is closed before the screen goes away.
 */
package com.mx.talbetia.lord.ui.activity;

import android.content.DialogInterface;

class OrderExitListener implements DialogInterface.OnClickListener {
    final MyCheckOrderActivity activity;

    OrderExitListener(MyCheckOrderActivity activity) {this.activity = activity;}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}

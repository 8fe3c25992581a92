/*
 * Dialog button handler that only dismisses its own dialog, with no request or other side effect.
 */
package com.mx.talbetia.lord.ui.activity;

import android.content.DialogInterface;

class OrderDialogDismissListener implements DialogInterface.OnClickListener {

    final MyOrderDetailActivity activity;

    OrderDialogDismissListener(MyOrderDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

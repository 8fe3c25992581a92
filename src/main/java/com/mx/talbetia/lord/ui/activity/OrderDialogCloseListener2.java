package com.mx.talbetia.lord.ui.activity;

import android.content.DialogInterface;

class OrderDialogCloseListener2 implements DialogInterface.OnClickListener {

    final MyOrderDetailActivity activity;

    OrderDialogCloseListener2(MyOrderDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}

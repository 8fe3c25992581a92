/*
 * Positive-button handler of the add-to-cart dialog; it only closes the dialog and leaves the user
 * on the goods details screen.
 */
package com.mx.talbetia.lord.ui.activity;

import android.content.DialogInterface;

/**
 * 继续购买
 */
class DismissDialogListener implements DialogInterface.OnClickListener{

    final AddToCartCallback owner;

    DismissDialogListener (AddToCartCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // 只关闭对话框
        dialog.dismiss();
    }

}

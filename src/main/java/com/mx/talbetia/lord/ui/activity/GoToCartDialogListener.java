/*
 * Negative-button handler of the add-to-cart dialog. It closes the dialog, opens
 * ShoppingCartActivity tagged with "from" = "GoodsDetails", and finishes the details screen so it
 * is removed from the back stack.
 */
package com.mx.talbetia.lord.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * 跳转至购物车列表
 */
class GoToCartDialogListener implements DialogInterface.OnClickListener{

    final AddToCartCallback owner;

    GoToCartDialogListener(AddToCartCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before finish() so it is not left showing on a finishing
        // activity.
        dialog.dismiss();
        // 跳转至购物车页面
        Intent goToCartIntent = new Intent(owner.activity,
                ShoppingCartActivity.class);
        goToCartIntent.putExtra("from","GoodsDetails");
        owner.activity.startActivity(goToCartIntent);
        owner.activity.finish();
    }

}

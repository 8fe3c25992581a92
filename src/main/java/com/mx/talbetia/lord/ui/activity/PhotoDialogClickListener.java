package com.mx.talbetia.lord.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;

class PhotoDialogClickListener implements DialogInterface.OnClickListener {
    final HomeShopActivity.MyCenterClickListener holder;

    PhotoDialogClickListener(HomeShopActivity.MyCenterClickListener holder) {
        this.holder = holder;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(this.holder.activity, ShearPicturesActivity.class);
        intent.putExtra("type", "Photo");
        this.holder.activity.startActivity(intent);
    }
}

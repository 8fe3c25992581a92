package com.mx.talbetia.lord.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;

class CameraDialogClickListener implements DialogInterface.OnClickListener {
    final HomeShopActivity.MyCenterClickListener holder;

    CameraDialogClickListener(HomeShopActivity.MyCenterClickListener holder) {
        this.holder = holder;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(this.holder.activity, ShearPicturesActivity.class);
        intent.putExtra("type", "Camera");
        this.holder.activity.startActivity(intent);
    }
}

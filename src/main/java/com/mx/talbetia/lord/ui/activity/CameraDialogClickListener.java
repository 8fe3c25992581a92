/*
 * Dialog choice handler that closes the dialog and opens ShearPicturesActivity with type set to
 * Camera. It reaches the activity through the enclosing my-center click listener.
 */
package com.mx.talbetia.lord.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;

class CameraDialogClickListener implements DialogInterface.OnClickListener {
    final HomeShopActivity.MyCenterClickListener listener;

    CameraDialogClickListener(HomeShopActivity.MyCenterClickListener listener) {
        this.listener = listener;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(this.listener.activity, ShearPicturesActivity.class);
        intent.putExtra("type", "Camera");
        this.listener.activity.startActivity(intent);
    }
}

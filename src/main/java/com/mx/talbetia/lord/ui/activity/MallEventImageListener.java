package com.mx.talbetia.lord.ui.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

class MallEventImageListener implements dm.d_2 {
    
    final MallEventActivity activity;
    private final ImageView.ScaleType scaleType;
    
    MallEventImageListener(MallEventActivity activity, ImageView.ScaleType scaleType) {
        this.activity = activity;
        this.scaleType = scaleType;
    }

    @Override
    public void a(String imageUri, View view) {
        ((ImageView)view).setScaleType(scaleType);
    }

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        ImageView img = (ImageView) view;
        img.setAdjustViewBounds(true);
        img.setScaleType(scaleType);
    }

    @Override
    public void a(String imageUri, View view, dm.b_2 failReason) {
        ((ImageView)view).setScaleType(scaleType);
    }

    @Override
    public void b(String imageUri, View view) {
        ImageView img = (ImageView) view;
        img.setAdjustViewBounds(false);
        img.setScaleType(scaleType);
    }

}

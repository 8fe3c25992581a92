package com.mx.talbetia.lord.ui.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import image.ImageLoadCallback;
import image.LoadFailure;

class ImageScaleTypeListener implements ImageLoadCallback {
    final HomeShopActivity activity;
    private final ImageView.ScaleType scaleType;

    ImageScaleTypeListener(HomeShopActivity activity, ImageView.ScaleType scaleType) {
        this.activity = activity;
        this.scaleType = scaleType;
    }

    public void onLoadCancelled(String imageUri, View view) {
        ImageView imageView = (ImageView) view;
        imageView.setAdjustViewBounds(false);
        imageView.setScaleType(this.scaleType);
    }

    public void onLoadStarted(String imageUri, View view) {
        ((ImageView) view).setScaleType(this.scaleType);
    }

    public void onLoadFailed(String imageUri, View view, LoadFailure failReason) {
        ((ImageView) view).setScaleType(this.scaleType);
    }

    public void onLoadComplete(String str, View view, Bitmap loadedImage) {
        ImageView imageView = (ImageView) view;
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(this.scaleType);
    }
}

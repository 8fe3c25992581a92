/*
 * Applies a fixed scale type to the mall event image at each stage of a Universal Image Loader
 * request. When the bitmap arrives, bounds adjustment is turned on, so the view can match the
 * image's aspect ratio; cancelling turns it off. Start and failure only reset the scale type.
 */
package com.mx.talbetia.lord.ui.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class MallEventImageListener implements ImageLoadingListener {
    
    final MallEventActivity activity;
    private final ImageView.ScaleType scaleType;
    
    MallEventImageListener(MallEventActivity activity, ImageView.ScaleType scaleType) {
        this.activity = activity;
        this.scaleType = scaleType;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        ((ImageView)view).setScaleType(scaleType);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        ImageView img = (ImageView) view;
        img.setAdjustViewBounds(true);
        img.setScaleType(scaleType);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        ((ImageView)view).setScaleType(scaleType);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        ImageView img = (ImageView) view;
        img.setAdjustViewBounds(false);
        img.setScaleType(scaleType);
    }

}

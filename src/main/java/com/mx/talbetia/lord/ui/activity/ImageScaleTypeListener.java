/*
 * Image-loading listener that applies one fixed scale type to the target ImageView at every stage
 * of a Universal Image Loader request. Only completion and cancellation change view bounds.
 * Completion enables adjustViewBounds so the view can size itself to the loaded bitmap's aspect
 * ratio, and cancellation disables it.
 */
package com.mx.talbetia.lord.ui.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.FailReason;

class ImageScaleTypeListener implements ImageLoadingListener {
    final HomeShopActivity activity;
    private final ImageView.ScaleType scaleType;

    ImageScaleTypeListener(HomeShopActivity activity, ImageView.ScaleType scaleType) {
        this.activity = activity;
        this.scaleType = scaleType;
    }

    public void onLoadingCancelled(String imageUri, View view) {
        ImageView imageView = (ImageView) view;
        imageView.setAdjustViewBounds(false);
        imageView.setScaleType(this.scaleType);
    }

    public void onLoadingStarted(String imageUri, View view) {
        ((ImageView) view).setScaleType(this.scaleType);
    }

    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        ((ImageView) view).setScaleType(this.scaleType);
    }

    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        ImageView imageView = (ImageView) view;
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(this.scaleType);
    }
}

/*
 * Adjusts each snap-up image view as the image loader reports progress. In all four callbacks the
 * view is set to fill its parent with RelativeLayout match-parent layout params. It also gets the
 * supplied scale type on start, failure and cancellation. Each callback casts the view to
 * ImageView, so any other view type throws ClassCastException.
 */
package com.mx.talbetia.lord.ui.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class SnapUpImageLoadListener implements ImageLoadingListener {
    final StartSnapUpActivity activity;
    private final ImageView.ScaleType scaleType;

    SnapUpImageLoadListener(StartSnapUpActivity activity, ImageView.ScaleType scaleType) {
        this.activity = activity;
        this.scaleType = scaleType;
    }

    @Override
    public void onLoadingStarted(String url, View view) {
        ImageView imageView = ((ImageView) view);
        imageView.setScaleType(scaleType);
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams
                .MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onLoadingComplete(String url, View view, Bitmap loadedImage) {
        ImageView imageView = ((ImageView) view);
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams
                .MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onLoadingFailed(String url, View view, FailReason reason) {
        ImageView imageView = ((ImageView) view);
        imageView.setScaleType(scaleType);
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams
                .MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onLoadingCancelled(String url, View view) {
        ImageView imageView = ((ImageView) view);
        imageView.setScaleType(scaleType);
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams
                .MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    }
}

/*
 * Image-loader callback for the goods details screen. It applies one fixed scale type to the
 * target view at every loading stage. It also turns adjustViewBounds on when an image finishes
 * loading and off when loading is cancelled. Each callback casts the view to ImageView, so a view
 * of any other type throws ClassCastException.
 */
package com.mx.talbetia.lord.ui.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * 图片加载侦听器
 */
class ImageLoadListener implements ImageLoadingListener {

    final GoodsDetailsActivity activity;
    private final ImageView.ScaleType scaleType;

    ImageLoadListener(GoodsDetailsActivity activity, ImageView.ScaleType scaleType){
        this.activity = activity;
        this.scaleType = scaleType;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        ImageView imageView = (ImageView)view;
        imageView.setScaleType(scaleType);
    }

    /*
     * 加载完成
    **/
    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        ImageView imageView = (ImageView)view;

        // 调整 ImageView 的 bound
        imageView.setAdjustViewBounds(true);
        // The scale type is set again after bounds adjustment so the finished image uses the type
        // chosen at construction.
        imageView.setScaleType(scaleType);

    }

    /*
     * 加载失败
    **/
    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        ImageView imageView = (ImageView)view;

        // On failure adjustViewBounds is left as it was.
        imageView.setScaleType(scaleType);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        ImageView imageView = (ImageView)view;

        // 不再按图片调整 ImageView 的边界
        imageView.setAdjustViewBounds(false);

        imageView.setScaleType(scaleType);
    }

}

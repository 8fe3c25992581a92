/*
 * Reapplies one fixed ScaleType to the target ImageView at each of the four loading callbacks. Only
 * the completed callback turns adjustViewBounds on and only the cancelled one turns it off; start
 * and failure leave it as it is. A null view is skipped in every callback.
 */
package com.mx.talbetia.lord.ui.view;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class ScaleTypeImageListener implements ImageLoadingListener {
	private final ImageView.ScaleType scaleType;
	
	ScaleTypeImageListener(ImageView.ScaleType scaleType){
		this.scaleType = scaleType;
	}
	
	// 开始加载
	@Override
	public void onLoadingStarted(String url, View view) {
		ImageView imageView = (ImageView) view;
        if (imageView != null) {
        	imageView.setScaleType(scaleType);
        }
	}

	// 加载完成
	@Override
	public void onLoadingComplete(String url, View view, Bitmap bitmap) {
		ImageView imageView = (ImageView) view;
        if (imageView != null) {
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(scaleType);
        }
	}

	// 加载失败
	@Override
	public void onLoadingFailed(String url, View view, FailReason failReason) {
		ImageView imageView = (ImageView) view;
        if (imageView != null) {
            imageView.setScaleType(scaleType);
        }
	}

	// 加载取消
	@Override
	public void onLoadingCancelled(String url, View view) {
		ImageView imageView = (ImageView) view;
        if (imageView != null) {
            imageView.setAdjustViewBounds(false);
            imageView.setScaleType(scaleType);
        }
	}

}

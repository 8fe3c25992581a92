/*
 * Reapplies one fixed ScaleType to the target ImageView at each of the four dm.d_2 callbacks. Only
 * the completed callback turns adjustViewBounds on and only the cancelled one turns it off; start
 * and failure leave it as it is. A null view is skipped in every callback.
 */
package com.mx.talbetia.lord.ui.view;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

class ScaleTypeImageListener implements dm.d_2{
	private final ImageView.ScaleType scaleType;
	
	ScaleTypeImageListener(ImageView.ScaleType scaleType){
		this.scaleType = scaleType;
	}
	
	// 开始加载
	@Override
	public void a(String url, View view) {
		ImageView imageView = (ImageView) view;
        if (imageView != null) {
        	imageView.setScaleType(scaleType);
        }
	}

	// 加载完成
	@Override
	public void a(String url, View view, Bitmap bitmap) {
		ImageView imageView = (ImageView) view;
        if (imageView != null) {
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(scaleType);
        }
	}

	// 加载失败
	@Override
	public void a(String url, View view, dm.b_2 failReason) {
		ImageView imageView = (ImageView) view;
        if (imageView != null) {
            imageView.setScaleType(scaleType);
        }
	}

	// 加载取消
	@Override
	public void b(String url, View view) {
		ImageView imageView = (ImageView) view;
        if (imageView != null) {
            imageView.setAdjustViewBounds(false);
            imageView.setScaleType(scaleType);
        }
	}

}

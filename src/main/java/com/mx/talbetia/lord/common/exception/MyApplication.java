/*
 * The application: holds the one image loader and display options that every picture of the app
 * goes through, with a memory and a disk cache.
 */
package com.mx.talbetia.lord.common.exception;

import android.app.Application;

import com.mx.store43720.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class MyApplication extends Application {
	private static MyApplication instance;
	public ImageLoader imageLoader;
	public DisplayImageOptions displayOptions;

	public static MyApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		imageLoader = ImageLoader.getInstance();
		if (imageLoader.isInited()) {
			imageLoader.destroy();
		}
		imageLoader.init(ImageLoaderConfiguration.createDefault(this));
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_pic)
				.showImageOnFail(R.drawable.no_picture)
				.cacheInMemory(true).cacheOnDisk(true).build();
	}
}

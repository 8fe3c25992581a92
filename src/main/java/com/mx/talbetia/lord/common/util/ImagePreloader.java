/*
 * Downloads pictures into the image loader's disk cache ahead of their first showing. It blocks,
 * so it runs on a worker thread.
 */
package com.mx.talbetia.lord.common.util;

import android.content.Context;

import com.mx.talbetia.lord.common.exception.MyApplication;

public class ImagePreloader {

	public static void preload(Context context, String[] urls) {
		MyApplication application = MyApplication.getInstance();
		for (String url : urls) {
			application.imageLoader.loadImageSync(url, application.displayOptions);
		}
	}
}

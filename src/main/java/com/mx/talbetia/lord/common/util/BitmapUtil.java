/*
 * Finds a picture in the image loader's disk cache.
 */
package com.mx.talbetia.lord.common.util;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;

import java.io.File;

public class BitmapUtil {

	/** The cached file of the picture at url, or null when it is not cached. */
	public static File getCacheFile(String url, Context context) {
		return DiskCacheUtils.findInCache(url, ImageLoader.getInstance().getDiskCache());
	}
}

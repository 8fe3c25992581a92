/*
 * Runs UpdateHelper.downloadApk off the calling thread and turns its outcome into one handler
 * message: 3 with the file as obj on success, 2 otherwise.
 */
package com.mx.talbetia.lord.common.update;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

class ApkDownloadThread extends Thread {
	private final String url;
	private final Handler handler;
	private final Context context;

	ApkDownloadThread(String url, Context context, Handler handler) {
		super();
		this.url = url;
		this.context = context;
		this.handler = handler;
	}

	public void run() {
		UpdateHelper.apkFile = UpdateHelper.downloadApk(url, context, handler);
		// downloadApk can return a file even after a caught failure, so success also requires the
		// shared byte counter to match the reported length.
		if (UpdateHelper.apkFile != null && UpdateHelper.apkFile.exists()
				&& (UpdateHelper.downloadedBytes == UpdateHelper.contentLength)) {
			Message msg = new Message();
			msg.obj = UpdateHelper.apkFile;// 下载的文件
			msg.what = 3;// 3：成功
			handler.sendMessage(msg);
		} else {
			Message msg = new Message();
			msg.what = 2;// 2：失败
			handler.sendMessage(msg);
		}
	}

}

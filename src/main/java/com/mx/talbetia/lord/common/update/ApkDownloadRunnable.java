/*
 * Downloads the update package on a worker thread and shows its progress in the notification held
 * in UpdateHelper's static fields, which startDownloadWithNotification must create before this
 * runs. The response body is copied in 1 KB chunks into the app's private file named by
 * UpdateConfig.apkFileName. The progress bar is redrawn each time the whole-number percent
 * changes, and the handler gets message 1 with the file path once the byte count reaches the
 * reported length. When the stream ends, the notification becomes a dismissable "tap to install"
 * entry whose click opens the install intent. Protocol or I/O errors go to downloadFailed instead.
 */
package com.mx.talbetia.lord.common.update;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.mx.talbetia.lord.common.util.FileUtil;
import com.mx.store43720.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Holds only the request URL, the context used for file and intent access, and the handler that
 * receives result messages; all notification state is borrowed from UpdateHelper.
 */
class ApkDownloadRunnable implements Runnable {
	private final String url;
	private final Context context;
	private final Handler handler;

	ApkDownloadRunnable(String url, Context context, Handler handler) {
		super();
		this.url = url;
		this.context = context;
		this.handler = handler;
	}

	@Override
	public void run() {// 耗时操作，放到单独的线程中
		File file = null;
		FileOutputStream fileOutputStream = null;
		InputStream inputStream = null;
		HttpClient httpClient = new DefaultHttpClient();
		HttpGet httpGet = new HttpGet(url);

		try {
			HttpResponse httpResponse = httpClient.execute(httpGet);
			HttpEntity entity = httpResponse.getEntity();
			long contentLength = entity.getContentLength();
			UpdateHelper.notification.when = contentLength;
			// Removes any notification already showing under id 0 before progress updates start
			// posting under that same id.
			UpdateHelper.notificationManager.cancel(0);

			int downloadedBytes = 0;
			inputStream = entity.getContent();
			if (inputStream != null) {
				// 下载到应用自己的目录，别的应用改不了
				file = context.getFileStreamPath(UpdateConfig.apkFileName);
				fileOutputStream = context.openFileOutput(
						UpdateConfig.apkFileName,Context.MODE_WORLD_READABLE);

				// Starts at -1 so the first chunk, even at 0 percent, always triggers a redraw.
				int percent = -1;
				byte[] byteBuffer = new byte[1024];
				int readCount = 0;
				while ((readCount = inputStream.read(byteBuffer)) != -1) {
					downloadedBytes = downloadedBytes + readCount;
					// Whole-number percent of the reported length; e.g. 3072 of 10240 bytes gives
					// (int) 30.0 = 30.
					int progress = (int) (downloadedBytes * 100.0 / contentLength);
					fileOutputStream.write(byteBuffer, 0, readCount);
					// 显示进度
					if (downloadedBytes == contentLength) {
						// 全部下载完成
						Bundle b = new Bundle();
						// This branch runs only on the chunk whose running total equals the
						// reported length exactly; the path is passed to the handler in a Bundle
						// under the key APKpath.
						b.putString("APKpath", file.getPath());
						Message msg = new Message();
						msg.what = 1;// 成功
						msg.setData(b);
						handler.sendMessage(msg);

						// Skips the progress redraw for the final chunk; the loop still reads once
						// more until read returns -1, and the 100 percent state is drawn after the
						// loop.
						continue;
					}
					// Redraws only when the percent changes, so a 10240-byte body read in 1 KB
					// chunks posts nine updates (10 to 90), and the last chunk is handled by the
					// branch above.
					if (percent != progress) {
						UpdateHelper.notification.contentView.setProgressBar(R.id.download_progressBar,
								100, progress, false);
						UpdateHelper.notification.contentView.setTextViewText(R.id.download_textView,"下载进度" + progress
										+ "%");
						UpdateHelper.notificationManager.notify(0, UpdateHelper.notification);
						percent = progress;
					}
				}
			}
			fileOutputStream.flush();
			if (fileOutputStream != null) {
				fileOutputStream.close();
				inputStream.close();
			}

			// Replaces the ongoing flag so the finished notification can be cleared; the content
			// intent set below makes a tap open the install intent for the saved file.
			UpdateHelper.notification.flags = Notification.FLAG_AUTO_CANCEL;
			UpdateHelper.notification.contentView.setTextViewText(R.id.download_textView, "下载成功,点击安装.");
			UpdateHelper.notification.contentView.setProgressBar(R.id.download_progressBar,100, 100, false);
			UpdateHelper.notification.defaults = Notification.DEFAULT_SOUND;
			UpdateHelper.notification.contentIntent = PendingIntent.getActivity(context, 0, FileUtil.getInstallIntent(file), PendingIntent.FLAG_UPDATE_CURRENT);
			UpdateHelper.notificationManager.notify(0, UpdateHelper.notification);

		} catch (ClientProtocolException e) {
			// 下载文件出现异常
			e.printStackTrace();
			downloadFailed();
		} catch (IOException e) {
			// 下载文件出现异常
			e.printStackTrace();
			downloadFailed();
		}
	}

	// 通知界面和通知栏下载失败
	private void downloadFailed() {
		// Message 2 tells the caller the download failed; the notification keeps its last progress
		// bar but shows the failure text and becomes dismissable.
		handler.sendEmptyMessage(2);
		UpdateHelper.notification.flags = Notification.FLAG_AUTO_CANCEL;
		UpdateHelper.notification.contentView.setTextViewText(R.id.download_textView, "下载失败");
		UpdateHelper.notificationManager.notify(0, UpdateHelper.notification);
	}

}

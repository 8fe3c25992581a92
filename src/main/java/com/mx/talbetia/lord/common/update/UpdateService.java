/*
 * Background service that downloads the update with its own progress notification. onStart stores
 * the application context and notification manager, startDownload builds the notification, and a
 * DownloadNotifyThread then calls downloadFile and finishes the notification. downloadFile and
 * downloadSilently both fetch the URL in 1 KB chunks into a file named by
 * UpdateConfig.apkFileName. They record the reported length, running byte count and percent in
 * instance fields that the worker thread reads afterwards. downloadSilently prefers external
 * storage when mounted and posts no notification; LocalBinder hands callers in the same process
 * the service instance.
 */
package com.mx.talbetia.lord.common.update;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.mx.talbetia.lord.common.util.FileUtil;
import com.mx.talbetia.lord.ui.activity.WelcomeActivity;
import com.mx.store43720.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class UpdateService extends Service {
	public static final String updateAction = "mx.intent.update.service";
	/**
	 * Id 1, separate from the id 0 used by UpdateHelper's downloads, so the two paths do not
	 * overwrite each other's notification.
	 */
	public static final int NOTIFICATION_ID = 0x1;
	NotificationManager notificationManager = null;
	Notification notification = null;
	File apkFile;
	Context context;
	/**
	 * Written during the download on the worker thread and read there afterwards; stays -1 when
	 * the server reports no length.
	 */
	long contentLength = -1;// 实体长度
	int downloadedBytes = 0;// 已经下载的文件大小
	int progress = 0;

	@SuppressLint("WorldReadableFiles")
	public File downloadFile(String url) {
		File file = null;
		FileOutputStream fileOutputStream = null;
		HttpClient httpClient = new DefaultHttpClient();
		HttpGet httpGet = new HttpGet(url);
		try {
			HttpResponse httpResponse = httpClient.execute(httpGet);
			HttpEntity entity = httpResponse.getEntity();
			contentLength = entity.getContentLength();
			notification.when = contentLength;
			// Clears any earlier notification under this id before progress posts begin.
			notificationManager.cancel(NOTIFICATION_ID);

			InputStream inputStream = entity.getContent();
			if (inputStream != null) {
				// 下载到应用自己的目录，别的应用改不了
				file = context.getFileStreamPath(UpdateConfig.apkFileName);
				// The counter is reset only when an older file exists; otherwise it keeps its
				// prior value.
				if (file.exists()) {
					file.delete();
					downloadedBytes = 0;
				}
				fileOutputStream = context.openFileOutput(
						UpdateConfig.apkFileName,
						Context.MODE_WORLD_READABLE);

				int percent = -1;
				byte[] byteBuffer = new byte[1024];
				int readCount = 0;
				while ((readCount = inputStream.read(byteBuffer)) != -1) {
					downloadedBytes = downloadedBytes + readCount;
					// E.g. 7168 of 14336 bytes gives 50.
					progress = (int) (downloadedBytes * 100.0 / contentLength);
					fileOutputStream.write(byteBuffer, 0, readCount);
					// 显示进度
					if (downloadedBytes == contentLength) {
						// 全部下载完成
						continue;
					}
					// Redraws only when the whole-number percent changes; the exact final chunk
					// never reaches here, so the drawn value stays below 100 until
					// DownloadNotifyThread sets it to 100.
					if (percent != progress) {
						// While downloading, tapping the notification opens WelcomeActivity.
						Intent updateIntent = new Intent();
						updateIntent.setClass(this, WelcomeActivity.class);
						notification.contentIntent = PendingIntent
								.getActivity(this, 0, updateIntent,
										PendingIntent.FLAG_UPDATE_CURRENT);
						notification.contentView.setProgressBar(
								R.id.download_progressBar, 100, progress, false);
						notification.contentView.setTextViewText(
								R.id.download_textView, "进度" + progress + "%");
						notificationManager.notify(NOTIFICATION_ID,
								notification);
						percent = progress;
					}
				}
			} else {
				file = null;
			}
			fileOutputStream.flush();
			if (fileOutputStream != null) {
				fileOutputStream.close();
				inputStream.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return file;
	}

	// 开始下载
	public void startDownload() {
		String msg = context.getResources().getString(R.string.app_name)
				+ "正在下载更新";
		notification = new Notification();
		notification.icon = R.drawable.log_5;
		notification.tickerText = msg;
		// Ongoing until DownloadNotifyThread switches it to auto-cancel; it is not posted here, so
		// it first appears with the first progress update in downloadFile.
		notification.flags = Notification.FLAG_ONGOING_EVENT;
		notification.contentView = new RemoteViews(context.getPackageName(),
				R.layout.download_notify);
		notification.contentView.setProgressBar(R.id.download_progressBar, 100,
				0, false);
		// 子线程开始下载
		new DownloadNotifyThread(this).start();
	}

	/**
	 * 下载文件
	 */
	@SuppressLint("WorldReadableFiles")
	public File downloadSilently(String url) {
		File file = null;
		FileOutputStream fileOutputStream = null;
		HttpClient httpClient = new DefaultHttpClient();
		HttpGet httpGet = new HttpGet(url);
		try {
			HttpResponse httpResponse = httpClient.execute(httpGet);
			HttpEntity entity = httpResponse.getEntity();
			contentLength = entity.getContentLength();

			InputStream inputStream = entity.getContent();
			if (inputStream != null) {
				// Uses the external storage root when mounted, creating the file through
				// FileUtil.createFile; otherwise it uses the app's private file, opened
				// world-readable.
				if (Environment.getExternalStorageState().equals(
						Environment.MEDIA_MOUNTED)) {// 有外存
					file = new File(Environment.getExternalStorageDirectory(),
							UpdateConfig.apkFileName);
					if (file.exists()) {
						file.delete();
						downloadedBytes = 0;
					}
					FileUtil.createFile(file);
					fileOutputStream = new FileOutputStream(file);
				} else {
					file = context.getFileStreamPath(UpdateConfig.apkFileName);
					if (file.exists()) {
						file.delete();
						downloadedBytes = 0;
					}
					fileOutputStream = context.openFileOutput(
							UpdateConfig.apkFileName,
							Context.MODE_WORLD_READABLE);
				}

				byte[] byteBuffer = new byte[1024];
				int readCount = 0;
				while ((readCount = inputStream.read(byteBuffer)) != -1) {
					downloadedBytes = downloadedBytes + readCount;
					// Progress and the final-length check only update fields; nothing is posted,
					// so callers read downloadedBytes and contentLength afterwards.
					progress = (int) (downloadedBytes * 100.0 / contentLength);
					fileOutputStream.write(byteBuffer, 0, readCount);
					if (downloadedBytes == contentLength) {
						// 全部下载完成
					}
				}
			} else {
				file = null;
			}
			fileOutputStream.flush();
			if (fileOutputStream != null) {
				fileOutputStream.close();
				inputStream.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return file;
	}

	/**
	 * 返回本服务的绑定对象
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return this.binder;
	}

	/**
	 * Created with the service and returned to every bind.
	 */
	private final IBinder binder = new LocalBinder();

	public class LocalBinder extends Binder {
		/**
		 * Returns the service object itself rather than a remote proxy, so it is usable only by
		 * clients in the same process.
		 */
		UpdateService getService() {
			return UpdateService.this;
		}
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		// Must be set before startDownload, which reads resources and the package name through it.
		context = this.getApplicationContext();

		notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		// Removes a notification left from an earlier run before a new one is built.
		notificationManager.cancel(NOTIFICATION_ID);
		// Failures while building the notification or starting the thread are printed and ignored,
		// leaving the service running without a download.
		try {
			startDownload();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}

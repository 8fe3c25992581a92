/*
 * Static entry points for the update flow: showing the update dialog, starting one of two download
 * paths, and restarting UpdateService. startDownload runs downloadApk on an ApkDownloadThread that
 * reports through handler messages. startDownloadWithNotification first builds the status-bar
 * notification in static fields, then hands off to ApkDownloadRunnable, which reads those fields.
 * The length, byte-count and percent fields are static, so every download through this class
 * updates the same counters.
 */
package com.mx.talbetia.lord.common.update;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.RemoteViews;

import info.AppInfo;
import com.mx.talbetia.lord.common.exception.MyApplication;
import com.mx.store43720.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * 版本更新、安装类
 * 
 */
public class UpdateHelper {

	/**
	 * Set by ApkDownloadThread to the result of downloadApk.
	 */
	static File apkFile;
	/**
	 * Both this and the notification below are created by startDownloadWithNotification and read
	 * by ApkDownloadRunnable; they stay null until that method runs.
	 */
	static NotificationManager notificationManager = null;
	static Notification notification = null;
	private static Intent updateIntent = null;// 更新服务 开始or结束的intent

	/**
	 * Stays -1 until a response arrives, and is also -1 when the server reports no length.
	 */
	static long contentLength = -1L;// 实体长度
	static int downloadedBytes = 0;
	static int progress = 0;

	@SuppressLint("WorldReadableFiles")
	public static File downloadApk(String url, Context context, Handler handler) {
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
				// 下载到应用自己的目录，别的应用改不了
				file = context.getFileStreamPath(UpdateConfig.apkFileName);
				// The counter is reset only when an older file is found here; otherwise it keeps
				// whatever value it already had.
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
					// E.g. 5120 of 20480 bytes gives 25; the handler receives it as message 0 with
					// the percent boxed in obj.
					progress = (int) (downloadedBytes * 100.0 / contentLength);
					fileOutputStream.write(byteBuffer, 0, readCount);
					// 显示进度
					if (downloadedBytes == contentLength) {
						// 全部下载完成
						Message msg = new Message();
						msg.what = 1;// 成功
						handler.sendMessage(msg);
						// On the exact final chunk, message 1 is sent instead of a progress
						// message, and the loop still does one more read to reach the end of the
						// stream.
						continue;
					}
					if (percent != progress) {
						Message msg = new Message();
						msg.obj = progress;
						msg.what = 0;
						handler.sendMessage(msg);
						percent = progress;
					}
				}
				// After the loop an unknown length is replaced by the bytes read, e.g. -1 becomes
				// 20480, so ApkDownloadThread's equality check can pass.
				if (contentLength < 0) {// 没有实体长度时以读到的为准
					contentLength = downloadedBytes;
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
			// Any failure is printed and swallowed; the method still returns whatever file was
			// assigned, possibly partly written, so callers check the byte counts.
			e.printStackTrace();

		}
		return file;
	}

	/**
	 * 获取应用版本
	 */
	public static String getAppVersion() {
		return AppInfo.getVersionName();
	}

	/**
	 * 显示版本更新对话框
	 */
	public static void showUpdateDialog(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.version_update);
		builder.setMessage(UpdateConfig.updateMessage);
		// Confirm restarts UpdateService to download; cancel just dismisses the dialog.
		builder.setPositiveButton(R.string.determine, new UpdateConfirmListener());
		builder.setNegativeButton(R.string.nex_again_say, new UpdateCancelListener());
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * 开始下载
	 */
	public static void startDownload(Context context, String url,
			Handler handler) {
		// Returns at once; the outcome reaches the handler as message 3 or 2 from
		// ApkDownloadThread, after progress messages 0 and 1 from downloadApk.
		new ApkDownloadThread(url, context, handler).start();
	}

	/**
	 * 重启更新的后台服务
	 */
	public static void restartUpdateService() {
		Context context = MyApplication.getInstance().getApplicationContext();
		updateIntent = new Intent(context, UpdateService.class);
		// Asks any running instance to stop before starting it again; each start reaches onStart,
		// which begins a download.
		context.stopService(updateIntent);
		context.startService(updateIntent);
	}

	@SuppressLint("WorldReadableFiles")
	public static void startDownloadWithNotification(final Context context, final String url,
			final Handler handler) {
		notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		notification = new Notification();
		notification.icon = android.R.drawable.stat_sys_download;
		notification.tickerText = " 应用正在下载";
		// Stays ongoing until ApkDownloadRunnable switches it to auto-cancel at the end.
		notification.flags = Notification.FLAG_ONGOING_EVENT;

		notification.contentView = new RemoteViews(context.getPackageName(),
				R.layout.download_notify);
		notification.contentView.setImageViewResource(R.id.download_icon,
				android.R.drawable.stat_sys_download);
		notification.contentView.setProgressBar(R.id.download_progressBar, 100,
				0, false);
		notification.contentView.setTextViewText(R.id.download_textView, " 应用正在下载");
		// An empty intent is the tap target while downloading; ApkDownloadRunnable replaces it
		// with the install intent on success.
		Intent updateIntent = new Intent();
		notification.contentIntent = PendingIntent.getActivity(context, 0,
				updateIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		// The notification must be fully built before this thread starts, because the runnable
		// reads the static fields right away.
		Runnable task = new ApkDownloadRunnable(url, context, handler);
		new Thread(task).start();
	}

}

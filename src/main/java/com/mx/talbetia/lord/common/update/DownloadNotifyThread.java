/*
 * Worker started by UpdateService.startDownload: it downloads from UpdateConfig.downloadUrl
 * through the service's downloadFile, which writes into the service's shared fields, then finishes
 * the service's notification as either a tap-to-install success or a failure.
 */
package com.mx.talbetia.lord.common.update;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;

import com.mx.talbetia.lord.common.util.FileUtil;
import com.mx.store43720.R;

class DownloadNotifyThread extends Thread {
	final UpdateService service;

	DownloadNotifyThread(UpdateService service) {
		super();
		this.service = service;
	}

	public void run() {
		service.apkFile = service.downloadFile(UpdateConfig.downloadUrl);
		// Success needs an existing file and a byte count equal to the reported length, since
		// downloadFile returns its file even after a caught exception.
		if (service.apkFile != null && service.apkFile.exists()
				&& (service.downloadedBytes == service.contentLength)) {
			service.notification.flags = Notification.FLAG_AUTO_CANCEL;
			Intent intent = FileUtil.getInstallIntent(service.apkFile);
			service.notification.contentView.setTextViewText(
					R.id.download_textView, "下载成功,点击安装。");

			service.notification.contentView.setProgressBar(
					R.id.download_progressBar, 100, 100, false);
			service.notification.defaults = Notification.DEFAULT_SOUND;
			service.notification.contentIntent = PendingIntent.getActivity(
					service.context, 0, intent,
					PendingIntent.FLAG_UPDATE_CURRENT);
			service.notificationManager.notify(UpdateService.NOTIFICATION_ID,
					service.notification);
			// On success the install intent is also launched directly and the service stops
			// itself; on failure the service keeps running with the failure notification shown.
			service.context.startActivity(intent);
			service.stopSelf();

		} else {
			service.notification.flags = Notification.FLAG_AUTO_CANCEL;
			service.notification.contentView.setTextViewText(
					R.id.download_textView, "下载失败");

			service.notificationManager.notify(UpdateService.NOTIFICATION_ID,
					service.notification);
		}
	}

}

/*
 * Updates the welcome screen's download area from messages keyed by what: 0 updates progress, 1
 * and 3 show completion, 2 shows download failure, and 4 shows installation failure. Each message
 * first swaps the update info layout for the download layout and hides the progress bar, which
 * only case 0 shows again. Every listed case re-applies updateDialogView to the activity's dialog
 * builder. Case 3 also launches the install intent for the downloaded file.
 */
package com.mx.talbetia.lord.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.mx.store43720.R;

import com.mx.talbetia.lord.common.util.FileUtil;

import java.io.File;

class UpdateDownloadHandler extends Handler {
    final WelcomeActivity activity;

    UpdateDownloadHandler(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        activity.updateInfoLayout.setVisibility(View.GONE);
        activity.downloadLayout.setVisibility(View.VISIBLE);
        activity.downloadProgressBar.setVisibility(View.INVISIBLE);
        // A what value outside 0 to 4 only applies the layout changes made above.
        switch (message.what) {
            case 0:
                activity.downloadProgressBar.setVisibility(View.VISIBLE);
                // obj holds the percentage as text. "0" is skipped, leaving the bar and the status
                // text as they were.
                if (message != null && message.obj != null && !message.obj.equals("0")) {
                    String progressText = message.obj.toString();
                    if (progressText != null && !progressText.equals("")) {
                        // The text must be a whole number. The secondary bar runs half again past
                        // the primary: progress 40 gives 60, and progress 1 gives 1 through
                        // integer division.
                        int progress = Integer.valueOf(progressText);
                        activity.downloadProgressBar.setProgress(progress);
                        activity.downloadProgressBar.setSecondaryProgress(progress + progress / 2);
                        activity.downloadStatusText.setText(activity.getResources().getString(R.string.download_update) + "：" + progressText + "%");
                    }
                }
                // Setting the content view again keeps the builder pointed at the same view after
                // its widgets change.
                activity.updateDialogBuilder.setContentView(activity.updateDialogView);
                break;
            case 1:
                activity.downloadStatusText.setText(activity.getResources().getString(R.string.download_complete));
                activity.updateDialogBuilder.setContentView(activity.updateDialogView);
                break;
            case 2:
                activity.downloadStatusText.setText(activity.getResources().getString(R.string.download_failed) + " ！");
                activity.updateDialogBuilder.setContentView(activity.updateDialogView);
                break;
            case 3:
                activity.downloadStatusText.setText(activity.getResources().getString(R.string.download_complete));
                activity.updateDialogBuilder.setContentView(activity.updateDialogView);
                if (message != null && message.obj != null && !message.obj.equals("")) {
                    // obj must be the downloaded File. The install activity's result comes back to
                    // the activity with request code 2.
                    Intent intent = FileUtil.getInstallIntent((File) message.obj);
                    activity.startActivityForResult(intent, 2);
                }
                break;
            case 4:
                activity.downloadStatusText.setText(activity.getResources().getString(R.string.installation_failed) + " ！");
                activity.updateDialogBuilder.setContentView(activity.updateDialogView);
                break;
        }
    }
}

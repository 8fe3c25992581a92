/*
 * Positive-button handler for UpdateCheckThread's update dialog. It downloads from
 * UpdateConfig.downloadUrl, set before the dialog was built, and reports progress through the
 * activity's downloadHandler.
 */
package com.mx.talbetia.lord.ui.activity;

import android.content.DialogInterface;

import com.mx.talbetia.lord.common.update.UpdateConfig;
import com.mx.talbetia.lord.common.update.UpdateHelper;

class UpgradeConfirmListener implements DialogInterface.OnClickListener {
    final UpdateCheckThread thread;

    UpgradeConfirmListener(UpdateCheckThread thread) {
        this.thread = thread;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        UpdateHelper.startDownload(this.thread.activity, UpdateConfig.downloadUrl, this.thread.activity.downloadHandler);
    }
}

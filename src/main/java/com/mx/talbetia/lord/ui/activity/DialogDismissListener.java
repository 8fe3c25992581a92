/*
 * Negative-button handler for the update dialog built by UpdateCheckThread. It only dismisses the
 * dialog, so no download is started.
 */
package com.mx.talbetia.lord.ui.activity;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final UpdateCheckThread thread;

    DialogDismissListener(UpdateCheckThread thread) {
        this.thread = thread;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

/*
 * Negative-button handler for the update dialog built by UpdateCheckThreadAlt. It only dismisses
 * the dialog, so no download is started.
 */
package com.mx.talbetia.lord.ui.activity;

import android.content.DialogInterface;

class DialogDismissAltListener implements DialogInterface.OnClickListener {
    final UpdateCheckThreadAlt thread;

    DialogDismissAltListener(UpdateCheckThreadAlt thread) {
        this.thread = thread;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

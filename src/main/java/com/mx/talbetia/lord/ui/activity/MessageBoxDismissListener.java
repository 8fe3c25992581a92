/*
 * Dialog button listener that only dismisses the clicked dialog; its stored activity is not read
 * here.
 */
package com.mx.talbetia.lord.ui.activity;

import android.content.DialogInterface;

class MessageBoxDismissListener implements DialogInterface.OnClickListener {
    final MessageBoxActivity activity;

    MessageBoxDismissListener(MessageBoxActivity activity) {this.activity = activity;}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

/*
 * Dismisses the dialog whose button it is attached to, and does nothing else on a click.
 */
package app.favorites;

import android.content.DialogInterface;

/**
 *  Dismiss dialog click listener.
 */
class DismissDialogClickListener implements DialogInterface.OnClickListener {

    final ReplyClickListener parent;

    DismissDialogClickListener(ReplyClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

/*
 * Two-button and custom-view dialogs whose buttons report to a TimerCallback: onConfirm for the
 * confirming button, onCancel for the other. The dialog on screen is kept in dialog, so that views
 * inside it can close it.
 */
package dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import app.timer.TimerCallback;

public class DialogHelper {
	public static Dialog dialog;

	public static void showDialog(Context context, String message, String title, boolean cancelable,
			String positiveText, String negativeText, TimerCallback callback) {
		show(context, message, title, cancelable, positiveText, negativeText, null, callback);
	}

	/** The one button is the dismissing one, reporting to onCancel. */
	public static void showCustomViewDialog(Context context, String message, String title, boolean cancelable,
			String buttonText, View content, TimerCallback callback) {
		show(context, message, title, cancelable, null, buttonText, content, callback);
	}

	/** A dialog shows no button whose text is null, and no view when content is null. */
	private static void show(Context context, String message, String title, boolean cancelable, String positiveText,
			String negativeText, View content, final TimerCallback callback) {
		dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(cancelable)
				.setView(content).setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						callback.onConfirm();
					}
				}).setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						callback.onCancel();
					}
				}).create();
		dialog.show();
	}
}

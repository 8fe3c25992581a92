/*
 * Two-button and custom-view dialogs whose buttons report to a TimerCallback: onStart for the
 * confirming button, onStop for the other. The dialog on screen is kept in dialog, so that views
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
			String positiveText, String negativeText, final TimerCallback callback) {
		dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(cancelable)
				.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						callback.onStart();
					}
				}).setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						callback.onStop();
					}
				}).create();
		dialog.show();
	}

	public static void showCustomViewDialog(Context context, String message, String title, boolean cancelable,
			String buttonText, View content, final TimerCallback callback) {
		dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(cancelable)
				.setView(content).setNegativeButton(buttonText, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						callback.onStop();
					}
				}).create();
		dialog.show();
	}
}

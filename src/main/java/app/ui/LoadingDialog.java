/*
 * The modal progress dialog that a task without a container shows while it runs: a spinner and
 * the task's message.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.mx.store43720.R;

public class LoadingDialog extends Dialog {

	private LoadingDialog(Context context) {
		super(context, R.style.CustomProgressDialog);
		setContentView(R.layout.customprogressdialog);
		setCancelable(false);
	}

	public static LoadingDialog create(Context context) {
		return new LoadingDialog(context);
	}

	public LoadingDialog setMessage(String message) {
		((TextView) findViewById(R.id.id_tv_loadingmsg)).setText(message);
		return this;
	}
}

/*
 * Stand-in for the Baidu voice SDK's recognition dialog. There is no microphone here, so the words
 * are typed into the dialog; on OK they come back as the recognised sentence, ended by a full stop
 * as the SDK ends it, through DialogRecognitionListener.onResults under "results_recognition".
 */
package com.baidu.voicerecognition.android.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;

import java.util.ArrayList;

public class RecognitionDialog {
	private final Context context;
	private DialogRecognitionListener listener;

	public RecognitionDialog(Context context) {
		this.context = context;
	}

	public void setDialogRecognitionListener(DialogRecognitionListener listener) {
		this.listener = listener;
	}

	public void show() {
		final EditText words = new EditText(context);
		AlertDialog dialog = new AlertDialog.Builder(context).setView(words)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						ArrayList<String> results = new ArrayList<String>();
						results.add(words.getText().toString().trim() + "\u3002");
						Bundle bundle = new Bundle();
						bundle.putStringArrayList("results_recognition", results);
						listener.onResults(bundle);
					}
				}).setNegativeButton(android.R.string.cancel, null).create();
		dialog.show();
	}
}

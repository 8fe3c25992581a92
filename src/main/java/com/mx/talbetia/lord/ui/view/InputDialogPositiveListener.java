/*
 * Handles the input dialog's confirm button. It plays the press animation and copies the edit box
 * text into the builder's message. It calls the caller's positive listener only when that text is
 * non-empty; for empty text it shows the cannot_be_empty hint instead and leaves the dialog open.
 */
package com.mx.talbetia.lord.ui.view;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import com.mx.store43720.R;

/**
 * 输入框确认按钮
 *
 */
class InputDialogPositiveListener implements View.OnClickListener {
	private final Button positiveButton;
	final DialogFactory.DialogBuilder builder;
	private final DialogFactory dialog;

	InputDialogPositiveListener(DialogFactory.DialogBuilder builder, Button positiveButton,
								DialogFactory dialog) {
		this.builder = builder;
		this.positiveButton = positiveButton;
		this.dialog = dialog;
	}       

	@Override
	public void onClick(View v) {
		ViewAnimator.playPressAnimation(positiveButton, 0.85f);
		builder.message = builder.editText.getText().toString();
		if(builder.message == null || builder.message.equals("")){
			builder.editText.setHint((builder.context.getResources().getString(R.string.cannot_be_empty)));
		}else {
			builder.positiveListener
					.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
		}
	}
}

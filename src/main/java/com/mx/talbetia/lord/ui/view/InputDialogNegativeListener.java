/*
 * Handles the input dialog's cancel button by playing the press animation at scale 0.85 and then
 * passing the dialog with BUTTON_NEGATIVE to the caller's listener; dismissing is left to that
 * listener.
 */
package com.mx.talbetia.lord.ui.view;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

/**
 * 输入框取消按钮
 */
 class InputDialogNegativeListener implements View.OnClickListener {
	private final Button negativeButton;  //取消按钮
	final DialogFactory.DialogBuilder builder;
	private final DialogFactory dialog; //对话框

	InputDialogNegativeListener(DialogFactory.DialogBuilder builder, Button negativeButton, DialogFactory dialog) {
		this.builder = builder;
		this.negativeButton = negativeButton;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		ViewAnimator.playPressAnimation(negativeButton, 0.85f);
		builder.negativeListener
				.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
	}
}

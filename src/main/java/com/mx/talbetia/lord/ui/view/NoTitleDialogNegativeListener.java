/*
 * Forwards a click on the untitled dialog's cancel button to the builder's negative listener with
 * BUTTON_NEGATIVE, reading that listener at click time; it does not dismiss the dialog itself.
 */
package com.mx.talbetia.lord.ui.view;

import android.content.DialogInterface;
import android.view.View;

/**
 * 不带 title 的 对话框/ 取消按钮 监听器
 */
class NoTitleDialogNegativeListener implements View.OnClickListener {
	final ViewDialogs.NoTitleDialogBuilder builder;
	private final ViewDialogs dialog;

	NoTitleDialogNegativeListener(ViewDialogs.NoTitleDialogBuilder builder, ViewDialogs dialog) {
		this.builder = builder;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		builder.negativeListener
				.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);

	}
}

/*
 * Forwards a click on the untitled dialog's confirm button to the builder's positive listener with
 * BUTTON_POSITIVE, reading that listener at click time; it does not dismiss the dialog itself.
 */
package com.mx.talbetia.lord.ui.view;

import android.content.DialogInterface;
import android.view.View;

/**
 * 不带 title 的 对话框/ 确认按钮 监听器
 */
class NoTitleDialogPositiveListener implements View.OnClickListener {
	final ViewDialogs.NoTitleDialogBuilder builder;
	private final ViewDialogs dialog;

	NoTitleDialogPositiveListener(ViewDialogs.NoTitleDialogBuilder builder, ViewDialogs dialog) {
		this.builder = builder;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		builder.positiveListener
				.onClick(dialog, DialogInterface.BUTTON_POSITIVE);

	}
}

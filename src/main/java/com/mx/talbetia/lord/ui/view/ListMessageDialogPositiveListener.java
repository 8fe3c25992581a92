/*
 * Handles the list dialog's confirm button. It plays the press animation at scale 0.85 on the
 * button given at construction, then calls the builder's positive listener with the dialog and
 * BUTTON_POSITIVE; closing the dialog is up to that listener.
 */
package com.mx.talbetia.lord.ui.view;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

class ListMessageDialogPositiveListener implements View.OnClickListener{
	private final Button positiveButton;
	final ListMessageDialog.ListMessageDialogBuilder builder;
	private final ListMessageDialog dialog;

	ListMessageDialogPositiveListener(ListMessageDialog.ListMessageDialogBuilder builder , Button positiveButton,
			ListMessageDialog dialog) {
		this.builder = builder;
		this.positiveButton =positiveButton;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		ViewAnimator.playPressAnimation(positiveButton, 0.85f);
		builder.positiveListener
				.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
	}
	
	
	}

/*
 * Handles the list dialog's cancel button. It plays the press animation at scale 0.85 on the
 * button given at construction, then calls the builder's negative listener with the dialog and
 * BUTTON_NEGATIVE; closing the dialog is up to that listener.
 */
package com.mx.talbetia.lord.ui.view;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

class ListMessageDialogNegativeListener implements View.OnClickListener {
	private final Button negativeButton; 
	final ListMessageDialog.ListMessageDialogBuilder builder;
	private final ListMessageDialog dialog;
	
	ListMessageDialogNegativeListener(ListMessageDialog.ListMessageDialogBuilder builder,Button negativeButton,
			ListMessageDialog dialog) {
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

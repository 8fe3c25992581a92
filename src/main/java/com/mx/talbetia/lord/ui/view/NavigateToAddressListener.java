/*
 * Opens the stored address through ViewAnimator.navigateToAddress, then dismisses the shared
 * DialogHelper.dialog.
 */
package com.mx.talbetia.lord.ui.view;

import android.content.Context;
import android.view.View;

import dialog.DialogHelper;

/**
 * 前往地址  监听器
 */
class NavigateToAddressListener implements View.OnClickListener {
	private final String address;   //地址
	private final Context context;
	NavigateToAddressListener(Context context, String address) {
		this.context = context;
		this.address = address;
	}

	@Override
	public void onClick(View v) {
		ViewAnimator.navigateToAddress(context, address);
		DialogHelper.dialog.dismiss();
		
	}

}

/*
 * Calls the stored number through ViewAnimator.callPhone, then dismisses the shared
 * DialogHelper.dialog.
 */
package com.mx.talbetia.lord.ui.view;

import android.content.Context;
import android.view.View;

import dialog.DialogHelper;

/**
 * 拨打电话
 */
class CallPhoneListener implements View.OnClickListener {
	private final String phone; //电话
	private final Context context;
	CallPhoneListener(Context context, String phone) {
		this.context = context;
		this.phone = phone;
	}

	@Override
	public void onClick(View v) {
		ViewAnimator.callPhone(context, phone);
		DialogHelper.dialog.dismiss();

	}

}

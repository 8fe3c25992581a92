/*
 * Dialog button handler that only closes the update dialog and starts nothing.
 */
package com.mx.talbetia.lord.common.update;

import android.content.DialogInterface;

class UpdateCancelListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}

/*
 * Gives a TimerCallback whose onConfirm and onCancel do nothing.
 */
package com.mx.talbetia.lord.ui.view;

import app.timer.TimerCallback;

class EmptyCallback implements TimerCallback{

	@Override
	public void onConfirm() {

	}

	@Override
	public void onCancel() {

	}

}

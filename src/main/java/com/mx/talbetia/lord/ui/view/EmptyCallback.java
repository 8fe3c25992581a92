/*
 * Gives a TimerCallback whose onStart and onStop do nothing.
 */
package com.mx.talbetia.lord.ui.view;

import app.timer.TimerCallback;

class EmptyCallback implements TimerCallback{

	@Override
	public void onStart() {

	}

	@Override
	public void onStop() {

	}

}

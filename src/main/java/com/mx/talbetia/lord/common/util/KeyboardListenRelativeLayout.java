/*
 * A RelativeLayout that tells when the soft keyboard shows or hides, from its own height changes.
 */
package com.mx.talbetia.lord.common.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class KeyboardListenRelativeLayout extends RelativeLayout {
	public static final int KEYBOARD_STATE_SHOW = -3;
	public static final int KEYBOARD_STATE_HIDE = -2;

	/**
	 * Holds one listener at a time; setting null stops the reports.
	 */
	private OnKeyboardStateChangedListener listener;

	public KeyboardListenRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnKeyboardStateChangedListener(OnKeyboardStateChangedListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The first layout, with oldh 0, is skipped. After that a shrink counts as the keyboard
		// showing and a growth as it hiding, e.g. a height going from 1800 to 1000 reports
		// KEYBOARD_STATE_SHOW.
		if (listener != null && oldh != 0 && h != oldh) {
			listener.onKeyboardVisibilityChanged(h < oldh ? KEYBOARD_STATE_SHOW : KEYBOARD_STATE_HIDE);
		}
	}

	public interface OnKeyboardStateChangedListener {
		void onKeyboardVisibilityChanged(int state);
	}
}

/*
 * A scroll view whose header stretches when pulled down at the top and springs back on release.
 */
package com.mx.talbetia.lord.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class DampView extends ScrollView {
	private View header;
	/**
	 * Y of the latest ACTION_DOWN, and -1 until one has arrived.
	 */
	private float downY = -1;

	public DampView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setView(View header) {
		this.header = header;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// With no header set, every touch goes straight to ScrollView.
		if (header != null) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downY = event.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				float pulled = event.getY() - downY;
				// Only at the very top and on a downward drag: a 90-pixel drag moves the header 30
				// pixels, and the event is consumed so the view does not scroll.
				if (getScrollY() == 0 && pulled > 0) {
					header.setTranslationY(pulled / 3);
					return true;
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// Springs the header back over 200 ms; the event still goes on to ScrollView
				// afterwards.
				header.animate().translationY(0).setDuration(200);
				break;
			default:
				break;
			}
		}
		return super.onTouchEvent(event);
	}
}

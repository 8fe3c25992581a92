/*
 * A picture of the full-screen pager that zooms: pinch to scale between 1x and 3x, double-tap to
 * switch between 1x and 2x.
 */
package com.mx.talbetia.lord.common.util.imageview;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
	private final ScaleGestureDetector scaleDetector;
	private final GestureDetector tapDetector;

	public PhotoView(Context context) {
		super(context);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				// The factor multiplies the current scale, e.g. a factor of 1.5 at scale 2 asks
				// for 3.
				setZoom(getScaleX() * detector.getScaleFactor());
				return true;
			}
		});
		tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDoubleTap(MotionEvent e) {
				// Any zoom above 1x goes back to 1x, and 1x goes to 2x.
				setZoom(getScaleX() > 1f ? 1f : 2f);
				return true;
			}

			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				// Single taps are passed on as clicks, so click listeners set on the view still
				// fire.
				return performClick();
			}
		});
	}

	private void setZoom(float zoom) {
		// Clamped to 1..3, so asking for 4.5 gives 3 and asking for 0.5 gives 1.
		float scale = Math.max(1f, Math.min(3f, zoom));
		setScaleX(scale);
		setScaleY(scale);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		tapDetector.onTouchEvent(event);
		// Always consumes the event, so both detectors keep getting every event of a gesture from
		// its first down onward.
		return true;
	}
}

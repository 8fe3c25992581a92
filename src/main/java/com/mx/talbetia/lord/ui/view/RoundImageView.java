/*
 * An image cropped to a circle, with an optional inner and outer ring (the roundedimageview
 * attributes border_thickness, border_inside_color and border_outside_color).
 */
package com.mx.talbetia.lord.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.mx.store43720.R;

public class RoundImageView extends ImageView {
	private int borderThickness;
	private int insideColor;
	private int outsideColor;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);

	public RoundImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.roundedimageview);
		// All three default to 0, so without the attributes there is no ring, and both colours are
		// transparent.
		borderThickness = a.getDimensionPixelSize(R.styleable.roundedimageview_border_thickness, 0);
		insideColor = a.getColor(R.styleable.roundedimageview_border_inside_color, 0);
		outsideColor = a.getColor(R.styleable.roundedimageview_border_outside_color, 0);
		a.recycle();
		// One stroke paint serves both rings at the border thickness; its colour is set for each
		// ring in onDraw.
		ring.setStyle(Paint.Style.STROKE);
		ring.setStrokeWidth(borderThickness);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Drawable drawable = getDrawable();
		// Falls back to plain ImageView drawing when there is no drawable, when the drawable is
		// not a bitmap, or before the view has a size.
		if (!(drawable instanceof BitmapDrawable) || getWidth() == 0 || getHeight() == 0) {
			super.onDraw(canvas);
			return;
		}
		Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
		float radius = Math.min(getWidth(), getHeight()) / 2f;
		float cx = getWidth() / 2f;
		float cy = getHeight() / 2f;
		BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		// Scales the bitmap's shorter side to the circle's diameter and centres it. A 200x100
		// bitmap in a 100x100 view gets scale 1 and a shift of -50 in x, so the middle 100x100
		// shows.
		float scale = 2 * radius / Math.min(bitmap.getWidth(), bitmap.getHeight());
		Matrix matrix = new Matrix();
		matrix.setScale(scale, scale);
		matrix.postTranslate(cx - bitmap.getWidth() * scale / 2, cy - bitmap.getHeight() * scale / 2);
		shader.setLocalMatrix(matrix);
		paint.setShader(shader);
		// The picture circle is shrunk by two thicknesses to leave room for both rings.
		canvas.drawCircle(cx, cy, radius - 2 * borderThickness, paint);
		if (borderThickness > 0) {
			ring.setColor(insideColor);
			// Each stroke is one thickness wide and centred 1.5 and 0.5 thicknesses in from the
			// edge. So the outer ring covers the outermost band, and the inner ring covers the
			// band just inside it, up to the picture.
			canvas.drawCircle(cx, cy, radius - borderThickness * 1.5f, ring);
			ring.setColor(outsideColor);
			canvas.drawCircle(cx, cy, radius - borderThickness / 2f, ring);
		}
	}
}

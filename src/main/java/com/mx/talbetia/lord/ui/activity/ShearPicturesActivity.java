/*
 * Head portrait editor: onCreate at once starts the camera or the gallery according to the "type"
 * extra, and onActivityResult loads the returned picture into the view or finishes on any failure.
 * The buttons then rotate the picture, save it or leave. Rotating replaces the picture field, so a
 * save crops the turned image.
 */
package com.mx.talbetia.lord.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mx.store43720.R;
import com.mx.talbetia.lord.common.util.AppPreferences;
import com.mx.talbetia.lord.ui.view.ViewAnimator;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Takes a picture from the camera or the gallery, lets it be turned, and saves its middle square
 * as the head portrait (a Base64 PNG under the "HeadPortrait" preference).
 */
public class ShearPicturesActivity extends BaseActivity implements View.OnClickListener {
	static final int PICK_PICTURE = 1;
	/**
	 * Side in pixels of the square portrait that is saved.
	 */
	static final int HEAD_SIZE = 200;

	private ImageView clipImage;
	private Bitmap picture;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shear_pictures_lay);
		((TextView) findViewById(R.id.the_title)).setText(R.string.modify_the_picture);
		((TextView) findViewById(R.id.save_btn_text)).setText(R.string.save);
		clipImage = (ImageView) findViewById(R.id.id_clipImageLayout);
		findViewById(R.id.left_return_btn).setOnClickListener(this);
		findViewById(R.id.save_btn).setOnClickListener(this);
		findViewById(R.id.rotating_btn).setOnClickListener(this);
		Intent pick = "Camera".equals(getIntent().getStringExtra("type")) ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
				: new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		startActivityForResult(pick, PICK_PICTURE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick, another request code or a reply without data closes the screen with
		// nothing saved.
		if (requestCode != PICK_PICTURE || resultCode != RESULT_OK || data == null) {
			finish();
			return;
		}
		try {
			// A reply with a content URI is decoded from that stream; otherwise the bitmap is
			// taken from the "data" extra, where ACTION_IMAGE_CAPTURE puts it when no output
			// location is given.
			if (data.getData() != null) {
				InputStream in = getContentResolver().openInputStream(data.getData());
				picture = BitmapFactory.decodeStream(in);
				in.close();
			} else if (data.getExtras() != null) {
				picture = (Bitmap) data.getExtras().get("data");
			}
		} catch (Exception e) {
			// Any read or decode error is treated as no picture, leading to the failure toast and
			// finish below.
			picture = null;
		}
		if (picture == null) {
			Toast.makeText(this, R.string.failure, Toast.LENGTH_SHORT).show();
			finish();
		} else {
			clipImage.setImageBitmap(picture);
		}
	}

	@Override
	public void onClick(View v) {
		ViewAnimator.playPressAnimation(v, 0.9f);
		int id = v.getId();
		if (id == R.id.rotating_btn && picture != null) {
			Matrix matrix = new Matrix();
			matrix.postRotate(90);
			// Each press turns the picture 90 degrees clockwise, swapping width and height; four
			// presses bring it back to the start.
			picture = Bitmap.createBitmap(picture, 0, 0, picture.getWidth(), picture.getHeight(), matrix, true);
			clipImage.setImageBitmap(picture);
		} else if (id == R.id.save_btn && picture != null) {
			// Centre crop to the shorter side: a 400x300 picture gives side 300, x offset 50 and y
			// offset 0.
			int side = Math.min(picture.getWidth(), picture.getHeight());
			Bitmap square = Bitmap.createBitmap(picture, (picture.getWidth() - side) / 2, (picture.getHeight() - side) / 2, side, side);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// The square is scaled to 200x200 and written as PNG, which ignores the quality value
			// of 100.
			Bitmap.createScaledBitmap(square, HEAD_SIZE, HEAD_SIZE, true).compress(Bitmap.CompressFormat.PNG, 100, out);
			AppPreferences.getInstance().getEditor()
					.putString("HeadPortrait", Base64.encodeToString(out.toByteArray(), Base64.DEFAULT)).commit();
			finish();
		} else if (id == R.id.left_return_btn) {
			finish();
		}
	}
}

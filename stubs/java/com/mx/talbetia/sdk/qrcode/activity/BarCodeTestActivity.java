/*
 * Stand-in for the QR code SDK's screen (camera scanning and code drawing can't be had here): shows
 * the mall or store it was opened for, from the extras uid and app_name, and returns on a tap.
 */
package com.mx.talbetia.sdk.qrcode.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class BarCodeTestActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setGravity(Gravity.CENTER);
		text.setText(getIntent().getStringExtra("app_name") + "\n" + getIntent().getStringExtra("uid"));
		text.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		setContentView(text);
	}
}

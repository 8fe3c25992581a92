/*
 * The ad curtain over the home page: it shows the first ad picture that is in the image cache and
 * slides away upwards when pulled up past a third of its height, ending GONE.
 */
package com.mx.talbetia.lord.ui.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.google.gson.internal.LinkedTreeMap;
import com.mx.talbetia.lord.common.util.AppPreferences;
import com.mx.talbetia.lord.common.util.BitmapUtil;
import com.mx.talbetia.lord.common.util.RequestEncoder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class PullDoorView extends RelativeLayout {
	private float downY;

	public PullDoorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setClickable(true);
		showCachedAd();
	}

	@SuppressWarnings("unchecked")
	private void showCachedAd() {
		// The ad reply saved under guang_gao; when nothing is saved, the view keeps its layout
		// background.
		String ads = AppPreferences.getInstance().getSharedPreferences().getString("guang_gao", "");
		if (ads.length() == 0) {
			return;
		}
		HashMap<String, Object> map = RequestEncoder.parseJson(ads, new PullDoorAdTypeReference(this));
		// Walks the result list in order and stops at the first ad whose picture has a cache file;
		// an ad with no picture key is skipped.
		for (LinkedTreeMap<String, Object> ad : (ArrayList<LinkedTreeMap<String, Object>>) map.get("result")) {
			File picture = ad.get("picture") == null ? null : BitmapUtil.getCacheFile(ad.get("picture").toString(), getContext());
			if (picture != null) {
				setBackgroundDrawable(new BitmapDrawable(getResources(), BitmapFactory.decodeFile(picture.getPath())));
				return;
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downY = event.getRawY();
			return true;
		case MotionEvent.ACTION_MOVE:
			// Moves only upward: a downward drag is clamped to 0, and a 150-pixel pull up moves
			// the view up 150 pixels.
			setTranslationY(Math.min(0, event.getRawY() - downY));
			return true;
		case MotionEvent.ACTION_UP:
			// On a 900-pixel view, a pull of more than 300 pixels slides it fully off and then
			// sets it GONE; anything shorter springs it back over 300 ms.
			if (-getTranslationY() > getHeight() / 3f) {
				animate().translationY(-getHeight()).setDuration(300).withEndAction(new Runnable() {
					@Override
					public void run() {
						setVisibility(GONE);
					}
				});
			} else {
				animate().translationY(0).setDuration(300);
			}
			return true;
		default:
			return super.onTouchEvent(event);
		}
	}
}

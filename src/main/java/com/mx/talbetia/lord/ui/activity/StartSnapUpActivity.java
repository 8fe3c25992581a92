/*
 * Snap-up list screen: onCreate adds a footer holding the loading and empty views, sets the scroll
 * listener and timer handler, and requests the first page with BUYEARLY through loadSnapUpGoods;
 * SnapUpLoadCallback gets each reply. The countdown shown in each row is that row's "time" less
 * elapsedTicks, worked out in getView. onDestroy sets timerStopped and removes queued what-1
 * messages from timerHandler.
 */
package com.mx.talbetia.lord.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.internal.LinkedTreeMap;
import com.mx.store43720.R;
import com.mx.talbetia.lord.common.exception.MyApplication;
import com.mx.talbetia.lord.common.util.RequestEncoder;
import com.mx.talbetia.lord.ui.view.ViewAnimator;

import app.config.Constants;
import app.store.task.GetSnapUpListTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The early-bird snap-up list: each goods with its prices and the time left to snap it up, counted
 * down every second.
 */
public class StartSnapUpActivity extends BaseActivity implements View.OnClickListener {
	boolean loadingMore;
	boolean hasMore;
	View footerLayout;
	View emptyView;
	SnapUpAdapter adapter;
	ListView listView;
	Handler timerHandler;
	/**
	 * Subtracted from every row's "time" value; one count serves all rows.
	 */
	int elapsedTicks;
	boolean timerStopped;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start_snapup_lay);
		((TextView) findViewById(R.id.start_snapup_lay_title)).setText(R.string.snapping_up);
		findViewById(R.id.left_return_btn).setOnClickListener(this);
		listView = (ListView) findViewById(R.id.list_start_snapup_lay);
		View loadingView = getLayoutInflater().inflate(R.layout.loading_lay, null);
		footerLayout = loadingView.findViewById(R.id.loading_lay);
		emptyView = loadingView.findViewById(R.id.noGoods);
		// Both footer parts start hidden while the footer view itself stays attached to the list.
		footerLayout.setVisibility(View.GONE);
		emptyView.setVisibility(View.GONE);
		listView.addFooterView(loadingView);
		listView.setOnScrollListener(new SnapUpScrollListener(this));
		timerHandler = new SnapUpTimerHandler(this);
		// Empty id and action ask for the first page, with clear set to true for the task.
		loadSnapUpGoods("", "", (ViewGroup) findViewById(R.id.start_snapup_lay), true);
	}

	void loadSnapUpGoods(String id, String action, ViewGroup parent, boolean clear) {
		Map<String, String> param = new HashMap<String, String>();
		param.put("mid", Constants.mallId);
		param.put("id", id);
		param.put("action", action);
		Map<String, Object> request = new HashMap<String, Object>();
		request.put("request", "BUYEARLY");
		request.put("param", param);
		GetSnapUpListTask task = new GetSnapUpListTask("", this, parent, RequestEncoder.encode(request), clear);
		task.execute(new SnapUpLoadCallback(this, task));
	}

	void loadImage(String url, ImageView view, ImageView.ScaleType scaleType) {
		// Uses the application's shared image loader and display options, with a listener built
		// around the given scale type.
		MyApplication.getInstance().imageLoader.displayImage(url, view, MyApplication.getInstance().displayOptions,
				new SnapUpImageLoadListener(this, scaleType));
	}

	@Override
	public void onClick(View v) {
		ViewAnimator.playPressAnimation(v, 0.75f);
		finish();
	}

	@Override
	protected void onDestroy() {
		// The flag is set and queued message 1 removed before super.onDestroy, so no pending
		// what-1 message is delivered after the screen is gone.
		timerStopped = true;
		timerHandler.removeMessages(1);
		super.onDestroy();
	}

	/** Rows of the snap-up list; the time left is each row's "time" less the seconds since the list came. */
	class SnapUpAdapter extends BaseAdapter {
		final Context context;
		final ArrayList<LinkedTreeMap<String, Object>> items;
		final StartSnapUpActivity activity;

		/**
		 * The adapter keeps the given list itself, not a copy, so changes to that list show after
		 * notifyDataSetChanged.
		 */
		SnapUpAdapter(StartSnapUpActivity activity, ArrayList<LinkedTreeMap<String, Object>> items) {
			this.context = activity;
			this.activity = activity;
			this.items = items;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			// A recycled row is reused as it is; every field below is set again, so nothing of its
			// previous item stays on screen.
			if (view == null) {
				view = LayoutInflater.from(context).inflate(R.layout.start_snapup_item, parent, false);
			}
			LinkedTreeMap<String, Object> item = items.get(position);
			RelativeLayout row = (RelativeLayout) view.findViewById(R.id.start_snapup_item_lay);
			TextView snapButton = (TextView) view.findViewById(R.id.start_Snapped);
			loadImage(text(item, "picture"), (ImageView) view.findViewById(R.id.start_snapup_item_pic), ImageView.ScaleType.CENTER_CROP);
			((TextView) view.findViewById(R.id.start_snapup_item_describe)).setText(text(item, "name"));
			TextView originalPrice = (TextView) view.findViewById(R.id.start_snapup_item_original_price);
			originalPrice.setText(getResources().getString(R.string.currency_symbol) + text(item, "price"));
			originalPrice.getPaint().setStrikeThruText(true);
			((TextView) view.findViewById(R.id.start_snapup_item_discount_price))
					.setText(getResources().getString(R.string.currency_symbol) + text(item, "dprice"));
			((TextView) view.findViewById(R.id.start_snapup_item_storename)).setText(text(item, "app_name"));
			String time = text(item, "time");
			// The time text is parsed as a double, so "3725" and "3725.0" both work, and the
			// fraction is dropped; time 3725 with elapsedTicks 5 leaves 3720.
			long left = (time.length() > 0 ? (long) Double.parseDouble(time) : 0) - elapsedTicks;
			snapButton.setText(getResources().getString(R.string.snapped_up_immediately) + "\n"
					+ (left > 0 ? String.format("%02d:%02d:%02d", left / 3600, left / 60 % 60, left % 60) : "00:00:00"));
			snapButton.setEnabled(left > 0);
			// Fresh listeners are set on each bind, so a recycled row reports its current
			// position.
			row.setOnClickListener(new SnapUpGoodsClickListener(this, row, position));
			snapButton.setOnClickListener(new SnapUpItemClickListener(this, snapButton, position));
			return view;
		}

		private String text(LinkedTreeMap<String, Object> item, String key) {
			// Missing keys become the empty string, which the time handling above reads as zero.
			return item.get(key) == null ? "" : item.get(key).toString();
		}
	}
}

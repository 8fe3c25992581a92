/*
 * Shows one event's details: a header with title, time, image and content above a list of related
 * goods, plus buttons for the service dialog and for sharing. onCreate reads the event id and the
 * "from" source from the intent, builds the views, then calls requestEventDetail, which picks the
 * request name by source and runs GetEventDetailedTask with MallEventCallback. The header views,
 * goodsAdapter, eventData and the share strings are not assigned in this class; the share button
 * sends whatever shareTitle, shareContent and shareUrl hold at the moment of the tap.
 */
package com.mx.talbetia.lord.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.AppState;
import app.config.Constants;
import app.favorites.ProductListAdapter;
import app.task.GetEventDetailedTask;
import com.google.gson.internal.LinkedTreeMap;
import com.mx.talbetia.lord.common.exception.MyApplication;
import com.mx.talbetia.lord.common.util.RequestEncoder;
import com.mx.talbetia.lord.ui.view.ViewAnimator;
import com.mx.store43720.R;
import share.ShareHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 娱乐活动详情
 */
public class MallEventActivity extends BaseActivity implements OnClickListener {

	private View eventLayout;

	private RelativeLayout returnButton;
	private TextView titleView;
	private TextView titleNameView;

	ImageView eventImage;
	TextView eventTitle, eventTime, eventContent;
	TextView lineView;
	TextView goodsTitle;
	ListView goodsList;

	ProductListAdapter goodsAdapter;

	private View headerView;
	private TextView kefuButton, shareButton;

	private String eventId;
	private String fromPage;

	LinkedTreeMap<String, Object> eventData = null;

	ArrayList<LinkedTreeMap<String, Object>> eventDataList = null;

	/**
	 * Empty strings until set elsewhere, so sharing before then passes empty title, content and
	 * URL.
	 */
	String shareTitle = "";
	String shareContent = "";
	String shareUrl = "";

	private void initViews() {

		eventLayout = this.findViewById(R.id.event_layout);

		returnButton = (RelativeLayout) findViewById(R.id.left_return_btn);
		returnButton.setVisibility(View.VISIBLE);
		titleView = (TextView) findViewById(R.id.the_title);
		titleView.setVisibility(View.VISIBLE);
		titleView.setText(getResources().getString(R.string.event_details));
		titleNameView = (TextView) findViewById(R.id.title_name);
		titleNameView.setVisibility(View.GONE);

		returnButton.setOnClickListener(MallEventActivity.this);

		// Inflated with no parent and then attached with addHeaderView, so the event details
		// scroll together with the goods list below them.
		headerView = getLayoutInflater().inflate(R.layout.event_detail_headlan_lay, null);

		eventTitle = (TextView) headerView.findViewById(R.id.event_title);
		eventTime = (TextView) headerView.findViewById(R.id.event_time);

		eventImage = (ImageView) headerView.findViewById(R.id.event_image);

		eventContent = (TextView) headerView.findViewById(R.id.event_content);
		lineView = (TextView) headerView.findViewById(R.id.the_line);
		goodsTitle = (TextView) headerView.findViewById(R.id.event_goods_title);

		goodsList = (ListView) findViewById(R.id.event_goods_List);
		goodsList.addHeaderView(headerView);

		kefuButton = (TextView) findViewById(R.id.kefu);
		shareButton = (TextView) findViewById(R.id.share);

		kefuButton.setOnClickListener(MallEventActivity.this);
		shareButton.setOnClickListener(MallEventActivity.this);

	}

	final void loadImage(String url, ImageView imageView, ScaleType scaleType) {

		MyApplication.getInstance().imageLoader.displayImage(url, imageView, MyApplication.getInstance().displayOptions, new MallEventImageListener(MallEventActivity.this, scaleType));
	}

	/**
	 * fromPage "homeShop" sends ACTINFO and "homeStore" sends GETACT; any other value leaves
	 * "request" out of the map, and fromPage must not be null because equals is called on it. The
	 * uid entry always comes from Constants.storeUid.
	 */
	public void requestEventDetail(String actId, String mallId, String message, String uid, String fromPage) {

		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("id", actId);
		params.put("mid", mallId);
		params.put("uid", Constants.storeUid);

		HashMap<String, Object> paramsMap = new HashMap<String, Object>();

		if (fromPage.equals("homeShop")) {
			paramsMap.put("request", "ACTINFO");
		} else if (fromPage.equals("homeStore")) {
			paramsMap.put("request", "GETACT");
		}

		paramsMap.put("param", params);
		String encoder = RequestEncoder.encode(paramsMap);

		// eventLayout is the container handed to the task, and fromPage is passed along so the
		// task knows which of the two request kinds it sent.
		final GetEventDetailedTask eventDetailTask = new GetEventDetailedTask(message, MallEventActivity.this, (ViewGroup) eventLayout, encoder, fromPage);

		eventDetailTask.execute(new MallEventCallback(MallEventActivity.this, eventDetailTask));
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.left_return_btn:

			ViewAnimator.playPressAnimation(returnButton, 0.75f);

			finish();

			break;

		case R.id.kefu:

			ViewAnimator.playPressAnimation(kefuButton, 0.75f);

			String phone = "";
			String address = "";

			// phone and address start empty and are replaced only by non-empty values from
			// AppState.mallService, so the dialog always receives non-null strings.
			if (AppState.mallService != null && AppState.mallService.size() != 0) {
				if (AppState.mallService.get("phone") != null && !AppState.mallService.get("phone").equals("")) {
					phone = AppState.mallService.get("phone");
				}
				if (AppState.mallService.get("address") != null && !AppState.mallService.get("address").equals("")) {
					address = AppState.mallService.get("address");
				}
			}

			ViewAnimator.showServiceDialog(MallEventActivity.this, phone, address);

			break;

		case R.id.share:

			ViewAnimator.playPressAnimation(shareButton, 0.75f);

			ShareHelper.share(MallEventActivity.this, shareTitle, shareContent, shareUrl);

			break;

		default:

			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.event_detail);

		Intent intent = getIntent();
		// Both extras can be null when the launching intent omits them; a null "from" reaches
		// requestEventDetail unchanged.
		eventId = intent.getStringExtra("id");
		fromPage = intent.getStringExtra("from");
		initViews();
		// The message and uid arguments are passed as empty strings.
		requestEventDetail(eventId, Constants.mallId, "", "", fromPage);
	}
}

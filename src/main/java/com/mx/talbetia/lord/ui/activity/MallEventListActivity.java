/*
 * Lists the mall's events: onCreate sets up the title bar and list, then requestEventList sends an
 * ACTIVITY request for Constants.mallId through MallEventListTask, with MallEventListCallback
 * handling the result. The back button is the only view given this activity as its click listener.
 */
package com.mx.talbetia.lord.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.Constants;
import app.store.task.MallEventListTask;
import com.mx.talbetia.lord.common.util.RequestEncoder;
import com.mx.talbetia.lord.ui.view.ViewAnimator;
import com.mx.store43720.R;

import java.util.HashMap;

/**
 * 商城的活动
 */
public class MallEventListActivity extends BaseActivity implements OnClickListener {

	private View listPage;

	private RelativeLayout returnButton;
	private TextView titleView;
	private TextView titleNameView;

	ListView eventList;

	private void initViews() {

		returnButton = (RelativeLayout) findViewById(R.id.left_return_btn);
		returnButton.setVisibility(View.VISIBLE);
		titleView = (TextView) findViewById(R.id.the_title);
		titleView.setVisibility(View.VISIBLE);
		titleView.setText(getResources().getString(R.string.my_action));
		titleNameView = (TextView) findViewById(R.id.title_name);
		titleNameView.setVisibility(View.GONE);

		listPage = findViewById(R.id.mall_event_page);

		eventList = (ListView) findViewById(R.id.list_mall_event);

		returnButton.setOnClickListener(MallEventListActivity.this);
	}

	public void requestEventList() {

		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("mid", Constants.mallId);

		HashMap<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("request", "ACTIVITY");
		paramsMap.put("param", params);
		String encoder = RequestEncoder.encode(paramsMap);

		// listPage is the container handed to the task, with an empty message string.
		final MallEventListTask mallEventListTask = new MallEventListTask("", MallEventListActivity.this, (ViewGroup) listPage, encoder);

		mallEventListTask.execute(new MallEventListCallback(MallEventListActivity.this, mallEventListTask));
	}

	/**
	 * Any click closes the screen without checking the view id, which works because returnButton
	 * is the only view registered with this listener.
	 */
	@Override
	public void onClick(View v) {

		ViewAnimator.playPressAnimation(returnButton, 0.75f);

		finish();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.mall_event_page);

		initViews();

		requestEventList();
	}
}

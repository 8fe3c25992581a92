/*
 * Shows a brand notice screen whose title, info text and add time come from the shared
 * AppState.serviceMessage map, with the title bar showing the brand title and a back button. A
 * value that is null or an empty string leaves that view with its layout default text.
 */
package com.mx.talbetia.lord.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mx.store43720.R;
import com.mx.talbetia.lord.ui.view.ViewAnimator;
import app.config.AppState;

public class BrandActivity extends BaseActivity implements OnClickListener {
	
	//控件声明
	private RelativeLayout backButton;
	private TextView titleView;
	private TextView titleNameView;
	private TextView serviceTitleView;
	private TextView serviceInfoView;
	private TextView serviceTimeView;
	
	
	//控件初始化方法
	private void initView(){
		backButton=(RelativeLayout) findViewById(R.id.left_return_btn);
		backButton.setVisibility(View.VISIBLE);
		titleView=(TextView) findViewById(R.id.the_title);
		titleView.setVisibility(View.VISIBLE);
		titleView.setText(getResources().getString(R.string.brand));
		titleNameView=(TextView) findViewById(R.id.title_name);
		titleNameView.setVisibility(View.GONE);
		serviceTitleView=(TextView) findViewById(R.id.service_title);
		serviceInfoView=(TextView) findViewById(R.id.service_info);
		serviceTimeView=(TextView) findViewById(R.id.service_time);
		
		
		// Unlike the after-sales screen, serviceMessage itself is not null-checked, so it has to
		// be set before this activity starts.
		if(AppState.serviceMessage.get("title")!= null && !AppState.serviceMessage.get("title").equals("")){
			serviceTitleView.setText(AppState.serviceMessage.get("title"));
		}
		if(AppState.serviceMessage.get("info") != null && !AppState.serviceMessage.get("info").equals("")){
			serviceInfoView.setText(AppState.serviceMessage.get("info"));
		}
		if(AppState.serviceMessage.get("addtime") !=null && !AppState.serviceMessage.get("addtime").equals("")){
			// The add time is shown exactly as stored, with no date formatting.
			serviceTimeView.setText(AppState.serviceMessage.get("addtime"));
		}
		
		backButton.setOnClickListener(this);
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.brand_layout);
		initView();
	}
	@Override
	protected void onStart(){
		super.onStart();
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.left_return_btn:
			// The press animation plays at scale 0.75 before the screen closes.
			ViewAnimator.playPressAnimation(backButton, 0.75f);
			this.finish();
			break;
		default:
			break;
		}
	}
}

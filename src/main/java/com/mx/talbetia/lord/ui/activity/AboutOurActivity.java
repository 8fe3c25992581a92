/*
 * Shows the About screen: it sets up the shared title bar (back button shown, title set to the
 * about string, name label hidden), fills in the installed app version, then at once starts a
 * background request for the about content. The request is a map holding request "ABOUT" and the
 * mall id, encoded by RequestEncoder and handed to GetAboutOurTask with the screen's root layout.
 * AboutCallback is built with this activity and the task, and aboutTitleView and aboutContentView
 * are left package-visible for it.
 */
package com.mx.talbetia.lord.ui.activity;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mx.store43720.R;
import com.mx.talbetia.lord.common.util.RequestEncoder;
import com.mx.talbetia.lord.ui.view.ViewAnimator;
import app.config.Constants;
import app.task.GetAboutOurTask;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AboutOurActivity extends BaseActivity implements OnClickListener {
	
	private RelativeLayout backButton;
	private TextView titleView;
	private TextView titleNameView;
	TextView aboutTitleView;
	TextView aboutContentView;
	private TextView versionView;
	
	
	List<String> items=null;
	
	
	private void initView(){
		backButton=(RelativeLayout) findViewById(R.id.left_return_btn);
		backButton.setVisibility(View.VISIBLE);
		titleView=(TextView) findViewById(R.id.the_title);
		titleView.setVisibility(View.VISIBLE);
		titleView.setText(getResources().getString(R.string.about_us));
		titleNameView=(TextView) findViewById(R.id.title_name);
		titleNameView.setVisibility(View.GONE);
		aboutTitleView=(TextView) findViewById(R.id.about_our_title);
		aboutContentView=(TextView) findViewById(R.id.about_our_content);
		versionView=(TextView) findViewById(R.id.about_our_version);
		// The version name is read from the package manager for this app's own package; if the
		// lookup fails the stack trace is printed and the version view keeps its layout default
		// text.
		try {
			PackageInfo packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
			versionView.setText(packageInfo.versionName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		backButton.setOnClickListener(this);
	}
 
	public void loadAboutData(){
		Map<String,String> param = new HashMap<String,String>();
		param.put("mid", Constants.mallId);
		Map<String,Object> encodedParams = new HashMap<String,Object>();
		encodedParams.put("request", "ABOUT");
		encodedParams.put("param",param);
		String jsonParam=RequestEncoder.encode(encodedParams);
		
		// The task receives the root about_our_layout ViewGroup along with the encoded JSON
		// string.
		GetAboutOurTask getAboutOurTask = new GetAboutOurTask("", this, (ViewGroup) findViewById(R.id.about_our_layout),jsonParam);
		getAboutOurTask.execute(new AboutCallback(this, getAboutOurTask));
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView has to come before initView, since every findViewById there looks up
		// views in this layout and would return null otherwise.
		setContentView(R.layout.about_our_layout);
		initView();
		loadAboutData();
		items=null;
	}
	
	@Override
	protected void onStart(){
		super.onStart();
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.left_return_btn:
			// The back button plays a press animation scaled to 0.75 and then closes the screen.
			ViewAnimator.playPressAnimation(backButton, 0.75f);
			this.finish();
			break;
		default:
			break;
		}
	}
	
}

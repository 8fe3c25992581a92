/*
 * Shows the graphic details page of one product in a WebView, building its URL from the shop "uid"
 * and goods "id" extras. The title bar shows the fixed graphic-details title. Both the return
 * button and the back key step back through the page history before closing the screen.
 */
package com.mx.talbetia.lord.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.net.ApiUrls;
import com.mx.talbetia.lord.ui.view.ViewAnimator;
import com.mx.store43720.R;

public class HtmlGraphicDetailsActivity extends Activity implements OnClickListener{
	private WebView webView;
	private RelativeLayout returnButton;
	private TextView titleView;
	private TextView titleNameView ;
	private String shopUid;
	private String goodsId;
	

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.html_graphic_details);
		
		// A missing or empty extra leaves the field null, which string concatenation turns into
		// "null" in the URL.
		if(getIntent().getStringExtra("uid")!= null&&!getIntent().getStringExtra("uid").equals("")){
			shopUid = getIntent().getStringExtra("uid");
		}
		if(getIntent().getStringExtra("id")!= null&&!getIntent().getStringExtra("id").equals("")){
			goodsId = getIntent().getStringExtra("id");
		}
		
		returnButton = (RelativeLayout)findViewById(R.id.left_return_btn);
		returnButton.setVisibility(View.VISIBLE);
		titleView =  (TextView)findViewById(R.id.the_title);
		titleView.setVisibility(View.GONE);
		titleNameView = (TextView)findViewById(R.id.title_name);
		titleNameView.setVisibility(View.VISIBLE);
		titleNameView.setText(getResources().getString(R.string.graphic_details));
		returnButton.setOnClickListener(this);
		
		webView=(WebView) findViewById(R.id.webView); 
        WebSettings setting=webView.getSettings();
        setting.setJavaScriptEnabled(true);
        // Example: uid "12" and id "34" load ApiUrls.baseUrl followed by "12/id/34".
        webView.loadUrl(ApiUrls.baseUrl+shopUid+"/id/"+goodsId);
        webView.setWebViewClient(new GraphicDetailsWebViewClient(this));
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag  = false;
		// Back with history goes back and returns true; back without history finishes and returns
		// false; any other key gets the default handling.
		if((keyCode == KeyEvent.KEYCODE_BACK)&&webView.canGoBack()){
			webView.goBack();
			flag= true;
		}else if(keyCode == KeyEvent.KEYCODE_BACK){
			finish();
		}else{
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	};
	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.left_return_btn:
			ViewAnimator.playPressAnimation(returnButton, 0.75F);
			// Matches the back key: history first, then close.
			if(webView.canGoBack())
			{
				webView.goBack();
			}else
			{
				finish();
			}break;
			
			default:
			break;	
		}
		
		
	}

	
}

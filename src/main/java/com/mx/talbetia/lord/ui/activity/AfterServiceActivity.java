/*
 * Shows after-sales service details (address, contact, phone, detail text and accessories price)
 * taken from the shared AppState.mallService map, which must be filled before this screen opens;
 * nothing is requested from the network here. For each of the five keys sale_address, saleman,
 * sale_phone, sale_service and sale_price, a value that is null or an empty string leaves its view
 * with the layout's default text. The back button plays a press animation and closes the screen.
 */
package com.mx.talbetia.lord.ui.activity;

import android.os.Bundle;
import android.text.util.Linkify;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mx.store43720.R;
import com.mx.talbetia.lord.ui.view.ViewAnimator;
import app.config.AppState;

public class AfterServiceActivity extends BaseActivity implements OnClickListener {
	
	private RelativeLayout backButton;  	//返回键控件
	private TextView titleView;
	private TextView titleNameView;
	private TextView addressView;
	private TextView contactView;
	private TextView phoneView;
	private TextView detailView;
	private TextView accessoriesView;
	
	private void initView(){				//控件初始化的方法
		backButton=(RelativeLayout) findViewById(R.id.left_return_btn);
		backButton.setVisibility(View.VISIBLE);
		titleView=(TextView) findViewById(R.id.the_title);
		titleView.setVisibility(View.VISIBLE);
		titleView.setText(getResources().getString(R.string.after_sales_service));
		titleNameView=(TextView) findViewById(R.id.title_name);
		titleNameView.setVisibility(View.GONE);
		addressView=(TextView) findViewById(R.id.after_the_address);
		contactView=(TextView) findViewById(R.id.after_the_contact);
		phoneView=(TextView) findViewById(R.id.after_the_phone);
		detailView=(TextView) findViewById(R.id.after_the_detailed);
		accessoriesView=(TextView) findViewById(R.id.after_the_accessories);
		
		//判断AppState.mallService的对象值是否为空，如果不是则将其内数值付给相应得控件做显示用
		//如果为空则将控件默认的值显示
		if(AppState.mallService != null && !AppState.mallService.equals("")){ 
			if(AppState.mallService.get("sale_address") != null && !AppState.mallService.get("sale_address").equals("")){
				addressView.setText(AppState.mallService.get("sale_address"));
			}
		}
		if(AppState.mallService != null && !AppState.mallService.equals("")){
			if(AppState.mallService.get("saleman") != null && !AppState.mallService.get("saleman").equals("")){
				contactView.setText(AppState.mallService.get("saleman"));
			}
		}
		if(AppState.mallService != null && !AppState.mallService.equals("")){
			if(AppState.mallService.get("sale_phone") != null && !AppState.mallService.get("sale_phone").equals("")){
				phoneView.setText(AppState.mallService.get("sale_phone"));
				// Linkify runs only when a phone value was set, making phone numbers, web URLs and
				// email addresses in that text tappable links.
				Linkify.addLinks(phoneView, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS); //文体显示的超链接可以点击
			}
		}
		if(AppState.mallService != null && !AppState.mallService.equals("")){
			if(AppState.mallService.get("sale_service")!=null && !AppState.mallService.get("sale_service").equals("")){
				detailView.setText(AppState.mallService.get("sale_service"));
			}
	    }
	    if(AppState.mallService != null && !AppState.mallService.equals("")){
			if(AppState.mallService.get("sale_price")!=null && !AppState.mallService.get("sale_price").equals("")){
				accessoriesView.setText(AppState.mallService.get("sale_price"));
			}
		}
		backButton.setOnClickListener(this);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.after_service_layout);
		initView();
	}
	@Override
	protected void onStart(){
		// onStart only calls the superclass; all content is filled once in onCreate, so changes to
		// mallService while this screen stays open are not shown.
		super.onStart();
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.left_return_btn:
			ViewAnimator.playPressAnimation(backButton, 0.75f);
			this.finish();
			break;
		default:
			break;
		}
	}
}

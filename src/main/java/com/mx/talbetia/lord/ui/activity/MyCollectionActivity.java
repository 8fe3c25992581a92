/*
 * Shows the user's favourites list. onCreate reads the "from" extra to choose goods ("1") or
 * stores ("2") and sets the title and empty-button text to match. onStart then sends a FAVLIST
 * request with that type each time the screen becomes visible, so the list reloads on every
 * return. The reply goes to a CollectionLoadCallback that receives the activity, the task and the
 * type.
 */
package com.mx.talbetia.lord.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mx.talbetia.lord.common.util.RequestEncoder;
import com.mx.talbetia.lord.ui.view.ViewAnimator;
import com.mx.store43720.R;
import app.config.AppState;
import app.config.Constants;
import app.favorites.CollectionAdapter;
import collection.GetCollectionListTask;

import java.util.HashMap;

/**
 * 说明:(商品)我的收藏  -- 收藏界面
 */
public class MyCollectionActivity extends BaseActivity implements View.OnClickListener {

	private RelativeLayout backLayout;
	private TextView titleView;
	
	private TextView titleNameView;
	/**
	 * Its text is set in onCreate to the no-goods or no-shop message.
	 */
	Button emptyButton;
	ListView collectionListView;
	
	CollectionAdapter collectionAdapter;
	/**
	 * Stays "0" (all kinds, per the request comment) when "from" is neither recognised value.
	 */
	private String collectionType = "0";
	
	
	//请求收藏列表数据
	public void loadCollection(String type){
		
		// Wraps mid, token and type in a FAVLIST envelope; the task draws into colleciton_layout.
		HashMap<String,Object> paramsMap = new HashMap<String, Object>();
		  
		paramsMap.put("mid", Constants.mallId);
		paramsMap.put("token",  AppState.session.get("token"));
        paramsMap.put("type", type);  //类型: 0-所有, 1-商品, 2-店铺.  	
			  
		HashMap<String,Object> requestMap = new HashMap<String, Object>();
	    requestMap.put("request", "FAVLIST");  //响应的请求类型
		requestMap.put("param", paramsMap);  //业务数据
			  
		  
	    String requestStr = RequestEncoder.encode(requestMap);

	    GetCollectionListTask collectionListTask = new GetCollectionListTask("", MyCollectionActivity.this, 
	    		(ViewGroup)findViewById(R.id.colleciton_layout), requestStr);
	    
	    collectionListTask.execute(new CollectionLoadCallback(MyCollectionActivity.this, collectionListTask, type));  
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.my_collection_layout);

		initViews();
		
		
		// 商品收藏
		if (getIntent().getExtras().get("from").equals("GoodsCollection")) {

				collectionType = "1";
				
				titleView.setText(getResources().getString(R.string.my_collection));
				
				emptyButton.setText(getResources().getString(R.string.havnot_goods_collection));

		}else if(getIntent().getExtras().get("from").equals("StoreCollection")){

			collectionType = "2";
			
			titleView.setText(getResources().getString(R.string.collection_shops));
			
			emptyButton.setText(getResources().getString(R.string.havnot_shop_collection));
		}

	}

	/**
	  +----------------------------------------------------------
	  * 动态响应控件的点击事件
	  *
	  * @param v	被点击控件
	  *
	 +----------------------------------------------------------
	  */
	
	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		
		case  R.id.left_return_btn:  //标题返回

			ViewAnimator.playPressAnimation(backLayout, 0.75f);
			this.finish();
			
			break;		
			
		}
		
	}
    
	/**
	  +----------------------------------------------------------
	  * 初始化视图
	 +----------------------------------------------------------
	  */
	private void initViews() {
		
		// The title is set to the goods text here and overwritten in onCreate for the store case;
		// title_name is hidden, and only the back area gets a click listener.
		backLayout = (RelativeLayout) findViewById(R.id.left_return_btn);
		backLayout.setVisibility(View.VISIBLE);
		
		titleView = (TextView) findViewById(R.id.the_title);
		titleView.setVisibility(View.VISIBLE);
		
		titleView.setText(getResources().getString(R.string.my_collection));
		
		titleNameView = (TextView) findViewById(R.id.title_name);
		titleNameView.setVisibility(View.GONE);
		
		collectionListView = (ListView) findViewById(R.id.colleciton_listview);
		
		emptyButton = (Button) findViewById(R.id.no_book_goods);
		
		backLayout.setOnClickListener(MyCollectionActivity.this);
	}

	@Override  
	protected void onStart() {
		super.onStart();
		
		// Reloaded on every start rather than once in onCreate, after onCreate has chosen
		// collectionType.
		loadCollection(collectionType);
	}
	
	
}

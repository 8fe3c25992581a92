/*
 * Lists the user's orders with swipe menus. onStart clears orders and orderAdapter and calls
 * loadOrders, which sends an OLIST request filtered by the "from" extra, so the list is fetched
 * again each time the screen becomes visible. Row taps and swipe-menu actions go through listener
 * objects that are given this activity. openOrderDetail and deleteOrder take a row position and
 * read that entry's order_code and uid from orders.
 */
package com.mx.talbetia.lord.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mx.talbetia.lord.common.util.RequestEncoder;
import com.mx.talbetia.lord.common.util.swipemenulistview.SwipeMenuListView;
import com.mx.talbetia.lord.ui.view.ViewAnimator;
import com.mx.store43720.R;
import app.config.AppState;
import app.config.Constants;
import com.google.gson.internal.LinkedTreeMap;
import app.favorites.OrderListAdapter;
import app.store.task.OrderListTask;
import app.store.task.OrderActionTask;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 我的订单
 */
public class MyOrderActivity extends BaseActivity implements View.OnClickListener{
	
	private RelativeLayout returnLayout;
	private TextView titleView;
	SwipeMenuListView orderListView;  
	Button emptyButton;
	OrderListAdapter orderAdapter;
	
	/**
	 * Rows are read for their "order_code" and "uid" keys; null after onStart until a new list is
	 * stored.
	 */
	ArrayList<LinkedTreeMap<String, Object>> orders = null;
	
	/**
	 * Converts dp to pixels with the screen density; e.g. 90 dp at density 2.0 gives 180 px,
	 * truncated to int.
	 */
	final int dpToPx(int dp) {
		
	       return (int) TypedValue.applyDimension(
	               TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
	   }  
	
	
	/**
	 * 打开订单详情
	 */
	final void  openOrderDetail(int position){
		
		// Nothing opens when the list is null or empty or the row has no order_code; otherwise
		// MyOrderDetailActivity gets the code as the "order_code" extra.
		if(orders != null && orders.size() != 0 && orders.get(position).get("order_code") != null 
				&& !orders.get(position).get("order_code").equals("")){
			
			Intent intent = new Intent(MyOrderActivity.this, MyOrderDetailActivity.class);
			
			intent.putExtra("order_code", orders.get(position).get("order_code").toString());
			startActivity(intent);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_order_layout);
		
		initViews();
	}

	public  void loadOrders(){
		
		 HashMap<String,Object> ordersParamMap = new HashMap<String, Object>();
		  
         ordersParamMap.put("token",  AppState.session.get("token"));
         ordersParamMap.put("mid", Constants.mallId);
         
         // Filters by entry point: "home_unpay" adds pay=0, "home_wait" adds status=1 and
         // "home_road" adds status=2; any other "from" sends no filter key.
         if(getIntent().getExtras().get("from").equals("home_unpay")){
        	 
        	 ordersParamMap.put("pay", "0");  //待付款
        	 
         }else if(getIntent().getExtras().get("from").equals("home_wait")){
        	 
        	 ordersParamMap.put("status", "1");  //待发货
        	 
         }else if(getIntent().getExtras().get("from").equals("home_road")){
        	 
        	 ordersParamMap.put("status", "2");  //待收货
        	 
         }
        
		 HashMap<String,Object> requestMap = new HashMap<String, Object>();
		 requestMap.put("request", "OLIST");  //响应的请求类型
		 requestMap.put("param", ordersParamMap);  //业务数据
		  
		 //将请求参数序列化为字符串
		 String requestStr = RequestEncoder.encode(requestMap);
			
		 // OrderListTask draws into my_order_layout, and LoadOrdersCallback handles the reply.
		 OrderListTask orderListTask = new OrderListTask("", MyOrderActivity.this, (ViewGroup)findViewById(R.id.my_order_layout), 
				  requestStr);
			 
		 orderListTask.execute(new LoadOrdersCallback(MyOrderActivity.this, orderListTask));  //回调的监听器, 回调显示处理
			
	}
	
	  
	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		
		case R.id.left_return_btn:
			
			ViewAnimator.playPressAnimation(returnLayout, 0.75f);
			this.finish();
			break;

		}
	}
	
	/**
	 * 删除订单 
	 */
	final void deleteOrder(int position){
		
		// Copied into a final local and passed to DeleteOrderCallback so the callback receives the
		// row index.
		final int currentPosition = position;
		
		HashMap<String,Object> ordersParamMap = new HashMap<String, Object>();
		  
        ordersParamMap.put("token",  AppState.session.get("token"));
        ordersParamMap.put("mid", Constants.mallId);
    
        // uid and order_code fall back to "" when the list is null or empty or the row lacks them,
        // so the request always carries both keys.
        if(orders != null && orders.size() != 0 && orders.get(position).get("uid") != null && !orders.get(position).get("uid").equals("")){
      	   ordersParamMap.put("uid", orders.get(position).get("uid").toString());
      	}else{
      		ordersParamMap.put("uid", "");
      	}
        
        if(orders != null && orders.size() != 0 && orders.get(position).get("order_code") != null && !orders.get(position).get("order_code").equals("")){
        	 ordersParamMap.put("order_code", orders.get(position).get("order_code").toString());
         }else{
        	 ordersParamMap.put("order_code", "");
         }
        
        HashMap<String,Object> messageMap = new HashMap<String, Object>();
        
        messageMap.put("request", "DELORD");  //响应的请求类型
        messageMap.put("param", ordersParamMap);  //业务数据
        
        String messageStr = RequestEncoder.encode(messageMap);
        
        // OrderActionTask shows the the_delete_order text, receives "3" as its last argument and
        // has no container view.
        OrderActionTask deleteOrderTask = new OrderActionTask(getResources().getString(R.string.the_delete_order), 
			  MyOrderActivity.this, null, messageStr, "3");
        
        deleteOrderTask.execute(new DeleteOrderCallback(MyOrderActivity.this, deleteOrderTask, currentPosition));
	}


	@Override
	protected void onStart() {
		super.onStart();
		// Cleared before reloading so row actions find no list from an earlier load while the new
		// request is pending.
		orders = null;
		orderAdapter = null;
		
		loadOrders();
		
	}
	 
	private void initViews(){
		
		returnLayout = (RelativeLayout) findViewById(R.id.left_return_btn);
		
		titleView = (TextView) findViewById(R.id.the_title);
		
		titleView.setText(getResources().getString(R.string.my_orders));
		emptyButton = (Button) findViewById(R.id.no_order);	
		
		returnLayout.setOnClickListener(this);
		
		
		// Swipe menus come from OrderSwipeMenuCreator; menu item taps go to
		// OrderSwipeMenuClickListener and plain row taps go to MyOrderItemClickListener.
		orderListView = (SwipeMenuListView) findViewById(R.id.my_order_listview);

		// step 1. create a MenuCreator
		OrderSwipeMenuCreator creator = new OrderSwipeMenuCreator(
				MyOrderActivity.this);

		// set creator
		orderListView.setMenuCreator(creator);

		// step 2. listener item click event
		orderListView.setOnMenuItemClickListener(new OrderSwipeMenuClickListener(MyOrderActivity.this));
		orderListView.setOnItemClickListener(new MyOrderItemClickListener(MyOrderActivity.this));  //点击监听事件
	}
	
	
}

/*
 * Builds the order-confirmation screen. onCreate turns either one product (from the goods detail
 * or snap-up screens) or the selected rows of one shopping-cart group into two parallel lists:
 * cartItems for display and goodsParams for requests. It then sizes the list to show every row and
 * calls checkOrder to send the lines to the server. onStart copies the shared
 * AppState.checkoutAddress into the receiver fields and addressId, and the submit button requires
 * addressId before it opens a confirmation dialog. submitOrder and payByAlipay each wrap their
 * fields in a request/param envelope, encode it with RequestEncoder and run a task whose callback
 * object receives this activity.
 */
package com.mx.talbetia.lord.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mx.talbetia.lord.common.util.KeyboardListenRelativeLayout;
import com.mx.talbetia.lord.common.util.RequestEncoder;
import com.mx.talbetia.lord.ui.view.ViewAnimator;
import com.mx.talbetia.lord.ui.view.ViewDialogs;
import com.mx.store43720.R;
import app.config.AppState;
import app.config.Constants;
import com.google.gson.internal.LinkedTreeMap;
import app.favorites.OrderSubmitGoodsAdapter;
import app.store.task.GetAddressMessageTask;
import app.store.task.SubmitOrderTask;
import app.store.task.PayWayTask;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * MyCheckOrderActivity--确认订单并提交订单的页面
 */
public class MyCheckOrderActivity extends BaseActivity implements View.OnClickListener{
	
	 /**
	  * Layout with id check_order_lay; initViews gives it a KeyboardVisibilityListener, and
	  * checkOrder passes the same view to its task as the container.
	  */
	 private KeyboardListenRelativeLayout keyboardLayout;
     private RelativeLayout returnButtonLayout;
     private TextView titleView;
     
     /**
      * Receiver name, phone and address views, filled by onStart from AppState.checkoutAddress.
      */
     TextView nameView;
     TextView  phoneView;          
     TextView  addressView;  
                      
     private RelativeLayout editAddressLayout; 
     
     
     private ListView goodsListView;
    
     
     TextView priceView;
     TextView freightView;
     TextView totalView;
    
     private EditText remarkEditText; //备注
     private Button submitButton;
     
     /**
      * initViews attaches a PaymentMethodChangeListener to this group, and paymentType starts as
      * the online button's label.
      */
     private RadioGroup paymentGroup;
     RadioButton onlinePayButton; //在线支付
     RadioButton deliveryPayButton; //货到付款
    
	
     private OrderSubmitGoodsAdapter goodsAdapter;
     /**
      * Request-side copy of the order lines, one map per line holding only "gid" and "count",
      * built in the same order as cartItems and sent as "goods" by checkOrder.
      */
     List<HashMap<String, String>> goodsParams;
	 /**
	  * Address map taken from AppState.checkoutAddress in onStart; its "aid" is passed to
	  * AddressActivity as "id" when the address is edited.
	  */
	 LinkedTreeMap<String, String> selectedAddress;
     
    
     SubmitOrderTask submitTask;
     private Handler adapterHandler;
  
     
   
     String remark;
     /**
      * Label text of the chosen payment radio button, not a code; submitOrder and payByAlipay map
      * it to paytype "2" (online) or "1" (cash on delivery) by comparing it with the string
      * resources, and add no paytype when it matches neither.
      */
     String paymentType;
     /**
      * Null until onStart copies the address "aid"; the submit button is refused with a toast
      * while it is null or empty.
      */
     String addressId;   
     /**
      * Sent as "data" by payByAlipay.
      */
     String orderData;
     

     
     /**
      * Display-side order lines handed to OrderSubmitGoodsAdapter; each map holds count, name,
      * description, price, dprice, picture, jifen, balance and gid as strings.
      */
     ArrayList<LinkedTreeMap<String, Object>> cartItems = null;
     
     /**
      * Goods subtotal: the single-item branch derives it from the selected item's prices, while
      * the cart branch takes it from the "sum" extra.
      */
     float goodsSum = 0;
     float freight = 0;
     
     /**
      * Two fixed decimals, e.g. 19.9 formats as "19.90" and 5 as "5.00".
      */
     DecimalFormat priceFormat = new DecimalFormat( "0.00" );
     /**
      * Sent as order_code by payByAlipay; stays "0" until another code is stored.
      */
     String orderCode = "0";
     /**
      * Copied from the "uid" extra in both onCreate branches.
      */
     String uid = "";

     @SuppressLint("HandlerLeak")
     Handler mainHandler = new PaymentResultHandler(this);

     //拼装界面数据
     @SuppressLint("HandlerLeak")
     @Override
	 public void onCreate(Bundle savedInstanceState) {
	      super.onCreate(savedInstanceState);
	      
	      // Cleared first so that onStart, which runs after onCreate and again whenever the screen
	      // returns, only shows an address stored after this screen opened.
	      AppState.checkoutAddress = null;
		  setContentView(R.layout.my_order_check);
		   
		  initViews();
		  
		  // Created before either adapter so both branches can hand it to OrderSubmitGoodsAdapter.
		  adapterHandler = new OrderPriceHandler(this);
		  cartItems = new ArrayList<LinkedTreeMap<String, Object>>(); 
		  
		  // The "from" extra picks how the order lines are built: a single product for
		  // "GoodsDetails" or "StartSnapUp", or the selected cart rows for "shoppingcar".
		  if(getIntent().getExtras().get("from").equals("GoodsDetails") || getIntent().getExtras().get("from").equals("StartSnapUp")){

			  uid = getIntent().getStringExtra("uid");
			  
			  // A direct purchase is always one unit; each field falls back to "" when
			  // AppState.selectedPair is null or lacks a non-empty value.
			  LinkedTreeMap<String,Object> currentPair = new LinkedTreeMap<String, Object>();
			  currentPair.put("count", "1");
			  if(AppState.selectedPair != null && AppState.selectedPair.get("name") != null && !AppState.selectedPair.get("name").equals("")){
				  currentPair.put("name", AppState.selectedPair.get("name"));
			  }else{
				  currentPair.put("name", "");
			  }
			  if(AppState.selectedPair != null &&  AppState.selectedPair.get("description") != null && !AppState.selectedPair.get("description").equals("")){
				  currentPair.put("description", AppState.selectedPair.get("description"));
			  }else{
				  currentPair.put("description", "");
			  }
			  if(AppState.selectedPair != null && AppState.selectedPair.get("price") != null && !AppState.selectedPair.get("price").equals("")){
				  currentPair.put("price", AppState.selectedPair.get("price"));
			  }else{
				  currentPair.put("price", "");
			  }
			  if(AppState.selectedPair != null && AppState.selectedPair.get("dprice") != null && !AppState.selectedPair.get("dprice").equals("")){
				  currentPair.put("dprice", AppState.selectedPair.get("dprice"));
			  }else{
				  currentPair.put("dprice", "");
			  }
			  // The picture source depends on the origin: the first of AppState.pictureUrls from
			  // the goods detail screen, or the item's own "picture" from the snap-up screen.
			  if(getIntent().getExtras().get("from").equals("GoodsDetails")){
				  if(AppState.pictureUrls != null && AppState.pictureUrls.size() != 0 && AppState.pictureUrls.get(0) != null && !AppState.pictureUrls.get(0).equals("")){
					  currentPair.put("picture", AppState.pictureUrls.get(0));
				  }else{
					  currentPair.put("picture", "");
				  }
				 
			  }else if(getIntent().getExtras().get("from").equals("StartSnapUp")){
				  
				  if(AppState.selectedPair != null && AppState.selectedPair.get("picture") != null && !AppState.selectedPair.get("picture").equals("")){
					  currentPair.put("picture", AppState.selectedPair.get("picture")); 
				  }else{
					  currentPair.put("picture", ""); 
				  }
				  
			  }else{
				  currentPair.put("picture", "");
			  }
			  currentPair.put("jifen", "0");
			  currentPair.put("balance", "0");
			  // gid comes from the "id" extra rather than from selectedPair, and the same id goes
			  // into goodsParams below.
			  currentPair.put("gid", getIntent().getStringExtra("id"));
			  cartItems.add(currentPair);	
			  
			  goodsAdapter = new OrderSubmitGoodsAdapter(this ,cartItems, adapterHandler);
			  goodsListView.setAdapter(goodsAdapter);  
			 
			  goodsParams = new ArrayList<HashMap<String,String>>();

			  HashMap<String,String> sendParam = new HashMap<String,String>();
			  sendParam.put("gid", getIntent().getStringExtra("id"));
			  sendParam.put("count", "1");
			  
			  goodsParams.add(sendParam);
				
			  // The subtotal prefers a non-zero discount price over the list price: with dprice
			  // "0" and price "19.9" the first test fails on the zero check and goodsSum becomes
			  // 19.9; with both empty or zero it is 0.
			  if(AppState.selectedPair != null &&  AppState.selectedPair.get("dprice") != null && !AppState.selectedPair.get("dprice").toString().equals("") && Float.parseFloat(AppState.selectedPair.get("dprice").toString()) != 0){
	          		
				 goodsSum = Float.parseFloat(AppState.selectedPair.get("dprice").toString());
				 
	          	}else if(AppState.selectedPair != null &&  AppState.selectedPair.get("price") != null && !AppState.selectedPair.get("price").toString().equals("") && Float.parseFloat(AppState.selectedPair.get("price").toString()) != 0){
				 goodsSum = Float.parseFloat(AppState.selectedPair.get("price").toString()); 
	              }else{
					 goodsSum = 0;
	              }

		    }else if(getIntent().getExtras().get("from").equals("shoppingcar")){

		uid = getIntent().getStringExtra("uid");

		// The "position" extra is the index of the cart group in AppState.cartGroups, passed as a
		// decimal string.
		int currentPosition = Integer.valueOf(getIntent().getStringExtra("position"));
		  
		goodsParams = new ArrayList<HashMap<String,String>>();
		ArrayList<LinkedTreeMap<String,Object>> cartList = new ArrayList<LinkedTreeMap<String,Object>>();
		// Rows are copied only when AppState.cartGroups is non-empty and this group's "cartList"
		// is non-empty; otherwise cartItems and goodsParams stay empty.
		if(AppState.cartGroups != null && AppState.cartGroups.size() != 0 && AppState.cartGroups.get(currentPosition).get("cartList") != null && !AppState.cartGroups.get(currentPosition).get("cartList").equals("") && AppState.cartGroups.get(currentPosition).get("cartList").toString().length() != 0){
			
			 cartList = (ArrayList<LinkedTreeMap<String, Object>>) AppState.cartGroups.get(currentPosition).get("cartList");
		
			 for(int x = 0; x < cartList.size(); x++){
				
				 // A row is selected when AppState.cartSelection holds, under the group index as a
				 // string, a map whose values include the row index as a string; e.g. for group 2
				 // with {"a":"0","b":"3"}, rows 0 and 3 are ordered and the others are skipped.
				 if(AppState.cartSelection != null && AppState.cartSelection.size() != 0 && AppState.cartSelection.get(String.valueOf(currentPosition)) != null && !AppState.cartSelection.get(String.valueOf(currentPosition)).equals("") && ((HashMap) AppState.cartSelection.get(String.valueOf(currentPosition))).containsValue(String.valueOf(x))){
					
					 // Copies each field as a string, or "" when the row's value is empty, so the
					 // adapter sees the same keys as in the single-product branch.
					 LinkedTreeMap<String,Object> currentPair = new LinkedTreeMap<String, Object>();
					 
					 if(cartList.get(x) != null && !cartList.get(x).get("count").equals("")){
						 currentPair.put("count", cartList.get(x).get("count").toString());
					 }else{
						 currentPair.put("count", "");
					 }
					 if(cartList.get(x) != null && !cartList.get(x).get("name").equals("")){
						 currentPair.put("name", cartList.get(x).get("name").toString());
					 }else{
						 currentPair.put("name", "");
					 }
					 if(cartList.get(x) != null && !cartList.get(x).get("description").equals("")){
						 currentPair.put("description", cartList.get(x).get("description").toString());
					 }else{
						 currentPair.put("description", "");
					 }
					 if(cartList.get(x) != null && !cartList.get(x).get("price").equals("")){
						 currentPair.put("price", cartList.get(x).get("price").toString());
					 }else{
						 currentPair.put("price", "");
					 }
					 if(cartList.get(x) != null && !cartList.get(x).get("dprice").equals("")){
						 currentPair.put("dprice", cartList.get(x).get("dprice").toString());
					 }else{
					     currentPair.put("dprice", "");
					 }
			 	     if(cartList.get(x) != null && cartList.get(x).get("picture") != null && !cartList.get(x).get("picture").equals("")){
			 	    	 currentPair.put("picture", cartList.get(x).get("picture").toString());
			 	     }else{
					     currentPair.put("picture", "");
			 	     }
			 	     // jifen and balance are fixed at "0" for every line in both branches.
			 	     currentPair.put("jifen", "0");
					 currentPair.put("balance", "0");
					 if(cartList.get(x) != null && !cartList.get(x).get("id").equals("")){
					     currentPair.put("gid", cartList.get(x).get("id").toString());
					 }else{
					     currentPair.put("gid", "");
					 }
					 cartItems.add(currentPair);	
					 
					 // The request map repeats only the row's "id" as gid and its count, mirroring
					 // the display entry added just above.
					 HashMap<String,String> sendParam = new HashMap<String,String>();
					 if(cartList.get(x) != null && !cartList.get(x).get("id").equals("")){
						 sendParam.put("gid", cartList.get(x).get("id").toString());
					 }else{
						 sendParam.put("gid", "");
					 }
					 if(cartList.get(x) != null && !cartList.get(x).get("count").equals("")){
						 sendParam.put("count", cartList.get(x).get("count").toString());
					 }else{
						 sendParam.put("count", "");
					 }
					
					 goodsParams.add(sendParam);
					 
				 }
				 
			 }
			
		}
		
		// The cart subtotal is not summed from the rows above; it is read from the "sum" extra,
		// which must hold a Float.
		goodsSum = (Float) getIntent().getExtras().get("sum");
	  
		goodsAdapter = new OrderSubmitGoodsAdapter(this ,cartItems, adapterHandler);
		goodsListView.setAdapter(goodsAdapter);  
	
		  	
		  }
		  
		 
		  // Renders every row through the adapter, measures it with an unspecified spec (0) and
		  // sums the heights, then fixes the list to that height below content_lay so all rows
		  // show at full length; e.g. three rows of 120 px give a 360 px list. Both branches set
		  // goodsAdapter, which this loop reads.
		  int totalHeight = 0;
		  for(int i=0;i<goodsAdapter.getCount();i++) {
		      View listItem = goodsAdapter.getView(i, null, goodsListView);
		      listItem.measure(0, 0);
		      totalHeight += listItem.getMeasuredHeight(); 
		  }
		  RelativeLayout.LayoutParams goodsListParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,(totalHeight));
		  goodsListParams.addRule(RelativeLayout.BELOW, R.id.content_lay);
		  goodsListView.setLayoutParams(goodsListParams);  //设置显示高度
		  
		  // Runs last because the request it sends carries goodsParams, which a branch above must
		  // fill first.
		  checkOrder();  //检查订单
		 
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
		
		Intent intent = null;
		
		switch (v.getId()) {
		case R.id.left_return_btn:  //标题返回

			// Press animation on the header back area, then a confirmation dialog instead of
			// finishing straight away.
			ViewAnimator.playPressAnimation(returnButtonLayout, 0.75f);
			showExitDialog();
			
			break;
		
		case R.id.edit_btn:  //编辑地址

			ViewAnimator.playPressAnimation(editAddressLayout, 0.75f);
			
			// Opens AddressActivity with "from" "0" and either the current address id or the
			// marker "hascheckbox" when no address is chosen yet.
			intent = new Intent(MyCheckOrderActivity.this, AddressActivity.class);
			intent.putExtra("from", "0");
		    if(selectedAddress != null){
		    	intent.putExtra("id", selectedAddress.get("aid"));
		    }else{
		    	intent.putExtra("id", "hascheckbox");
		    }
	    	
			startActivity(intent);
			
		break;
		   
		case R.id.submit_order:  //提交订单

			ViewAnimator.playPressAnimation(submitButton, 0.95f);
			// The remark is captured at tap time, before the address check and the dialog.
			remark = remarkEditText.getText().toString();
			
			// addressId is set only in onStart from AppState.checkoutAddress, so without a chosen
			// address the order never reaches the dialog.
			if(addressId == null || addressId.equals("")){ 
				Toast.makeText(MyCheckOrderActivity.this, getResources().getString(R.string.address_cant_be_empty), 
						Toast.LENGTH_SHORT).show();
				return;
			}
			
			ViewDialogs.NoTitleDialogBuilder builder = new ViewDialogs.NoTitleDialogBuilder(MyCheckOrderActivity.this);
			builder.setMessage(getResources().getString(R.string.sure_to_submit));
			// The positive slot carries the cancel label with OrderDialogCloseListener, and the
			// negative slot the determine label with OrderConfirmListener, so the confirm action
			// sits on the negative button.
			builder.setPositiveButton(getResources().getString(R.string.cancel),new OrderDialogCloseListener(MyCheckOrderActivity.this));
			
			builder.setNegativeButton(getResources().getString(R.string.determine), new OrderConfirmListener(MyCheckOrderActivity.this));
				  
			builder.create().show();		

			  
			
		break;  
		
		}
		
	}
	
	/**
	 * Must run after setContentView. It finds the views, sets the title, makes the online button's
	 * label the default paymentType and registers listeners; onClick handles the three views
	 * registered here.
	 */
	private void initViews(){
		
		keyboardLayout = (KeyboardListenRelativeLayout) findViewById(R.id.check_order_lay);
		returnButtonLayout = (RelativeLayout) findViewById(R.id.left_return_btn);
		titleView = (TextView) findViewById(R.id.the_title);
		
		titleView.setText(getResources().getString(R.string.check_the_order));
		
		 nameView = (TextView) findViewById(R.id.name);
		 phoneView = (TextView) findViewById(R.id.phone);          
		 addressView = (TextView) findViewById(R.id.address);
		
		editAddressLayout = (RelativeLayout) findViewById(R.id.edit_btn);
		goodsListView = (ListView) findViewById(R.id.order_ceck_listview); 
		
		priceView = (TextView) findViewById(R.id.order_price_check);
		freightView = (TextView) findViewById(R.id.freight_check);
	
		remarkEditText = (EditText) findViewById(R.id.editText);
	    
		totalView = (TextView) findViewById(R.id.total_sum_check);
		
	    submitButton = (Button) findViewById(R.id.submit_order);
	
	    paymentGroup = (RadioGroup) findViewById(R.id.radioGroup);
	    onlinePayButton = (RadioButton) findViewById(R.id.radioGroupButton0);
	    deliveryPayButton = (RadioButton) findViewById(R.id.radioGroupButton1);
		  
	    paymentType = onlinePayButton.getText().toString();
	    paymentGroup.setOnCheckedChangeListener(new PaymentMethodChangeListener(MyCheckOrderActivity.this));
	    keyboardLayout.setOnKeyboardStateChangedListener(new KeyboardVisibilityListener(MyCheckOrderActivity.this));
	    
		editAddressLayout.setOnClickListener(this);
		returnButtonLayout.setOnClickListener(this);
		submitButton.setOnClickListener(this);		
		
	}

	 @Override
	 protected void onStart() {
		
		 
		 // Runs on every start, so coming back from another screen picks up whatever address is
		 // then in AppState.checkoutAddress; name and phone get a leading tab, and addressId is
		 // taken from "aid".
		 if(AppState.checkoutAddress != null && !AppState.checkoutAddress.equals("")){
				selectedAddress = AppState.checkoutAddress;
				
				nameView.setText("\t"+selectedAddress.get("receiver"));
				phoneView.setText("\t"+selectedAddress.get("phone"));
				addressView.setText(selectedAddress.get("address"));

				addressId = selectedAddress.get("aid");
			}
		 super.onStart();
	 }
	 
	 
	  /**
	   * Asks before leaving: order_dialog_btn is paired with OrderBarDismissListener and
	   * order_dialog_btn2 with OrderExitListener.
	   */
	  public void showExitDialog(){

		  ViewDialogs.NoTitleDialogBuilder builder = new ViewDialogs.NoTitleDialogBuilder(MyCheckOrderActivity.this);
		  builder.setMessage(getResources().getString(R.string.order_dialog_message));
			      
		  builder.setPositiveButton(getResources().getString(R.string.order_dialog_btn), new OrderBarDismissListener(MyCheckOrderActivity.this));
			      
		  builder.setNegativeButton(getResources().getString(R.string.order_dialog_btn2), new OrderExitListener(MyCheckOrderActivity.this));
				       
		  builder.create().show();
		  
	  }	 
	    
	    /**
		 * 联系地址--提交订单
		 */

		  public void submitOrder(String remark,  List<HashMap<String,String>>  goodsParam, 
				  String addressId, String paymentType){

				  // Builds the AOD request from mid, the session token, goods (gid/count maps),
				  // the remark as description and aid, plus paytype from the payment label.
				  // RequestEncoder serialises the envelope, and SubmitOrderTask runs it with the
				  // in_order_to_submit text and no container view.
				  HashMap<String,Object> orderParamMap = new HashMap<String, Object>();
				  
				  orderParamMap.put("mid", Constants.mallId);
				  orderParamMap.put("token",  AppState.session.get("token"));   
				
				  orderParamMap.put("goods",  goodsParam);   //商品信息, 商品的ID和购买数量
				  orderParamMap.put("description",  remark);  //备注
				  orderParamMap.put("aid",  addressId); //收货地址ID
				 
				  // Compared against the string resources, so the radio button labels must equal
				  // them; a label matching neither leaves paytype out.
				  if(paymentType.equals(getResources().getString(R.string.online_payment))){
					  orderParamMap.put("paytype", "2");
				  }else if(paymentType.equals(getResources().getString(R.string.cash_on_delivery))){
				      orderParamMap.put("paytype", "1");
				  }
				  
				  HashMap<String,Object> requestMap = new HashMap<String, Object>();
				  requestMap.put("request", "AOD");  //响应的请求类型
				  requestMap.put("param", orderParamMap);  //业务数据
				  
				  //将请求参数序列化为字符串
				  String requestStr = RequestEncoder.encode(requestMap);
				
				 submitTask = new SubmitOrderTask(getResources().getString(R.string.in_order_to_submit), 
						  MyCheckOrderActivity.this, null, requestStr);
		    	 
				 // OrderSubmitCallback receives the payment label used for this order as well as
				 // the activity.
				 submitTask.execute(new OrderSubmitCallback(MyCheckOrderActivity.this, paymentType));

				
			 }
		  
		  
		  
		  /**
		   * Sends an ALIPAY request for orderCode and orderData, reading paymentType from the
		   * field rather than from a parameter; PayWayTask gets an empty message and no container,
		   * and OrderCheckCallback receives the result.
		   */
		  public void payByAlipay(){

				  HashMap<String,Object> payParamMap = new HashMap<String, Object>();
				  
				  payParamMap.put("mid", Constants.mallId);
				  payParamMap.put("token",  AppState.session.get("token"));   
				  payParamMap.put("order_code",  orderCode);
				  payParamMap.put("data",  orderData);
				
				  if(paymentType.equals(getResources().getString(R.string.online_payment))){
					  payParamMap.put("paytype", "2");
				  }else if(paymentType.equals(getResources().getString(R.string.cash_on_delivery))){
					  payParamMap.put("paytype", "1");
				  }
				  
				  HashMap<String,Object> requestMap = new HashMap<String, Object>();
				  requestMap.put("request", "ALIPAY");  //响应的请求类型
				  requestMap.put("param", payParamMap);  //业务数据
				  
				  //将请求参数序列化为字符串
				  String requestStr = RequestEncoder.encode(requestMap);
				
				  PayWayTask payTask = new PayWayTask("", 
						  MyCheckOrderActivity.this, null, requestStr);
		    	 
				  payTask.execute(new OrderCheckCallback(MyCheckOrderActivity.this));

				
			 }

		  
		  /**
		   * Sends an ORDERCHECK request carrying only mall id, token and goodsParams, so it must
		   * run after goodsParams is built; the task gets check_order_lay as its container, and
		   * AddressInfoCallback receives both this activity and the task.
		   */
		  public void checkOrder(){
			
			  HashMap<String,Object> addressParamMap = new HashMap<String, Object>();
			  
			  addressParamMap.put("mid", Constants.mallId);
			  addressParamMap.put("token",  AppState.session.get("token"));  
			  addressParamMap.put("goods",  goodsParams); 
			
			  HashMap<String,Object> requestMap = new HashMap<String, Object>();
			  requestMap.put("request", "ORDERCHECK");  //响应的请求类型
			  requestMap.put("param", addressParamMap);  //业务数据
			  
			  //将请求参数序列化为字符串
			  String addressStr = RequestEncoder.encode(requestMap);
			
			  GetAddressMessageTask addressMessageTask = new GetAddressMessageTask("", 
					  MyCheckOrderActivity.this, (ViewGroup)findViewById(R.id.check_order_lay), addressStr);
	    	 
			  addressMessageTask.execute(new AddressInfoCallback(MyCheckOrderActivity.this, addressMessageTask));
		  }

		  
		
		}

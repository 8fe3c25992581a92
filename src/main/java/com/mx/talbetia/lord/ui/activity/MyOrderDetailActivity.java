/*
 * Shows one order's detail and lets the user open its store, cancel it, pay for it or confirm
 * receipt. onCreate inflates the screen, puts a header view (buyer, store, status) and a footer
 * view (prices, payment way, action buttons) around the list, then reads the order code from the
 * launching intent and sends an "OINFO" request through GetOrderInfoTask with an
 * OrderDetailCallback. The fields orderInfo, goodsList, orderData and payType are package-visible
 * and start as null. The pay click and requestAlipay dereference them, so they must be filled
 * before those run. Every click goes through onClick, which chooses its action by view id.
 */
package com.mx.talbetia.lord.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mx.talbetia.lord.common.exception.MyApplication;
import com.mx.talbetia.lord.common.util.RequestEncoder;
import com.mx.talbetia.lord.ui.view.ViewAnimator;
import com.mx.talbetia.lord.ui.view.ViewDialogs;
import com.mx.store43720.R;
import app.config.AppState;
import app.config.Constants;
import com.google.gson.internal.LinkedTreeMap;
import app.favorites.OrderCheckAdapter;
import payment.AlipayLauncher;
import app.store.task.GetOrderInfoTask;
import app.store.task.PayWayTask;
import app.timer.TimerStateListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class MyOrderDetailActivity extends BaseActivity implements View.OnClickListener {

	/** 我的订单 详情 */
	private View headerView, footerView ;
	private RelativeLayout backButton;// 左上角返回按钮
	private TextView titleView;// 标题
	ListView orderListView; // 订单列表
	TextView orderNumView; // 订单号
	TextView orderStatusView; // 订单状态
	TextView nameView ; // 姓名
	TextView phoneView ; // 手机号码
	TextView addressView ; // 地址
	TextView storeNameView ; // 店铺名称
	ImageView storeLogoView ; // 店铺Logo
	ImageView paymentResultView ; // 支付结果
	TextView priceView ; // 价格总价
	TextView freightView ; // 运费
	TextView totalSumView ; // 合计支付
	TextView orderTimeView ; // 下单时间
	TextView leaveMsgView ; // 留言
	TextView noTextView ; // 无
	TextView payWayView ; // 支付方式
	Button cancelButton ; // 取消订单
	Button submitButton ; // 立即支付
	Button confirmButton ; // 确认收货

	OrderCheckAdapter detailAdapter; // 订单详情
	/**
	 * Read from the "order_code" intent extra. If the extra is absent it stays null and is sent as
	 * such in the OINFO request.
	 */
	String orderCode = null ;
	/**
	 * Order fields read by this class: order_code, uid, app_name, sum and type.
	 */
	LinkedTreeMap<String, Object> orderInfo = null;
	/**
	 * Only the first entry is read, for the payment subject and body.
	 */
	ArrayList<LinkedTreeMap<String, String>> goodsList = null;

	/**
	 * Sent unchanged as the "data" parameter of the ALIPAY request.
	 */
	String orderData; // 存储后台服务器需要
	/**
	 * Compared with the localized online-payment and cash-on-delivery strings to pick the numeric
	 * paytype and to allow the pay button.
	 */
	String payType; // 订单支付方式

	/** 初始化界面 */
	private void initViews() {

		backButton = (RelativeLayout) findViewById(R.id.left_return_btn);
		// 设置标题
		titleView = (TextView) findViewById(R.id.the_title);
		titleView.setText(getResources().getString(R.string.order_details));

		orderListView = (ListView) findViewById(R.id.order_detial_listview);
		LayoutInflater inflater = getLayoutInflater();
		headerView = inflater.inflate(R.layout.my_order_details_head_lay, null);
		footerView = inflater.inflate(R.layout.my_order_details_bottom_lay, null);

		orderNumView = (TextView) headerView.findViewById(R.id.order_num);
		orderStatusView = (TextView) headerView.findViewById(R.id.order_status);
		nameView = (TextView) headerView.findViewById(R.id.name);
		phoneView = (TextView) headerView.findViewById(R.id.phone);
		addressView = (TextView) headerView.findViewById(R.id.address);

		storeNameView = (TextView) headerView.findViewById(R.id.store_name);
		storeLogoView = (ImageView) headerView.findViewById(R.id.store_log);
		paymentResultView = (ImageView) headerView.findViewById(R.id.result_payment);
		payWayView = (TextView) footerView.findViewById(R.id.order_pay_way);
		priceView = (TextView) footerView.findViewById(R.id.order_price);
		freightView = (TextView) footerView.findViewById(R.id.freight);
		totalSumView = (TextView) footerView.findViewById(R.id.total_sum);
		orderTimeView = (TextView) footerView.findViewById(R.id.order_time);

		leaveMsgView = (TextView) footerView.findViewById(R.id.Leave_msg_text);
		noTextView = (TextView) footerView.findViewById(R.id.no_text);
		// By default the leave-message text is hidden and the "none" placeholder is shown in its
		// place.
		leaveMsgView.setVisibility(View.GONE);
		noTextView.setVisibility(View.VISIBLE);

		cancelButton = (Button) footerView.findViewById(R.id.cancel_order);
		submitButton = (Button) footerView.findViewById(R.id.submit_order1);
		confirmButton = (Button) footerView.findViewById(R.id.confirm_receipt);

		// Header and footer are added here before any adapter is attached, which older Android
		// versions require for addHeaderView.
		orderListView.addHeaderView(headerView);
		orderListView.addFooterView(footerView);

		backButton.setOnClickListener(this);
		storeNameView.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
	}

	/** 请求支付宝支付数据 */
	public void requestAlipay() {
		// Builds the ALIPAY request from mid, session token, the order's order_code and orderData.
		// orderInfo and payType must already be set or this throws.
		HashMap<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("mid", Constants.mallId);
		paramMap.put("token", AppState.session.get("token"));
		paramMap.put("order_code", orderInfo.get("order_code").toString());
		paramMap.put("data", orderData);
		// Online payment maps to paytype "2" and cash on delivery to "1". Any other payType leaves
		// paytype out of the request.
		if (payType.equals(getResources().getString(R.string.online_payment))) {
			paramMap.put("paytype", "2");
		} else if (payType.equals(getResources().getString(R.string.cash_on_delivery))) {
			paramMap.put("paytype", "1");
		}

		HashMap<String, Object> requestMap = new HashMap<String, Object>();
		requestMap.put("request", "ALIPAY");
		requestMap.put("param", paramMap);
		String request = RequestEncoder.encode(requestMap);

		// Runs with an empty title and no parent view. The result goes to CashOnDeliveryCallback,
		// which gets this activity.
		PayWayTask payWayTask = new PayWayTask("", this, null, request);
		payWayTask
				.execute(new TimerStateListener[] { new CashOnDeliveryCallback(this) });


	}

	/**
	 * Passed to AlipayLauncher in the pay branch of onClick, so the payment result comes back
	 * through OrderDetailPaymentResultHandler, which holds this activity.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new OrderDetailPaymentResultHandler(this);

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_order_details);
		initViews();

		// 获取传递过来的订单号
		orderCode = getIntent().getStringExtra("order_code");
		// Runs after initViews so the header and footer views already exist when the request is
		// started.
		loadOrderDetail();
	}



	/** 加载订单详情 */
	public void loadOrderDetail() {

		// OINFO needs the session token, the mall id and this screen's order code.
		HashMap<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("token", AppState.session.get("token"));
		paramMap.put("mid", Constants.mallId);
		paramMap.put("order_code", this.orderCode);

		HashMap<String, Object> requestMap = new HashMap<String, Object>();
		requestMap.put("request", "OINFO");
		requestMap.put("param", paramMap);

		String request = RequestEncoder.encode(requestMap);

		// The task is given the order_detail container, and the callback gets both this activity
		// and the task.
		GetOrderInfoTask task = new GetOrderInfoTask("", this,
				(ViewGroup) findViewById(R.id.order_detail), request);
		task.execute(new TimerStateListener[] { new OrderDetailCallback(this,
				task) });
	}

	/**
	 * Shows the drawable to the left of the text. setCompoundDrawables draws nothing unless bounds
	 * are set, so the bounds are set first to the drawable's minimum width and height.
	 */
	void setTextDrawable(TextView view, int id) {
		Drawable drawable = getResources().getDrawable(id);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(),
				drawable.getMinimumHeight());
		view.setCompoundDrawables(drawable, null, null, null);
	}

	/**
	 * Uses the application-wide image loader and its shared display options, with an
	 * OrderImageLoadListener bound to this activity.
	 */
	void loadImage(String url, ImageView imageView) {
		MyApplication.getInstance().imageLoader.displayImage(url, imageView,
				MyApplication.getInstance().displayOptions, new OrderImageLoadListener(this));
	}

	/**
	 * Always two decimal places, for example 12.5 becomes "12.50" and 3 becomes "3.00".
	 */
	DecimalFormat priceFormat = new DecimalFormat("0.00");

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.left_return_btn:
			ViewAnimator.playPressAnimation(backButton, 0.75f);
			finish();
			break;
		case R.id.store_name:// 店铺名称
            // Opening the store needs both a non-empty uid and app_name. If either is missing, the
            // click does nothing, not even the press animation.
            if (orderInfo == null || orderInfo.equals("") || orderInfo.get("uid") == null || orderInfo.get("uid").equals("")){ return ; }
            if (orderInfo.get("app_name") == null || orderInfo.get("app_name").equals("")){ return ; }
			ViewAnimator.playPressAnimation(storeNameView, 0.95f);
			// Both branches end with the shared static Constants.storeUid set to this order's uid.
			// Other screens read it, for example ProductListActivity sends it as "uid" in its
			// GLIST request.
			if (Constants.storeUid != null && !Constants.storeUid.equals("")) {
				Constants.storeUid = "";
				Constants.storeUid = orderInfo.get("uid").toString();
			}else{
				Constants.storeUid = orderInfo.get("uid").toString();
			}
			// HomeStoreActivity is told it came from "HOMESHOP" and gets the store name to show.
			Intent intent = new Intent(this , HomeStoreActivity.class);
			intent.putExtra("FROM_LAY" , "HOMESHOP");
			intent.putExtra("store_name" , orderInfo.get("app_name").toString());
			this.startActivity(intent);
			break;
		case R.id.cancel_order:// 取消订单
			ViewAnimator.playPressAnimation(cancelButton, 0.9f);
			// The dialog's "cancel" label is wired to CancelOrderClickListener and its "determine"
			// label to OrderDialogDismissListener. Both listeners get this activity.
			ViewDialogs.NoTitleDialogBuilder cancelOrder_dialog = new ViewDialogs.NoTitleDialogBuilder(
					this);
			cancelOrder_dialog
					.setMessage(getResources().getString(R.string.sure_cancel_order));
			cancelOrder_dialog.setNegativeButton(getResources()
					.getString(R.string.cancel),
					new CancelOrderClickListener(
							this ));
			cancelOrder_dialog.setPositiveButton(
					getResources().getString(R.string.determine),
					new OrderDialogDismissListener(this));
			cancelOrder_dialog.create().show();
			break;
		case R.id.submit_order1:// 立即支付
			ViewAnimator.playPressAnimation(submitButton, 0.9f);
			// Payment goes on only when payType is online payment, sum is present and not the
			// string "0", and type is exactly "0". For example, type "0" with sum "25.00"
			// proceeds, while sum "0" returns quietly after the press animation. payType must be
			// non-null here.
			if (!payType.equals(getResources().getString(R.string.online_payment))) { return ;}
			if (orderInfo == null || orderInfo.size() == 0 || orderInfo.get("sum") == null || orderInfo.get("sum").equals("0")) { return ;}
			if (orderInfo.get("type") == null || orderInfo.get("type").equals("") || !orderInfo.get("type").equals("0")) { return ;}
			// The subject falls back to a fixed placeholder unless the first goods entry has a
			// non-empty name.
			String subject = "商品标题";//支付标题
			if (goodsList != null && goodsList.get(0).get("name") != null && !goodsList.get(0).get("name").equals("")) {
				subject = goodsList.get(0).get("name").toString();
			}
			// The body falls back to the subject unless the first goods entry has a non-empty
			// description.
			String body = subject;// 支付描述
			if (goodsList != null && goodsList.get(0).get("description") != null && !goodsList.get(0).get("description").equals("")) {
				body = goodsList.get(0).get("description").toString();
			}
			String order  = orderInfo.get("order_code").toString();// 订单号
			String total = orderInfo.get("sum").toString();
			// shopUid stays empty when the order has no uid. Otherwise it carries the order's uid.
			String shopUid = "";
			if (orderInfo == null || orderInfo.equals("") || orderInfo.get("uid") == null || orderInfo.get("uid").equals("")){
			}else{
				shopUid = orderInfo.get("uid").toString();
			}
			// Starts the Alipay flow with the order code, texts, total and shop uid. The outcome
			// is delivered to handler.
			new AlipayLauncher(this,handler,order,subject,body,total,shopUid).pay();

			break;
		case R.id.confirm_receipt:// 确认收货
			ViewAnimator.playPressAnimation(confirmButton, 0.9f);
			// Same layout as the cancel dialog. "cancel" gets ConfirmReceiptClickListener and
			// "determine" gets OrderDetailDialogCloseListener.
			ViewDialogs.NoTitleDialogBuilder confirmReceipt_dialog = new ViewDialogs.NoTitleDialogBuilder(
					this);
			confirmReceipt_dialog.setMessage(getResources().getString(
					R.string.to_confirm_receipt2));
			confirmReceipt_dialog.setNegativeButton(getResources().getString(
					R.string.cancel),
					new ConfirmReceiptClickListener(
							this ));
			confirmReceipt_dialog.setPositiveButton(getResources().getString(
					R.string.determine),
					new OrderDetailDialogCloseListener(this));
			confirmReceipt_dialog.create().show();
			break;
		default:
			break;
		}
	}

}

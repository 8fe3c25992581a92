/*
 * Shows a list of goods whose source is chosen by the "FROM_LAY" intent extra. "MallType" and
 * "HOMESHOP" load goods by category level through an "MTGOOD" request, with productType "2" or
 * "1". "store_new_product" and "store_discount_product" load the store's goods through a "GLIST"
 * request, with type "2" or "1". Both loaders encode a request map and run a task whose callback
 * gets this activity and the task. The pull-to-refresh and scroll listeners are also built around
 * this activity, so they reach its package-visible fields such as productId, productType,
 * isLoading and hasMore.
 */
package com.mx.talbetia.lord.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mx.talbetia.lord.common.util.RequestEncoder;
import com.mx.talbetia.lord.ui.view.NewPullToRefreshView;
import com.mx.talbetia.lord.ui.view.ViewAnimator;
import com.mx.store43720.R;
import app.config.AppState;
import app.config.Constants;
import app.favorites.ProductListAdapter;
import app.store.task.GetStoreAllgoodsListTask;
import app.store.task.MallTypeProductListTask;
import app.timer.TimerStateListener;

import java.util.HashMap;

/** 商品分类 品类的选择 */
public class ProductListActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Inflated footer holding the bottom loading bar and the "no goods" text. It is added under
	 * the list in onCreate.
	 */
	private View loadingView ;

	private RelativeLayout backButton;// 左上角返回按钮
	private TextView titleNameView; // 标题名称

	TextView titleView; // 第一标题
	private View productListLayout;
	ListView productListView; // 商品列表
	NewPullToRefreshView refreshView;
	ProductListAdapter productListAdapter;
	LinearLayout loadingLayout;// 底部Loadding
	TextView noGoodsView; // 无商品

	String fromLayout = null; //获取从哪来的参数
	String productId = null; //商品ID
	private String productName = null; //商品名称
	String productType = null; //商品种类
	/**
	 * Package-visible paging state. This class only sets the starting values: not loading, and
	 * more pages assumed.
	 */
	boolean isLoading = false;
	boolean hasMore = true;

	/** 初始化界面 */
	private void initViews() {
		productListLayout = findViewById(R.id.product_list_lay);
		backButton = (RelativeLayout) findViewById(R.id.left_return_btn);
		backButton.setVisibility(View.VISIBLE);
		titleView = (TextView) findViewById(R.id.the_title);
		titleView.setVisibility(View.VISIBLE);
		titleNameView = (TextView) findViewById(R.id.title_name);
		titleNameView.setVisibility(View.GONE);
		backButton.setOnClickListener(this);

		productListView = (ListView) findViewById(R.id.product_listview);
		refreshView = (NewPullToRefreshView) findViewById(R.id.product_PullToRefreshView);
		loadingView = getLayoutInflater().inflate(R.layout.loading_lay ,null);
		loadingLayout = (LinearLayout) loadingView.findViewById(R.id.loading_lay);
		noGoodsView = (TextView) loadingView.findViewById(R.id.noGoods);
	}

	/**
	 * Sends GLIST with the shared Constants.storeUid as "uid", plus mid, id, type and action.
	 * listLabel and makeViewThreshold go straight to GetStoreAllgoodsListTask.
	 */
	public void loadProductList(Context context, String id, String action, String type,
								String listLabel, ViewGroup parent, boolean makeViewThreshold) {
		HashMap<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("uid", Constants.storeUid);
		paramMap.put("mid", Constants.mallId);
		paramMap.put("id", id);
		paramMap.put("type", type);
		paramMap.put("action", action);

		HashMap<String, Object> requestMap = new HashMap<String, Object>();
		requestMap.put("request", "GLIST");
		requestMap.put("param", paramMap);

		String request = RequestEncoder.encode(requestMap);
		GetStoreAllgoodsListTask task = new GetStoreAllgoodsListTask("",
				context, parent, listLabel, request, makeViewThreshold);
		task.execute(new TimerStateListener[] { new ProductListPageCallback(
				this, task, context) });
	}

	/** 请求 通过按品类得到的对应商品 并显示 */
	public void loadGoodsByLevel(String type, Context context, String lastGid, String action, ViewGroup parent,
								 boolean viewThreshold, String id) {

		HashMap<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("mid", Constants.mallId);
		paramMap.put("id", id);
		paramMap.put("level", type);//商品种类
		paramMap.put("gid", lastGid);
		paramMap.put("action", action);

		HashMap<String, Object> requestMap = new HashMap<String, Object>();
		requestMap.put("request", "MTGOOD");
		requestMap.put("param", paramMap);

		String request = RequestEncoder.encode(requestMap);
		MallTypeProductListTask task = new MallTypeProductListTask("", context,
				parent, request, viewThreshold);
		task.execute(new TimerStateListener[] { new ProductListCallback(this,
				task, type, context) });
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.product_list_lay);
		// Clears the shared sort selection each time this screen is created.
		AppState.sortItems = null;

		initViews();
		// Throws if the intent carries no extras or no "FROM_LAY" value, so every launcher must
		// set it.
		fromLayout = getIntent().getExtras().get("FROM_LAY").toString();

		if (fromLayout.equals("MallType")) { //我的商城进来
			productId = getIntent().getStringExtra("MallType_product_id");
			productName = getIntent().getStringExtra("MallType_product_name");
			productType = "2";
			titleView.setText(productName);
		}else if (fromLayout.equals("HOMESHOP")) { // 分店主页进来
			productId = getIntent().getStringExtra("HomePage_product_id");
			productName = getIntent().getStringExtra("HomePage_product_name");
			productType = "1";
			titleView.setText(productName);
		}
		// The category branches only load when an id was passed. With a null or empty id the list
		// stays empty. An unrecognised FROM_LAY value loads nothing and leaves the title unset.
		if (fromLayout.equals("MallType")||fromLayout.equals("HOMESHOP") ) { // 我的商城,首页

			if (productId != null && productId.length() != 0) {
				loadGoodsByLevel(productType, this, "", "", (ViewGroup) productListLayout, false, productId);
			}

		}else if (fromLayout.equals("store_new_product")) { // 最新商品
			titleView.setText(getResources().getString(R.string.the_latest_goods));
			// Both store lists ask for id "0" with an empty action. Only type differs: "2" for
			// newest goods and "1" for discounted goods.
			loadProductList(this, "0", "", "2", "store_GLIST", (ViewGroup) productListLayout, false);

		}else if (fromLayout.equals("store_discount_product")) { // 优惠商品(特惠)
			titleView.setText(getResources().getString(R.string.preferential_goods));
			loadProductList(this, "0", "", "1", "store_GLIST", (ViewGroup) productListLayout, false);
		}

		// 支持下拉刷新
		refreshView.setOnHeaderRefreshListener(new ProductListRefreshListener(this));
		
		// Appended as a footer so the loading bar and the "no goods" text sit below the last
		// product row.
		productListView.addFooterView(loadingView);
		productListView.setOnScrollListener(new ProductListScrollListener(this));
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.left_return_btn:
			ViewAnimator.playPressAnimation(backButton, 0.75f);
			finish();
			break;
		default:
			break;
		}
	}
}

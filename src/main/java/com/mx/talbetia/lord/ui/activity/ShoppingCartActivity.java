/*
 * Cart screen: onCreate wires the views, the edit button's listener and the update handler, and
 * onStart reloads the whole cart each time the screen becomes visible. The reload replaces
 * AppState's cart groups, check states and selection with empty collections and drops the adapter,
 * then sends a SHOPPINGCAR request with the mall id and session token. CartLoadCallback receives
 * the reply.
 */
package com.mx.talbetia.lord.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.mx.store43720.R;
import com.mx.talbetia.lord.common.util.RequestEncoder;
import com.mx.talbetia.lord.ui.view.ViewAnimator;

import app.config.AppState;
import app.config.Constants;
import app.favorites.CartAdapter;
import app.task.update.GetMallShopCarGoodsListTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The shopping cart as a screen of its own, opened from the goods details and the favourites.
 */
public class ShoppingCartActivity extends BaseActivity implements View.OnClickListener {
	ArrayList<String> buttonModes = new ArrayList<String>();
	TextView editButton;
	Handler handler;
	CartAdapter adapter;
	boolean hasCartItems;
	View cartContentLayout;
	ListView cartListView;
	View emptyView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mall_shopping_cart_page);
		((TextView) findViewById(R.id.the_title)).setVisibility(View.GONE);
		TextView titleName = (TextView) findViewById(R.id.title_name);
		titleName.setVisibility(View.VISIBLE);
		titleName.setText(getResources().getString(R.string.shopping_cart));
		findViewById(R.id.left_return_btn).setOnClickListener(this);
		// The editor button is stored as cartContentLayout and gets the edit listener; its text
		// view is kept apart as editButton.
		cartContentLayout = findViewById(R.id.editor_btn);
		editButton = (TextView) findViewById(R.id.editor_btn_text);
		cartListView = (ListView) findViewById(R.id.mall_shopcar_listview);
		emptyView = findViewById(R.id.mall_shopcar_noshoping);
		findViewById(R.id.mall_shopcar_go_shopping).setOnClickListener(this);
		cartContentLayout.setOnClickListener(new CartEditClickListener(this));
		handler = new CartUpdateHandler(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Shared cart state is reset before the request, so nothing from an earlier visit remains
		// while the reply is awaited.
		AppState.cartGroups = new ArrayList<>();
		AppState.cartChecks = new HashMap<>();
		AppState.cartSelection = new HashMap<>();
		adapter = null;
		Map<String, String> param = new HashMap<String, String>();
		param.put("mid", Constants.mallId);
		// AppState.session must not be null here; a session without a token puts null into the
		// param map.
		param.put("token", AppState.session.get("token"));
		Map<String, Object> request = new HashMap<String, Object>();
		request.put("request", "SHOPPINGCAR");
		request.put("param", param);
		GetMallShopCarGoodsListTask task = new GetMallShopCarGoodsListTask("", this,
				(ViewGroup) findViewById(R.id.mall_shop_car_page), RequestEncoder.encode(request));
		task.execute(new CartLoadCallback(this, task));
	}

	@Override
	public void onClick(View v) {
		ViewAnimator.playPressAnimation(v, 0.9f);
		// The back button and the go-shopping button both use this handler, so either one closes
		// the screen.
		finish();
	}
}

/*
 * Category goods screen: onCreate resets AppState.categoryGoods, reads the category id, title and
 * source from the intent, adds a footer with loading and empty views, hooks pull-to-refresh and
 * scroll paging, and loads page 1. Every load goes through loadGoods, which sends a TYPEGOODS
 * request for the mall, the store and this category; CategoryLoadCallback handles each reply.
 */
package com.mx.talbetia.lord.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.mx.store43720.R;
import com.mx.talbetia.lord.common.util.RequestEncoder;
import com.mx.talbetia.lord.ui.view.NewPullToRefreshView;
import com.mx.talbetia.lord.ui.view.ViewAnimator;

import app.config.AppState;
import app.config.Constants;
import app.favorites.ProductListAdapter;
import app.store.task.ListOfDataTask;

import java.util.HashMap;
import java.util.Map;

/**
 * The goods of one of a store's categories, with pull-to-refresh and the next page at the end.
 */
public class StoreBabyCategoryListActivity extends BaseActivity implements View.OnClickListener {
	NewPullToRefreshView refreshLayout;
	boolean isLoading;
	View loadingFooter;
	boolean hasMore;
	View emptyView;
	ProductListAdapter adapter;
	ListView listView;
	String sourceName;
	/**
	 * Page number sent with the first request; it starts at 1.
	 */
	int page = 1;
	private String categoryId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.product_list_lay);
		// Shared category goods are set to null each time the screen is created, before the first
		// request goes out.
		AppState.categoryGoods = null;
		sourceName = getIntent().getStringExtra("FROM_LAY");
		// categoryId comes from the "List_id" extra and is null when the intent lacks it; it is
		// sent as tid in every request.
		categoryId = getIntent().getStringExtra("List_id");
		findViewById(R.id.title_name).setVisibility(View.GONE);
		((TextView) findViewById(R.id.the_title)).setText(getIntent().getStringExtra("List_name"));
		findViewById(R.id.left_return_btn).setOnClickListener(this);
		refreshLayout = (NewPullToRefreshView) findViewById(R.id.product_PullToRefreshView);
		listView = (ListView) findViewById(R.id.product_listview);
		View loadingView = getLayoutInflater().inflate(R.layout.loading_lay, null);
		loadingFooter = loadingView.findViewById(R.id.loading_lay);
		emptyView = loadingView.findViewById(R.id.noGoods);
		listView.addFooterView(loadingView);
		refreshLayout.setOnHeaderRefreshListener(new PullRefreshListener(this));
		listView.setOnScrollListener(new CategoryScrollListener(this));
		// The first load passes this activity as the context, the whole layout as the parent view
		// and refresh false.
		loadGoods(this, "", "", (ViewGroup) findViewById(R.id.product_list_lay), false, page);
	}

	/** Loads the category's goods after the goods id, or the first page when id is empty. */
	void loadGoods(Context context, String id, String action, ViewGroup parent, boolean refresh, int page) {
		Map<String, String> param = new HashMap<String, String>();
		param.put("mid", Constants.mallId);
		param.put("uid", Constants.storeUid);
		param.put("tid", categoryId);
		param.put("id", id);
		param.put("action", action);
		// The page goes as text alongside the id and action, so a request carries both the last
		// goods id and a page number.
		param.put("page", String.valueOf(page));
		Map<String, Object> request = new HashMap<String, Object>();
		request.put("request", "TYPEGOODS");
		request.put("param", param);
		ListOfDataTask task = new ListOfDataTask("", context, parent, RequestEncoder.encode(request), refresh);
		task.execute(new CategoryLoadCallback(this, task, context));
	}

	@Override
	public void onClick(View v) {
		ViewAnimator.playPressAnimation(v, 0.75f);
		// The back button is the only view given this listener, so any click closes the screen.
		finish();
	}
}

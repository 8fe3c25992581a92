/*
 * Shows a list of goods found by a search, started from an intent whose "from" extra picks the
 * request: 1 runs a keyword goods search and 2 runs a shop search, both using the "wd" extra,
 * while any other value loads nothing. Each request is a nested map with a "request" name and a
 * "param" map. RequestEncoder encodes it, and a GetSearchListTask runs it with a callback that
 * gets this activity and the task. The package-visible flags hasMore and isLoading are reset on
 * every create, next to the list, footer and adapter fields.
 */
package com.mx.talbetia.lord.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.favorites.ProductListAdapter;
import app.favorites.StoreCollectionAdapter;
import app.config.AppState;
import app.config.Constants;
import app.task.GetSearchListTask;
import com.mx.talbetia.lord.common.util.RequestEncoder;
import com.mx.talbetia.lord.ui.view.ViewAnimator;
import com.mx.store43720.R;

import java.util.HashMap;
import java.util.Map;

public class CommonGoodsListActivity extends BaseActivity implements OnClickListener{
	
	private RelativeLayout returnButton ;
	private TextView titleView ;
	ListView goodsListView ;
	ProductListAdapter goodsAdapter ;
	Button noGoodsButton ;
	private View loadingFooter ;
	LinearLayout  loadingLayout ;
	TextView noGoodsView ;
	int fromSource ;
	String searchWord ;
	boolean hasMore ;
	StoreCollectionAdapter collectionAdapter ;
	private TextView titleNameView ;
	boolean isLoading ;
	
	 /**
	  * Must run before the scroll listener is attached and before either request starts, since it
	  * is the only place goodsListView and the footer views are assigned. The footer is inflated
	  * without a parent and holds both the loading row and the no-goods text.
	  */
	 private void initViews(){
		 returnButton = (RelativeLayout) findViewById(R.id.left_return_btn);
		 returnButton.setVisibility(View.VISIBLE);
		 titleView = (TextView) findViewById(R.id.the_title);
		 titleView.setVisibility(View.VISIBLE);
		 titleView.setText(getResources().getString(R.string.search));
		 titleNameView = (TextView) findViewById(R.id.title_name);
		 titleNameView.setVisibility(View.GONE);
		 
		 goodsListView = (ListView)findViewById(R.id.common_goods_listview);
		 noGoodsButton = (Button) findViewById(R.id.no_goods);
		 
		 loadingFooter = this.getLayoutInflater().inflate(R.layout.loading_lay, null);
		 loadingLayout = (LinearLayout)loadingFooter.findViewById(R.id.loading_lay);
		 noGoodsView = (TextView) loadingFooter.findViewById(R.id.noGoods);
		 goodsListView.addFooterView(loadingFooter);
		 
		 returnButton.setOnClickListener(this);
	 }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.common_goods_lay);
		// A missing "from" extra gives 0, which matches neither branch below, so the screen stays
		// empty.
		fromSource = this.getIntent().getIntExtra("from", 0);
		searchWord = this.getIntent().getStringExtra("wd");
		// Clears results shared through AppState so an earlier search does not show in this list.
		AppState.searchResults = null ;
		hasMore = true ;
		isLoading = false ;
		initViews();
		goodsListView.setOnScrollListener(new GoodsListScrollListener(this));
		
		if (fromSource==1) {
			isLoading = true ;
			ViewGroup vg = (ViewGroup) findViewById(R.id.type_search_lay);
			// Example: opened with from=1 and wd "shoes", this sends keyword "shoes" with type "0"
			// and empty order and wd.
			huntGoods("0", searchWord, "", "", vg);
		}
		else if (fromSource==2) {
			isLoading = true ;
			ViewGroup vg = (ViewGroup) findViewById(R.id.type_search_lay);
			// Here the search word is sent as the shop name.
			loadShopGoods(searchWord, "", "", vg);
		}
	};
	
	/**
	 * Sends a "SHOP" request whose param map holds only mid and name; wd becomes the task's first
	 * argument and results go to a GoodsListAdapterCallback.
	 */
	public void loadShopGoods(String name,String order,String wd,ViewGroup viewGroup){
		
		Map<String, Object> paramMap = new HashMap<String, Object>() ;
		paramMap.put("mid", Constants.mallId);
		paramMap.put("name", name);
		
		Map<String, Object> requestMap = new HashMap<String, Object>() ;
		requestMap.put("request", "SHOP");
		requestMap.put("param", paramMap);
		String requestString = RequestEncoder.encode(requestMap);
		
		GetSearchListTask task = new GetSearchListTask(wd, this, viewGroup, requestString);
		task.execute(new GoodsListAdapterCallback(this,task));
		
	};
	
	
	/**
	 * Sends a "HUNTGOOD" request with mid, keyword, the type as "id" and the order as "action";
	 * results go to a CommonGoodsListCallback rather than the adapter callback used for shops.
	 */
	public void huntGoods(String type,String keyword,String order,String wd,ViewGroup viewGroup){
		Map<String, Object> paramMap = new HashMap<String, Object>() ;
		paramMap.put("mid", Constants.mallId);
		paramMap.put("keyword", keyword);
		paramMap.put("id", type);
		paramMap.put("action", order);
		
		Map<String, Object> requestMap = new HashMap<String, Object>() ;
		requestMap.put("request", "HUNTGOOD");
		requestMap.put("param", paramMap);
		String requestString = RequestEncoder.encode(requestMap);
		
		GetSearchListTask task = new GetSearchListTask(wd, this, viewGroup, requestString);
		task.execute(new CommonGoodsListCallback(this,task));
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.left_return_btn:
			ViewAnimator.playPressAnimation(returnButton, 0.75F);
			finish();
			break;

		default:
			break;
		}
	}
}

/*
 * Shows one product's details for the "gid" intent extra: creation clears shared picture and
 * selection state, binds the views and sends a "GINFO" request whose task calls back into this
 * activity. The image gallery is built in two steps, buildImagePages then buildDots, because the
 * dot count comes from the page list. PageChangeListener keeps the dots in step and opens the
 * graphic details page when the user drags past the last image. Click handlers read goodsInfo,
 * price, stock, phone, address and the share strings, which start empty or zero, to open the
 * store, favourite the goods, add it to the cart, start checkout or send the user to log in. A
 * countdown timer, when set, is cancelled on return and on destroy.
 */
package com.mx.talbetia.lord.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.task.update.AddGoodsTask;
import collection.AddCollectionTask;
import app.config.AppState;
import app.config.Constants;
import com.google.gson.internal.LinkedTreeMap;
import app.store.task.GoodsDetailsTask;
import share.ShareHelper;
import com.mx.talbetia.lord.common.exception.MyApplication;
import com.mx.talbetia.lord.common.util.RequestEncoder;
import com.mx.talbetia.lord.ui.view.CountDownTimer;
import com.mx.talbetia.lord.ui.view.ViewAnimator;
import com.mx.store43720.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoodsDetailsActivity extends BaseActivity implements OnClickListener {

	private RelativeLayout  returnButton;
	private RelativeLayout  shareButton;
	private TextView titleView;
	private String goodsId;
	ViewPager imagePager;
	private ImageView dotView;
	/**
	 * One indicator dot per gallery page, at the same index as the page.
	 */
	private ImageView[] dotViews;
	ImagePagerAdapter pagerAdapter;
	TextView goodsNameView;
	TextView priceView;
	TextView originalPriceView;
	LinearLayout earlyStartLayout;
	
	TextView earlyDayView;
	TextView earlyHourView;
	TextView earlyMinuteView;
	TextView earlySecondView;//显示希望开团时间
	/**
	 * Stays null unless set elsewhere; the return button and onDestroy cancel it only when it is
	 * set.
	 */
	CountDownTimer countdownTimer = null;

	
	RelativeLayout warrantyLayout;
	ImageView  storeLogView;
	TextView salesView;
	TextView amountView;
	TextView storeNameView;//显示店名
	TextView warrantyDateView;//显示有效期时间
	TextView detailInfoView;
	private TextView graphicDetailsView;//显示图文详情
	private RelativeLayout kefuButton;//客服按钮
	private RelativeLayout collectionButton;//收藏按钮
	RelativeLayout addToCartButton;
	RelativeLayout buyButton;
	
	ImageView soldLabelView;
	/**
	 * Gallery pages, one ImageView per image URL; replaced by every buildImagePages call.
	 */
	private List<View> pageViews = null;
	float originalPrice = 0;
	float discountPrice = 0;
	/**
	 * Always two decimals, so 5 becomes "5.00" and 3.1 becomes "3.10".
	 */
	DecimalFormat priceFormat = new DecimalFormat("0.00");
	/**
	 * Goods data keyed by name; the handlers read "id", "uid" and "shop_name" from it and call
	 * toString on the values.
	 */
	LinkedTreeMap<String, Object> goodsInfo = null;
	ArrayList<String> imageUrls = null;
	/**
	 * Goods-level contact details; when empty, the kefu handler falls back to the mall-wide values
	 * in AppState.mallService.
	 */
	String phone = "";
	String address = "";
	String shareTitle = "";
	String shareContent = "";
	String shareUrl = "";
	/**
	 * Both stay 0 until set, which makes the cart handler refuse the goods with the not-priced
	 * message.
	 */
	float price = 0;
	float stock = 0;
	private View detailsLayout;

	private void initViews() {
		
		// The root details layout is also the view group handed to every request task started
		// here.
		detailsLayout = findViewById(R.id.goods_details_lay);
		returnButton = (RelativeLayout)findViewById(R.id.left_return_btn);
		
		shareButton = (RelativeLayout)findViewById(R.id.right_share_btn);
		shareButton.setVisibility(View.VISIBLE);
		
		titleView = (TextView)findViewById(R.id.the_title);
		titleView.setText(getResources().getString(R.string.goods_details));
		
		imagePager = (ViewPager) findViewById(R.id.viewpager2);
		goodsNameView = (TextView) findViewById(R.id.detail_goods_name);
		priceView = (TextView) findViewById(R.id.detail_price);
		originalPriceView = (TextView) findViewById(R.id.original_price);
		

		salesView = (TextView) findViewById(R.id.detail_saled);
		amountView = (TextView) findViewById(R.id.detail_amount);
		storeLogView = (ImageView) findViewById(R.id.store_log);
		storeNameView = (TextView) findViewById(R.id.store_name);
		warrantyLayout = (RelativeLayout) findViewById(R.id.warranty_in);
		warrantyDateView = (TextView) findViewById(R.id.warranty_date);
		detailInfoView = (TextView) findViewById(R.id.detail_info);
		
		earlyStartLayout = (LinearLayout) findViewById(R.id.start_early_time);
		
		earlyDayView = (TextView) findViewById(R.id.start_early_day);
		earlyHourView = (TextView) findViewById(R.id.start_early_hour);
		earlyMinuteView = (TextView) findViewById(R.id.start_early_minute);
		earlySecondView = (TextView) findViewById(R.id.start_early_second);
		graphicDetailsView = (TextView)findViewById(R.id.graphic_details);
		kefuButton = (RelativeLayout)findViewById(R.id.kefu);
		collectionButton = (RelativeLayout)findViewById(R.id.collection);
		addToCartButton = (RelativeLayout) findViewById(R.id.addto_cart);
		buyButton = (RelativeLayout) findViewById(R.id.buy);
		soldLabelView = (ImageView)findViewById(R.id.sold_labels);
		
		returnButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		storeNameView.setOnClickListener(this);//店名点击事件
		graphicDetailsView.setOnClickListener(this);//显示图文详情按钮设置监听
		kefuButton.setOnClickListener(this);//客服按钮设置监听
		collectionButton.setOnClickListener(this);//收藏按钮设置监听
		addToCartButton.setOnClickListener(this);
		buyButton.setOnClickListener(this);
	}
	
	/**
	 * Loads through the shared image loader with the application's display options; the scale type
	 * goes to ImageLoadListener and is not set on the view here.
	 */
	void loadImage(String url, ImageView imageview, ScaleType scaletype) {
		MyApplication.getInstance().imageLoader.displayImage(url, imageview,
				MyApplication.getInstance().displayOptions,
				new ImageLoadListener(this, scaletype));
	}
	
	final class PageChangeListener implements OnPageChangeListener {
		/**
		 * Last state reported by onPageScrollStateChanged, read by onPageScrolled to tell a user
		 * drag from other scrolling.
		 */
		int scrollState;

		@Override
		public void onPageSelected(int position) {
			// Marks the selected dot checked and every other dot normal; dotViews needs at least
			// position+1 entries, so buildDots must match the page count.
			for (int i = 0; i < dotViews.length; i++) {
				dotViews[position].setBackgroundResource(R.drawable.ad_radio_checked);
				if (position != i) {
					dotViews[i].setBackgroundResource(R.drawable.ad_radio_normal2);
				}
			}
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			// Dragging past the last image opens the graphic details
			if (position == dotViews.length - 1 && position != 0) {
			// Only while the user is dragging on the last page and there is more than one image:
			// with 3 images, dragging at index 2 opens the details, and a single-image gallery
			// never does.
			if(scrollState == ViewPager.SCROLL_STATE_DRAGGING){
			if (goodsInfo != null && goodsInfo.get("id") != null
					&& !goodsInfo.get("id").equals("")
					&& goodsInfo.get("uid") != null
					&& !goodsInfo.get("uid").equals("")) {
				Intent itn = new Intent();
				itn.setClass(GoodsDetailsActivity.this,HtmlGraphicDetailsActivity.class);
				itn.putExtra("uid", goodsInfo.get("uid").toString());
				itn.putExtra("id", goodsInfo.get("id").toString());
				startActivity(itn);
				// Resetting to 0, the idle state, stops the repeated onPageScrolled calls of the
				// same drag from starting the details screen again.
				scrollState = 0;
				}
			}
		}	
	 }

		@Override
		public void onPageScrollStateChanged(int state) {
			scrollState = state;

		}

	}
	
	/**
	 * Always starts a new page list; for a null or empty URL list the adapter gets an empty list
	 * and reports zero pages.
	 */
	final void buildImagePages() {
		if (pageViews != null) {
			pageViews = null;
		}
		pageViews = new ArrayList<View>();

		if (imageUrls == null||imageUrls.size()==0||imageUrls.equals("")) {
			
		} else {
			ImageView imageview = null;
			
			for (int i = 0; i < imageUrls.size(); i++) {
				imageview = new ImageView(this);
				// The view itself is stretched with FIT_XY, while FIT_CENTER is only passed to the
				// load listener.
				imageview.setScaleType(ImageView.ScaleType.FIT_XY);
				loadImage(imageUrls.get(i), imageview, ImageView.ScaleType.FIT_CENTER);
				pageViews.add(imageview);
			}
		}
			// The adapter is created but not attached to imagePager here.
			pagerAdapter = new ImagePagerAdapter(pageViews);
			
	
		
		
	}
	 /**
	  * The page object returned by instantiateItem is the view itself, so isViewFromObject is a
	  * plain identity check; the adapter keeps the list it was given, not a copy.
	  */
	 final class ImagePagerAdapter extends PagerAdapter {
			final GoodsDetailsActivity activity = GoodsDetailsActivity.this;
			List<View> items = null;

			public ImagePagerAdapter(List<View> pageViews) {
				items = pageViews;
			}

			@Override
			public Object instantiateItem(View v, final int position) {
				((ViewPager) v).addView(items.get(position), 0);
				// A new click listener is set each time the page is instantiated, carrying the
				// adapter and the page position.
				items.get(position).setOnClickListener(new GalleryClickListener(this, position));
				
			
				
				
				return items.get(position);
			}

			@Override
			public void destroyItem(View v, int position, Object o) {
				((ViewPager) v).removeView(items.get(position));
			}

			@Override
			public boolean isViewFromObject(View v, Object o) {
				return v == o;
			}

			@Override
			public int getCount() {
				return items.size();
			}

		}
	 /**
	  * Rebuilds the dot row from scratch, so it must run after buildImagePages; with pageViews
	  * still null, pageViews.size() throws.
	  */
	 final void buildDots() {
			ViewGroup group = (ViewGroup) findViewById(R.id.viewGroup);
			if(group != null){
				group.removeAllViews();
			}
			if(dotViews != null){
				dotViews	= null;
			}
			dotViews = new ImageView[pageViews.size()];
			for (int i = 0; i < pageViews.size(); i++) {
				dotView = new ImageView(this);
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
						new RelativeLayout.LayoutParams(10, 10));
				layoutParams.setMargins(5, 0, 5, 0);
				dotView.setLayoutParams(layoutParams);
				dotViews[i] = dotView;

				// The first dot starts checked to match the pager's initial page.
				if (i == 0) {
					dotViews[i].setBackgroundResource(R.drawable.ad_radio_checked);
				} else {
					dotViews[i].setBackgroundResource(R.drawable.ad_radio_normal2);
				}

				group.addView(dotViews[i]);
			}
		}
	
	/**
	 * Sends a "GINFO" request with the mall id and goods id; GoodsDetailsLoadCallback, which gets
	 * this activity and the task, handles the response.
	 */
	public void loadGoodsInfo(ViewGroup viewGroup,String id,boolean jump) {
		//request  param mid,gid
		HashMap<String, Object> param = new HashMap<String, Object>();
		  param.put("mid", Constants.mallId);
		  param.put("gid", id);
		HashMap<String, Object> map = new HashMap<String, Object>();
	    map.put("request", "GINFO");
	    map.put("param", param);
	    String reqBody = RequestEncoder.encode(map);
	    GoodsDetailsTask task = new GoodsDetailsTask("", GoodsDetailsActivity.this, viewGroup, reqBody);
        task.execute(new GoodsDetailsLoadCallback(GoodsDetailsActivity.this,task));
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.goods_details_lay);
		// Shared selection and picture state is cleared so values from a previously viewed product
		// do not carry over.
		AppState.selectedPair = null;
		AppState.pictureUrls = null;
		// The launching intent must carry a String "gid" extra; the cast fails for any other type.
		goodsId = (String)this.getIntent().getExtras().get("gid");
		
		initViews();
		
		loadGoodsInfo((ViewGroup)detailsLayout,goodsId,false);
		

	}
	
	@Override
	public void onClick(View v) {
				switch (v.getId()) {
		case R.id.left_return_btn:
			ViewAnimator.playPressAnimation(returnButton, 0.75F);
			// The timer is stopped before finishing so it does not keep ticking for a closed
			// screen.
			if (countdownTimer != null) {
				countdownTimer.cancel();
			}
			finish();
			break;
			
		case R.id.kefu:
		{
			ViewAnimator.playPressAnimation(kefuButton, 0.75F);
			// Address and phone are chosen separately: a goods-level value wins, then a non-empty
			// mall value, else an empty string, so a goods phone can appear with the mall address.
			String serviceAddress = "";
			String servicePhone = "";
			if (address != null && !address.equals("")) {
				serviceAddress = address;
				
			}else if(AppState.mallService != null && AppState.mallService.size() != 0 && AppState.mallService.get("address") != null && !AppState.mallService.get("address").equals("")){
				serviceAddress = AppState.mallService.get("address");
			}
			if(phone != null && !phone.equals("")){
				servicePhone = phone;
			}else if(AppState.mallService != null && AppState.mallService.size() != 0 && AppState.mallService.get("phone") != null && !AppState.mallService.get("phone").equals("")){
				servicePhone = AppState.mallService.get("phone");
			}
			ViewAnimator.showServiceDialog(this, servicePhone, serviceAddress);
			
			
		}
			break;
	
	  case R.id.store_name:
					
			// Opens the store only when goodsInfo has a non-empty uid and shop_name; both branches
			// below leave Constants.storeUid equal to the goods uid.
			if (goodsInfo != null) {
				if (!goodsInfo.equals("") && goodsInfo.get("uid") != null
						&& !goodsInfo.get("uid").equals("")
						&& goodsInfo.get("shop_name") != null
						&& !goodsInfo.get("shop_name").equals("")) {
					ViewAnimator.playPressAnimation(storeNameView, 0.95F);
					if(Constants.storeUid != null && !Constants.storeUid.equals("")){
						Constants.storeUid = "";
						Constants.storeUid = goodsInfo.get("uid").toString();
					}else{
						Constants.storeUid = goodsInfo.get("uid").toString();
					}
					Intent intent1 = new Intent(GoodsDetailsActivity.this,HomeStoreActivity.class);
					intent1.putExtra("FROM_LAY", "HOMESHOP");
					intent1.putExtra("store_name", goodsInfo.get("shop_name").toString());
					startActivity(intent1);
					// This screen closes after the store screen starts.
					finish();
				}
			}
			break;
			
		case R.id.graphic_details:
			// The press animation plays even when no goods data is loaded.
			ViewAnimator.playPressAnimation(graphicDetailsView, 0.75F);
			if (goodsInfo != null) {
				// Needs both the goods id and the shop uid, the two values the graphic details
				// page builds its URL from.
				if (goodsInfo.get("id") != null&&!goodsInfo.get("id").equals("")&&goodsInfo.get("uid") != null&&!goodsInfo.get("uid").equals("")) {
					Intent intent = new Intent();
					intent.setClass(this, HtmlGraphicDetailsActivity.class);// 连接到html进行访问
					intent.putExtra("uid", goodsInfo.get("uid").toString());
					intent.putExtra("id", goodsInfo.get("id").toString());
					startActivity(intent);
				}
			}
			
			break;
			
		case R.id.collection:
			ViewAnimator.playPressAnimation(collectionButton, 0.75F);
			// Nothing happens until goods data has loaded.
			if (goodsInfo == null) {
				break;
			}
			// A non-empty session token is required; without one the user is sent to login with
			// from=GoodsDetails.
			if (AppState.session != null&&AppState.session.get("token")!=null&&AppState.session.get("token").length()!=0) {
				HashMap<String, Object> paramMap = new HashMap<String, Object>();
			    paramMap.put("mid", Constants.mallId);
			    paramMap.put("oid", goodsInfo.get("id").toString());
			    paramMap.put("type", "1");
			    paramMap.put("token", AppState.session.get("token"));

			        	HashMap<String, Object> map = new HashMap<String, Object>();
					    map.put("request", "AFAV");
					    map.put("param", paramMap);
					    String reqBody = RequestEncoder.encode(map);
	        AddCollectionTask task = new AddCollectionTask("", GoodsDetailsActivity.this, (ViewGroup)detailsLayout, reqBody);
		        task.execute(new FavoriteCallback(GoodsDetailsActivity.this));
		        	}else{
					Intent intentlogin = new Intent(this,LoginActivity.class);
					intentlogin.putExtra("from", "GoodsDetails");
					startActivity(intentlogin);
				}	
			break;
		case R.id.right_share_btn:
			ViewAnimator.playPressAnimation(shareButton, 0.75F);
			// Shares the title, content and URL fields as they stand, empty strings if never set.
			ShareHelper.share(GoodsDetailsActivity.this,shareTitle, shareContent, shareUrl);
			break;
		case R.id.addto_cart:
			ViewAnimator.playPressAnimation(addToCartButton, 0.85F);
			// Checks run in the order price, stock, login, so a product with price 0 and stock 0
			// shows only the not-priced message.
			if(price <= 0 ){
				Toast.makeText(GoodsDetailsActivity.this, getResources().getString(R.string.not_priced_nto_cart),
						Toast.LENGTH_LONG).show();
				break;
			}
			if(stock <= 0 ){
				Toast.makeText(GoodsDetailsActivity.this, getResources().getString(R.string.inventory_not_enough),
						Toast.LENGTH_LONG).show();
				break;
			}
			// A logged-in user sends an "ADDCAR" request with mall id, shop uid, goods id and
			// token.
			if (AppState.session != null
					&& AppState.session.get("token") != null
					&& AppState.session.get("token").length() != 0) {
				// 商品详情页添加到购物车
				//request  param mid,uid,gid,token
				HashMap<String, Object> paramMap = new HashMap<String, Object>();
			    paramMap.put("mid", Constants.mallId);
			    paramMap.put("uid", goodsInfo.get("uid").toString());
			    paramMap.put("gid", goodsInfo.get("id").toString());
			    paramMap.put("token", AppState.session.get("token"));

				HashMap<String, Object> map = new HashMap<String, Object>();
			    map.put("request", "ADDCAR");
			    map.put("param", paramMap);
			    String reqBody = RequestEncoder.encode(map);
				AddGoodsTask task = new AddGoodsTask("", GoodsDetailsActivity.this, (ViewGroup)detailsLayout, reqBody);
				task.execute(new AddToCartCallback(GoodsDetailsActivity.this));
			} else {
				Intent intentlogin = new Intent();
				intentlogin.putExtra("from", "GoodsDetails");
				intentlogin.setClass(this, LoginActivity.class);
				startActivity(intentlogin);
			}
			break;
			
		case R.id.buy:
			ViewAnimator.playPressAnimation(buyButton, 0.85F);
			// Here loaded goods and login are checked before price and stock, the reverse of the
			// cart order, and the login screen opens without a "from" extra.
			if (goodsInfo != null
					&& AppState.session != null
					&& AppState.session.get("token") != null
					&& AppState.session.get("token").length() != 0) {
				if(price == 0){
					Toast.makeText(GoodsDetailsActivity.this, getResources().getString(R.string.toast_reminder_colourful10),
							Toast.LENGTH_LONG).show();
					break;
				}
				if(stock <= 0 ){
					Toast.makeText(GoodsDetailsActivity.this, getResources().getString(R.string.inventory_not_enough),
							Toast.LENGTH_LONG).show();
					break;
				}
				// 商品详情页购买
				Intent intent = new Intent(GoodsDetailsActivity.this,MyCheckOrderActivity.class);
					intent.putExtra("from", "GoodsDetails");
					intent.putExtra("id", goodsInfo.get("id").toString());
				// A missing or empty shop uid is sent as an empty string rather than left out.
				if (goodsInfo.equals("") || goodsInfo.get("uid") == null || goodsInfo.get("uid").equals("")) {
					intent.putExtra("uid", "");
				} else {
					intent.putExtra("uid", goodsInfo.get("uid").toString());
				}
					GoodsDetailsActivity.this.startActivity(intent);
				// The details screen closes once checkout starts.
				finish();
			} else {
				Intent intentlogin = new Intent();
				intentlogin.setClass(this, LoginActivity.class);
				startActivity(intentlogin);
			}
			break;
		default:
			break;
		}
		
	}
	 
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the timer when the screen ends by any path other than the return button.
		if (countdownTimer != null) {
			countdownTimer.cancel();
		}
	}

	

	
	
	}

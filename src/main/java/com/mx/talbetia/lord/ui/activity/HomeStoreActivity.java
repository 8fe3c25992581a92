/*
 * Runs a store's home screen as a three-page ViewPager: store home, all goods, and contact seller.
 * Tab clicks and swipes both go through selectTab, so the highlighted tab always follows the
 * current page. onCreate binds the tabs and inflates the three pages with their click listeners,
 * then hands them to StorePagerAdapter. The adapter's setPrimaryItem starts the network loads
 * lazily, each guarded by a null check on the cached data plus a boolean "requested" flag. Every
 * load builds a param map, wraps it as {request, param}, encodes it with RequestEncoder and runs a
 * task with a callback built from this activity. Store info and the collected flag are shared by
 * the home header and the contact page.
 */
package com.mx.talbetia.lord.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.favorites.ProductListAdapter;
import collection.AddCollectionTask;
import collection.DeleteCollectionTask;
import com.mx.talbetia.lord.common.util.RequestEncoder;
import com.mx.talbetia.lord.ui.view.NewPullToRefreshView;
import com.mx.talbetia.lord.ui.view.ViewAnimator;
import com.mx.talbetia.sdk.qrcode.activity.BarCodeTestActivity;
import com.mx.store43720.R;
import app.config.AppState;
import app.config.Constants;
import com.google.gson.internal.LinkedTreeMap;
import info.AppInfo;
import app.store.task.GetStoreAllgoodsListTask;
import app.store.task.GetStoreBabyCategoryListTask;
import app.store.task.GetStoreInformationDataTask;
import app.store.task.StoreRecommendTask;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 门店首页
 */
@SuppressLint("ResourceAsColor")
public class HomeStoreActivity extends BaseActivity implements OnClickListener {
	/**
	 * Looked up in bindTabs, so bindTabs must run before initPager, the tab listeners or
	 * openSection touch it.
	 */
	private ViewPager pager;
	/**
	 * The list order fixes the page indices: 0 home, 1 all goods, 2 contact. selectTab,
	 * openSection and selectSection all rely on these same numbers.
	 */
	private ArrayList<View> pages;

	//定义标题栏控件
	private TextView tabHome;
	private TextView tabAllGoods;
	private TextView tabContact;

	private View homePage;
	private View allGoodsPage;
	private View contactPage;

	// for homePage Elems.
	//定义页面控件
	private View homeHeaderView;
	private View homeFooter;
	private RelativeLayout homeReturnLay;
	private TextView homeTitle;
	TextView homeNoGoods;
	LinearLayout homeLoading;
	ListView homeList;
	NewPullToRefreshView homeRefresh;// 上拉及刷新控件
	ImageView headerImage;
	ImageView headerLogo;
	TextView headerName;
	TextView headerFans;
	TextView collectText;
	private RelativeLayout headerAllBabyLay;// 全部宝贝
	private RelativeLayout headerNewLay;// 新品上市
	private RelativeLayout headerDiscountLay;// 打折区
	private RelativeLayout headerBroadcastLay;// 店铺动态
	TextView allBabyText;
	TextView newText;
	TextView discountText;
	TextView broadcastText;
	private RelativeLayout eventPicTitleLay;
	private ImageView eventPic;
	RelativeLayout todaysRecommendationLay;
	RelativeLayout recommendGoodsLay;
	RelativeLayout recommendGoodsLay2;
	RelativeLayout recommendGoodsLay3;
	ImageView recommendGoodsImage;
	ImageView recommendGoodsImage2;
	ImageView recommendGoodsImage3;
	TextView recommendGoodsContent;
	TextView recommendGoodsContent2;
	TextView recommendGoodsContent3;
	TextView recommendGoodsPrice;
	TextView recommendGoodsPrice2;
	TextView recommendGoodsPrice3;
	TextView recommendedName;
	RelativeLayout categoryLay;
	LinearLayout categoryGallery;

	/**
	 * Holds "storehome" or "contactseller", the section whose widgets should receive store info.
	 * setPrimaryItem and the collect buttons set it, and onRestart and toggleCollect read it. It
	 * stays null until a page or a collect button has set it.
	 */
	String requestType;
	// end for homePage Elems.

	// for contact seller Elems
	TextView contactNewText;
	TextView contactDiscountText;
	TextView contactBroadcastText;
	private RelativeLayout contactAllBabyLay;
	private RelativeLayout contactNewLay;
	private RelativeLayout contactDiscountLay;
	private RelativeLayout contactBroadcastLay;
	TextView introText;
	TextView addressText;
	TextView shopkeeperText;
	TextView telephoneText;
	private ImageView shopkeeperLogo;
	private ImageView telephoneLogo;
	private ImageView qrcodeLogo;

	ProductListAdapter homeAdapter;
	// end for contact seller Elems.

	// for all goods pager
	private RelativeLayout allGoodsReturnLay;
	private TextView allGoodsTitle;
	ListView allGoodsList;
	NewPullToRefreshView allGoodsRefresh;

	ProductListAdapter allGoodsAdapter;
	private View allGoodsFooter;
	LinearLayout allGoodsLoading;
	TextView allGoodsNoGoods;
	// end for all goods pager

	// for contact seller page elements
	private RelativeLayout contactReturnLay;
	private TextView contactTitle;
	ImageView sellerLogo;
	TextView sellerName;
	TextView contactCollectText;
	TextView contactFansText;
	TextView contactAllBabyText;
	// end for contact seller

	//店铺名称
	private String storeName = "";
	//收藏标记
	private boolean collected = false;
	//店铺信息类
	LinkedTreeMap<String, Object> storeInfo = null;
	/**
	 * Tested for null in setPrimaryItem to decide whether the WEEK recommendation request is still
	 * needed.
	 */
	ArrayList<LinkedTreeMap<String, Object>> weekGoods = null;
	//店铺活动信息类
	LinkedTreeMap<String, Object> eventInfo = null;
	/**
	 * Tested for null in setPrimaryItem to decide whether the STORETYPE category request is still
	 * needed.
	 */
	ArrayList<LinkedTreeMap<String, Object>> storeTypes = null;
	//标识请求店铺信息标记
	boolean infoRequested = false;
	//标识请求店铺活动信息标记
	boolean eventLoaded = false;
	/**
	 * Set just before loadWeekGoods starts. Later page selections then skip the request while
	 * weekGoods is still null and the first request is in flight.
	 */
	boolean weekRequested = false;
	/**
	 * Set just before loadStoreTypes starts. Returning to the home page then doesn't start a
	 * second STORETYPE request.
	 */
	boolean typesRequested = false;
	/**
	 * Guards the NEWGOOD list request together with AppState.storeNewGoods, which onCreate clears.
	 */
	boolean newGoodsRequested = false;
	boolean initialized = true;
	/**
	 * Guards the GLIST request on the all-goods page together with AppState.storeAllGoods, which
	 * onCreate clears.
	 */
	boolean allGoodsRequested = false;
	boolean refreshEnabled = true;

	// for bind tabs actions
	private class TabClickListener implements OnClickListener {
		/**
		 * Page index 0 to 2, the same number handed to pager.setCurrentItem and to selectTab.
		 */
		private int tabIndex = 0;

		//构造方法
		public TabClickListener(int tabIndex) {
			this.tabIndex = tabIndex;
		}

		/**
		 * 加载页面
		 */
		@Override
		public void onClick(View v) {
			//定位到指定整数所在页。0代表page[0]
			pager.setCurrentItem(tabIndex);
			//选中当前粘贴项
			selectTab(tabIndex);
		}
	}

	/**
	 * 选中当前粘贴项,相应颜色标记出来
	 * @param tabIndex
	 */
	private void selectTab(int tabIndex) {
		// All three tabs are reset to the normal font colour first, so only one tab is highlighted
		// afterwards. An index outside 0 to 2 leaves every tab unhighlighted.
		tabHome.setTextColor(getResources().getColor(R.color.font_color));
		tabAllGoods.setTextColor(getResources().getColor(R.color.font_color));
		tabContact.setTextColor(getResources().getColor(R.color.font_color));

		switch (tabIndex) {
		case 0:
			tabHome.setTextColor(0xFF66D5DE);
			break;
		case 1:
			tabAllGoods.setTextColor(0xFF66D5DE);
			break;
		case 2:
			tabContact.setTextColor(0xFF66D5DE);
			break;
		default:
			break;
		}
	}

	/**
	 * 绑定标签,绑定具体事件
	 */
	private void bindTabs() {
		// The pager and the three tab labels come from the activity layout, not from the inflated
		// pages.
		pager = (ViewPager) findViewById(R.id.store_pager);
		tabHome = (TextView) findViewById(R.id.store_title);
		tabAllGoods = (TextView) findViewById(R.id.store_title2);
		tabContact = (TextView) findViewById(R.id.store_title3);

		// Highlights the home tab up front to match the pager's initial item 0, before any
		// page-change callback has fired.
		tabHome.setTextColor(0xFF66D5DE);
		tabHome.setFocusable(true);

		// Each listener carries its page index, so one listener class serves all three tabs.
		tabHome.setOnClickListener(new TabClickListener(0));
		tabAllGoods.setOnClickListener(new TabClickListener(1));
		tabContact.setOnClickListener(new TabClickListener(2));
	}

	@Override
	public void onClick(View v) {
		// The only branch is default, so any click routed to the activity itself does nothing.
		switch (v.getId()) {
		default:
			break;
		}
	}

	// for bind add filters actions
	private class HomeHeaderClickListener implements OnClickListener {
		/**
		 * Action codes: 0 home back, 1 home collect, 2 to 5 the header sections, 6 all-goods back,
		 * 7 event banner. The default 100 matches no case.
		 */
		private int action = 100;

		public HomeHeaderClickListener(int action) {
			this.action = action;
		}

		@Override
		public void onClick(View v) {
			switch (action) {
			case 0:
				//放大页面效果,返回键
				ViewAnimator.playPressAnimation(homeReturnLay, 0.75f);
				//销毁此页面
				finish();
				break;
			case 1:
				//放大页面效果
				ViewAnimator.playPressAnimation(collectText, 0.9f);
				// Marking info as requested keeps setPrimaryItem from starting another STOREINFO
				// load. The collect request then passes the current collected flag, which
				// bindStoreInfo last set from the server's "collect" value.
				infoRequested = true;
				requestType = "storehome";
				//无收藏返回收藏
				toggleCollect(collected, requestType);
				break;
			case 2:
				//放大页面效果
				ViewAnimator.playPressAnimation(headerAllBabyLay, 0.9f);
				//加载所有宝贝
				openSection(1);
				break;
			case 3:
				//放大页面效果
				ViewAnimator.playPressAnimation(headerNewLay, 0.9f);
				//加载新品上市
				openSection(2);
				break;
			case 4:
				//放大页面效果
				ViewAnimator.playPressAnimation(headerDiscountLay, 0.9f);
				//加载打折区
				openSection(3);
				break;
			case 5:
				//放大页面效果
				ViewAnimator.playPressAnimation(headerBroadcastLay, 0.9f);
				//加载店铺动态
				openSection(4);
				break;
			case 6:
				//放大页面效果
				ViewAnimator.playPressAnimation(allGoodsReturnLay, 0.75f);
				finish();
				break;
			case 7:
				//放大页面效果
				ViewAnimator.playPressAnimation(eventPic, 0.98f);
				// Opens the event screen only when a non-empty event map with a non-empty "id" was
				// cached by loadEventPicture. Otherwise the press animation is the only effect.
				if (eventInfo != null && eventInfo.size() != 0
						&& !eventInfo.equals("")) {
					if (eventInfo.get("id") != null
							&& !eventInfo.get("id").equals("")) {
						Intent intent = new Intent();
						intent.setClass(HomeStoreActivity.this,
								MallEventActivity.class);
						intent.putExtra("id",
								eventInfo.get("id").toString());
						intent.putExtra("from", "homeStore");
						startActivity(intent);
					}
				}
				break;
			default:
				break;
			}
		}
	}

	// for contact seller actions lay
	private class HeaderActionListener implements OnClickListener {
		/**
		 * Action codes: 0 collect, 1 to 4 sections, 5 shopkeeper logo, 6 phone, 7 QR code, 8 back.
		 * Code 5 has no case, so the shopkeeper logo click does nothing.
		 */
		private int action = 100;

		public HeaderActionListener(int action) {
			this.action = action;
		}

		@Override
		public void onClick(View v) {
			Intent intent = null;

			switch (action) {
			case 0:
				//放大页面效果
				ViewAnimator.playPressAnimation(contactCollectText, 0.9f);
				// Same collect path as the home header, but tagged "contactseller". toggleCollect
				// only sends a delete for "storehome", so an already collected store is not
				// removed from this page.
				infoRequested = true;
				requestType = "contactseller";
				//收藏翻转,无收藏变成收藏，收藏变成无收藏
				toggleCollect(collected, requestType);
				break;
			case 1:
				//放大页面效果
				ViewAnimator.playPressAnimation(contactAllBabyLay, 0.9f);
				//加载所有宝贝
				openSection(1);
				break;
			case 2:
				//放大页面效果
				ViewAnimator.playPressAnimation(contactNewLay, 0.9f);
				//加载新品上市
				openSection(2);
				break;
			case 3:
				//放大页面效果
				ViewAnimator.playPressAnimation(contactDiscountLay, 0.9f);
				//加载打折区
				openSection(3);
				break;
			case 4:
				//放大页面效果
				ViewAnimator.playPressAnimation(contactBroadcastLay, 0.9f);
				//加载消息
				openSection(4);
				break;
			case 6:
				//放大页面效果
				ViewAnimator.playPressAnimation(telephoneLogo, 0.9f);

				// Dials whatever phone text setPrimaryItem last bound. While it is still empty,
				// the click only plays the animation.
				String phone = telephoneText.getText().toString();
				if (phone != null && !phone.equals("") && phone.length() != 0) {
					//跳转拨号界面
					Intent intentPhone = new Intent(
							Intent.ACTION_DIAL,
							Uri.parse("tel:" + phone));
					// Opens the system dialer with the number filled in; ACTION_DIAL does not
					// place the call itself.
					intentPhone.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intentPhone);
				}
				break;
			case 7:
				//放大页面效果
				ViewAnimator.playPressAnimation(qrcodeLogo, 0.8f);
				//二维码生成
				intent = new Intent(HomeStoreActivity.this,
						BarCodeTestActivity.class);
				// The QR screen always gets the store uid. app_name falls back to "" when store
				// info hasn't loaded, so the extra is never missing.
				intent.putExtra("uid", Constants.storeUid);
				if (storeInfo != null && storeInfo.get("app_name") != null
						&& !storeInfo.get("app_name").equals("")) {
					intent.putExtra("app_name",
							storeInfo.get("app_name").toString());
				} else {
					intent.putExtra("app_name", "");
				}
				startActivity(intent);
				break;
			case 8:
				ViewAnimator.playPressAnimation(contactReturnLay, 0.75f);
				finish();
				break;
			default:
				break;
			}
		}
	}

	/********************************* Method of load data ***************************************************/
	/**
	 * 加载文字标签对相应的图片
	 * @param context
	 * @param categories
	 * @param objectViewGroup
	 */
	public void bindCategories(final Context context,
			final ArrayList<LinkedTreeMap<String, Object>> categories,
			final LinearLayout objectViewGroup) {
		// add store category elements
		objectViewGroup.removeAllViews();
		// removeAllViews runs first, so rebinding with a new category list replaces the items
		// instead of appending to them.
		LayoutInflater inflater = LayoutInflater.from(context);

		/**
		 * 文字标签对应图片加载连结
		 */
		for (int i = 0; i < categories.size(); i++) {
			// Inflated with attachToRoot false so the item gets the gallery's layout params. It is
			// added explicitly at the end of the loop.
			View view = inflater.inflate(
					R.layout.storehome_category_lay_scroll_item,
					objectViewGroup, false);
			RelativeLayout categoryItemLay = (RelativeLayout) view
					.findViewById(R.id.storehome_category_scroll_item_lay);
			ImageView categoryPic = (ImageView) view
					.findViewById(R.id.storehome_category_gallery_image);
			TextView categoryName = (TextView) view
					.findViewById(R.id.storehome_category_gallery_text);

			// category image load
			if (categories != null && categories.size() != 0
					&& categories.get(i).get("picture") != null
					&& !categories.get(i).get("picture").equals("")
					&& categories.get(i).get("picture").toString().length() != 0) {
				ViewAnimator.loadImage(categories.get(i).get("picture")
						.toString(), categoryPic, ImageView.ScaleType.CENTER_CROP);
			}

			// category info
			if (categories != null && categories.size() != 0
					&& categories.get(i).get("name") != null
					&& !categories.get(i).get("name").equals("")
					&& categories.get(i).get("name").toString().length() != 0) {
				categoryName.setText(categories.get(i).get("name")
						.toString());
			}

			// add category click listener
			categoryItemLay.setOnClickListener(new CategoryClickListener(this,
					categories, i, view, context));

			// add each category item into objectViewGroup
			objectViewGroup.addView(view);

		}

	}

	/**
	 * 切换粘贴项对应的页面方法,from为第1个粘贴项时所有宝贝,为2时新品上市,3打折区,4非首页店铺动态。
	 * @param from
	 */
	public void openSection(final int from) {
		// Only case 1 stays inside this activity, switching the pager and the tab highlight
		// together. Cases 2 to 4 start other screens, told apart by FROM_LAY. Any other value is
		// ignored.
		switch (from) {
		case 1:
			//切换到指定页，定位到所有宝贝页面
			pager.setCurrentItem(1);
			//标记对应的粘贴项
			selectTab(1);
			break;
		case 2:
			//跳转新品上市
			Intent intent = new Intent();
			intent.setClass(HomeStoreActivity.this, ProductListActivity.class);
			intent.putExtra("FROM_LAY", "store_new_product");
			startActivity(intent);
			break;
		case 3:
			//跳转到打折区
			intent = new Intent();
			intent.setClass(HomeStoreActivity.this, ProductListActivity.class);
			intent.putExtra("FROM_LAY", "store_discount_product");
			startActivity(intent);
			break;
		case 4:
			//跳转到店铺动态
			intent = new Intent();
			intent.setClass(HomeStoreActivity.this, MessageBoxActivity.class);
			intent.putExtra("FROM_LAY", "store_message");
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	/**
	 * 主页,加入事件
	 * @param context
	 * @param position
	 * @param goodsImage
	 * @param itemName
	 * @param itemPrice
	 * @param target
	 * @param goodsList 所有宝贝List对象
	 */
	public void bindGoodsItem(final Context context, final int position,
			final ImageView goodsImage, final TextView itemName,
			final TextView itemPrice, final RelativeLayout target,
			ArrayList<LinkedTreeMap<String, Object>> goodsList) {
		// The slot is made visible even when goodsList is empty or null; it then keeps its default
		// content and gets no click listener. position must be less than goodsList.size().
		target.setVisibility(View.VISIBLE);
		if (goodsList != null && goodsList.size() != 0 && !goodsList.equals("")) {
			// item image
			if (goodsList.get(position).get("picture") != null
					&& !goodsList.get(position).get("picture").equals("")
					&& goodsList.get(position).get("picture").toString()
							.length() != 0) {
				ViewAnimator.loadImage(goodsList.get(position).get("picture")
						.toString(), goodsImage, ImageView.ScaleType.CENTER_CROP);
			}

			// item name
			if (goodsList.get(position).get("name") != null
					&& !goodsList.get(position).get("name").equals("")
					&& goodsList.get(position).get("name").toString()
							.length() != 0) {
				itemName.setText(goodsList.get(position).get("name")
						.toString());
			}

			// item price
			if (goodsList.get(position).get("dprice") != null
					&& !goodsList.get(position).get("dprice").equals("")
					&& goodsList.get(position).get("dprice").toString()
							.length() != 0) {
				// A non-zero dprice wins. For example, dprice "0" with price "59" shows the
				// currency symbol plus "59", while dprice "45.5" shows the symbol plus "45.5". A
				// dprice that isn't numeric makes Float.parseFloat throw NumberFormatException.
				if (Float.parseFloat(goodsList.get(position).get("dprice")
						.toString()) != 0f) {
					itemPrice.setText(context.getResources().getString(
							R.string.currency_symbol)
							+ goodsList.get(position).get("dprice")
									.toString());
				} else if (goodsList.get(position).get("price") != null
						&& goodsList.get(position).get("price").toString()
								.length() != 0
						&& !goodsList.get(position).get("price").toString()
								.equals("")) {
					itemPrice.setText(context.getResources().getString(
							R.string.currency_symbol)
							+ goodsList.get(position).get("price")
									.toString());
				}
			} else if (goodsList.get(position).get("price") != null
					&& goodsList.get(position).get("price").toString()
							.length() != 0
					&& !goodsList.get(position).get("price").toString()
							.equals("")) {
				itemPrice.setText(context.getResources().getString(
						R.string.currency_symbol)
						+ goodsList.get(position).get("price").toString());
			}

			// add click listener for each item
			target.setOnClickListener(new GoodsItemClickListener(this,
					goodsList, position, target, context));

		}
	}

	/**
	 * 主页，加载页面信息
	 * @param currentContext 当前内容
	 * @param showTarget 显示范围
	 * @param isReload 刷新
	 */
	public void loadWeekGoods(Context currentContext, ViewGroup showTarget,
			boolean isReload) {
		//参效集合
		HashMap<String, Object> params = new HashMap<String, Object>();
		//参效名称及其对应的参数值
		params.put("uid", Constants.storeUid);
		// The WEEK request carries only the store uid, unlike STOREINFO, which also sends the mall
		// id and token.
		HashMap<String, Object> dataMap = new HashMap<String, Object>();
		dataMap.put("request", "WEEK");
		dataMap.put("param", params);
		String sendContent = RequestEncoder.encode(dataMap);
		//商店推荐Task
		StoreRecommendTask storeInfoTask = new StoreRecommendTask("",
				currentContext, showTarget, sendContent, isReload);
		// The task sends the encoded body. Its result is handled by CategoryBannerCallback, built
		// around this activity, the task and the context.
		storeInfoTask.execute(new CategoryBannerCallback(this, storeInfoTask,
				currentContext));
	}

	/**
	 * 获取商店信息方法
	 * @param currentContext 当前内容
	 * @param showTarget 显示范围
	 * @param isReload 刷新
	 * @param infoType 信息类别
	 */
	public void loadStoreInfo(Context currentContext, ViewGroup showTarget,
			boolean isReload, final String infoType) {
		// The token is sent as an empty string when there is no session or no non-empty token, so
		// the request is made either way.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("mid", Constants.mallId);
		params.put("uid", Constants.storeUid);
		if (AppState.session != null
				&& AppState.session.get("token") != null
				&& AppState.session.get("token").length() != 0) {
			params.put("token",
					AppState.session.get("token"));
		} else {
			params.put("token", "");
		}
		HashMap<String, Object> dataMap = new HashMap<String, Object>();
		dataMap.put("request", "STOREINFO");
		dataMap.put("param", params);

		//请求商店信息，并加载
		String sendContent = RequestEncoder.encode(dataMap);
		GetStoreInformationDataTask storeInfoTask = new GetStoreInformationDataTask(
				"", currentContext, showTarget, sendContent, isReload);
		// infoType, "storehome" or "contactseller", travels to StoreInfoCallback along with the
		// activity and the task.
		storeInfoTask.execute(new StoreInfoCallback(this, storeInfoTask,
				infoType, currentContext));
	}

	/**
	 * 获取所有宝贝，新弄上市，店铺推荐方法
	 * @param currentContext 当前内容
	 * @param cateId 种类ID
	 * @param order  排序
	 * @param requestType 请求类型
	 * @param showTarget 显示范围
	 * @param isReload 刷新
	 */
	public void loadGoodsList(Context currentContext, String cateId,
			String order, final String requestType, ViewGroup showTarget,
			boolean isReload) {
		//标签，名称，参数值
		HashMap<String, Object> params = new HashMap<String, Object>();
		// In the calls shown, cateId is "0" for NEWGOOD and "" for GLIST, and order is always "".
		params.put("uid", Constants.storeUid);
		params.put("mid", Constants.mallId);
		params.put("id", cateId);
		params.put("action", order);
		HashMap<String, Object> dataMap = new HashMap<String, Object>();
		dataMap.put("request", requestType);
		dataMap.put("param", params);

		String sendContent = RequestEncoder.encode(dataMap);
		GetStoreAllgoodsListTask listTask = new GetStoreAllgoodsListTask("",
				currentContext, showTarget, requestType, sendContent, isReload);
		// requestType and isReload are passed on to ListLoadCallback along with the task.
		listTask.execute(new ListLoadCallback(this, requestType,
				currentContext, listTask, isReload));
	}

	/**
	 * 绑定店铺信息到对应控件，并按收藏状态设置收藏按钮
	 */
	public void bindStoreInfo(ImageView storeLogo, TextView storeNameText,
			TextView fansText, TextView goodsText, TextView newInText,
			TextView discountCountText, TextView newsText,
			TextView collectButton, LinkedTreeMap<String, Object> info) {
		// Each widget is overwritten only when its key is present and non-empty, so a partial
		// reply leaves earlier values on screen.
		if (info != null && info.size() != 0 && !info.equals("")) {
			// store logo
			if (info.get("pic") != null && !info.get("pic").equals("")
					&& info.get("pic").toString().length() != 0) {
				ViewAnimator.loadImage(info.get("pic").toString(), storeLogo,
						ImageView.ScaleType.FIT_CENTER);
			}
			if (info.get("app_name") != null && !info.get("app_name").equals("")
					&& info.get("app_name").toString().length() != 0) {
				storeNameText.setText(info.get("app_name").toString());
			}
			if (info.get("fans") != null && !info.get("fans").equals("")
					&& info.get("fans").toString().length() != 0) {
				fansText.setText(info.get("fans").toString());
			}
			if (info.get("goods") != null && !info.get("goods").equals("")
					&& info.get("goods").toString().length() != 0) {
				goodsText.setText(info.get("goods").toString());
			}
			if (info.get("newIn") != null && !info.get("newIn").equals("")
					&& info.get("newIn").toString().length() != 0) {
				newInText.setText(info.get("newIn").toString());
			}
			if (info.get("discount") != null && !info.get("discount").equals("")
					&& info.get("discount").toString().length() != 0) {
				discountCountText.setText(info.get("discount").toString());
			}
			if (info.get("news") != null && !info.get("news").equals("")
					&& info.get("news").toString().length() != 0) {
				newsText.setText(info.get("news").toString());
			}

			// 已收藏与未收藏显示不同样式
			if (info.get("collect") != null && !info.get("collect").equals("")
					&& info.get("collect").toString().length() != 0
					&& info.get("collect").toString().equals("Y")) {
				// This activity-wide flag is what both collect buttons pass to toggleCollect, so
				// the last bind decides whether the next tap adds or deletes.
				collected = true;
				Drawable drawable = getResources().getDrawable(R.drawable.haveyes);
				// setCompoundDrawables needs explicit bounds. Using the drawable's minimum size
				// shows it at its natural size.
				drawable.setBounds(0, 0, drawable.getMinimumWidth(),
						drawable.getMinimumHeight());
				collectButton.setCompoundDrawables(drawable, null, null, null);
				collectButton.setText(getResources().getString(
						R.string.already_collected));
				collectButton.setTextColor(0xFF838281);
				collectButton.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.shape_corner4));
			} else {
				collected = false;
				Drawable drawable = getResources().getDrawable(R.drawable.focuson);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(),
						drawable.getMinimumHeight());
				collectButton.setCompoundDrawables(drawable, null, null, null);
				collectButton.setText(getResources().getString(R.string.focus_on));
				collectButton.setTextColor(0xFFFFFFFF);
				collectButton.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.ellipse_red_background_bg2));
			}
		}
	}

	/**
	 * 切换收藏（已收藏，未收藏）方法 
	 * @param isCollected 收藏标记
	 * @param requestSection 种类
	 */
	public void toggleCollect(boolean isCollected, final String requestSection) {
		// When collected, only the "storehome" section sends FAVDEL; any other section does
		// nothing. When not collected, AFAV is sent only with a non-empty session token. Without
		// one, the user is sent to LoginActivity instead.
		if (isCollected) {
			// cancel favorites
			if (requestSection.equals("storehome")) {
				HashMap<String, Object> params = new HashMap<String, Object>();
				params.put("mid", Constants.mallId);
				params.put("oid", Constants.storeUid);
				// The type "2" value is sent identically in the delete and add requests.
				params.put("type", "2");
				params.put("token", AppState.session.get("token"));
				HashMap<String, Object> dataMap = new HashMap<String, Object>();
				dataMap.put("request", "FAVDEL");
				dataMap.put("param", params);
				String sendContent = RequestEncoder.encode(dataMap);
				// remove collect item
				DeleteCollectionTask task = new DeleteCollectionTask("", this, null, sendContent);
				// The delete result goes to RetryCallback, while the add result below goes to
				// ReloadCallback. Both get the section name.
				task.execute(new RetryCallback(this, requestSection));
			}
		} else {
			if (AppState.session != null
					&& AppState.session.get("token") != null
					&& AppState.session.get("token").length() != 0) {
				HashMap<String, Object> params = new HashMap<String, Object>();
				params.put("mid", Constants.mallId);
				params.put("oid", Constants.storeUid);
				params.put("type", "2");
				params.put("token", AppState.session.get("token"));
				HashMap<String, Object> dataMap = new HashMap<String, Object>();
				dataMap.put("request", "AFAV");
				dataMap.put("param", params);
				//请求数据编码
				String sendContent = RequestEncoder.encode(dataMap);
				// do add Favorites Request
				AddCollectionTask task = new AddCollectionTask("", this, null, sendContent);
				task.execute(new ReloadCallback(this, requestSection));
			} else {
				// The "from" extra tells LoginActivity which screen sent the user.
				Intent intent = new Intent(HomeStoreActivity.this, LoginActivity.class);
				intent.putExtra("from", "HomeStoreActivity");
				startActivity(intent);
			}
		}
	}

	/**
	 * 加载店铺宝贝分类
	 * @param currentContext 当前内容
	 * @param showTarget 显示范围
	 * @param isReload 刷新
	 */
	public void loadStoreTypes(Context currentContext, ViewGroup showTarget,
			boolean isReload) {
		// The STORETYPE request carries only the store uid. Its result goes to RecommendCallback.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("uid", Constants.storeUid);
		HashMap<String, Object> dataMap = new HashMap<String, Object>();
		dataMap.put("request", "STORETYPE");
		dataMap.put("param", params);

		String sendContent = RequestEncoder.encode(dataMap);
		GetStoreBabyCategoryListTask storeCategories = new GetStoreBabyCategoryListTask(
				"", currentContext, showTarget, sendContent, isReload);
		storeCategories.execute(new RecommendCallback(this, storeCategories,
				currentContext));
	}

	/**
	 * 获取店铺活动图片
	 * @return 活动数据
	 */
	public String loadEventPicture() {
		//请求活动数据
		String eventReply = AppInfo.getEventInfo();
		// Unlike the other loaders, this reads the event reply synchronously from AppInfo and
		// parses it right away, with no task.
		if (eventReply != null && !eventReply.equals("")) {
			//解析返回数据,加载活动
			HashMap<String, Object> hashMap = RequestEncoder.parseJson(eventReply,
					new StoreEventTypeReference(this));
			if (hashMap != null && hashMap.get("code") != null
					&& !hashMap.get("code").equals("")) {
				// The code goes through Double.valueOf before intValue, so a numeric value parsed
				// as a double, such as "1000.0", still matches 1000.
				int rescode = Double.valueOf(hashMap.get("code").toString())
						.intValue();
				switch (rescode) {
				case 1000:
					LinkedTreeMap<String, Object> info = (LinkedTreeMap<String, Object>) hashMap
							.get("result");
					if (eventInfo == null) {
						eventInfo = info;
					} else {
						eventInfo.remove(eventInfo);
						eventInfo = info;
					}
					if (eventInfo != null && eventInfo.size() != 0
							&& !eventInfo.equals("")) {
						if (eventInfo.get("picture") != null
								&& !eventInfo.get("picture").equals("")) {
							// The banner is shown only for code 1000 with a non-empty "picture".
							// Every other path below hides eventPicTitleLay.
							eventPicTitleLay.setVisibility(View.VISIBLE);
							ViewAnimator.loadImage(eventInfo.get("picture").toString(),
									eventPic, ImageView.ScaleType.CENTER_CROP);
						} else {
							eventPicTitleLay.setVisibility(View.GONE);
						}
					} else {
						eventPicTitleLay.setVisibility(View.GONE);
					}
					break;
				default:
					eventPicTitleLay.setVisibility(View.GONE);
					break;
				}
			} else {
				eventPicTitleLay.setVisibility(View.GONE);
			}
		} else {
			eventPicTitleLay.setVisibility(View.GONE);
		}
		// Cleared on every return. When eventInfo is still null, the next home selection in
		// setPrimaryItem tries the load again.
		eventLoaded = false;
		// Returns the raw reply, which may be null or empty.
		return eventReply;
	}

	/**
	 * Inflates the home page, its list header and its loading footer with no parent. Their child
	 * views are then looked up on whichever of the three holds them.
	 */
	private void initHomePage() {
		LayoutInflater inflater = getLayoutInflater();
		homePage = inflater.inflate(R.layout.store_home_page, null);
		homeHeaderView = inflater.inflate(R.layout.storehome_headlan, null);
		homeFooter = inflater.inflate(R.layout.loading_lay, null);

		// add homepage return
		homeReturnLay = (RelativeLayout) homePage
				.findViewById(R.id.left_return_btn);
		homeReturnLay.setVisibility(View.VISIBLE);

		// add homepage title
		homeTitle = (TextView) homePage.findViewById(R.id.title_name);
		homeTitle.setVisibility(View.VISIBLE);
		// storeName is already set from the intent here because onCreate reads it before calling
		// initHomePage.
		homeTitle.setText(storeName);

		// home load more loading
		homeLoading = (LinearLayout) homeFooter.findViewById(R.id.loading_lay);
		// home load more NoGoods
		homeNoGoods = (TextView) homeFooter.findViewById(R.id.noGoods);

		homeList = (ListView) homePage.findViewById(R.id.storehome_lay_list);
		homeRefresh = (NewPullToRefreshView) homePage
				.findViewById(R.id.storehome_PullToRefreshView);

		// The header and footer are added before any adapter is set on the list, as older ListView
		// versions require.
		homeList.addHeaderView(homeHeaderView);
		homeList.addFooterView(homeFooter);
		// StoreScrollListener gets this activity; homeLoading and homeNoGoods in the footer are
		// the views setPrimaryItem resets.
		homeList.setOnScrollListener(new StoreScrollListener(this));

		headerImage = (ImageView) homeHeaderView
				.findViewById(R.id.storehome_header_imag);
		headerLogo = (ImageView) homeHeaderView
				.findViewById(R.id.storehome_header_log);

		headerName = (TextView) homeHeaderView
				.findViewById(R.id.storehome_header_name);
		headerFans = (TextView) homeHeaderView
				.findViewById(R.id.storehome_header_fans);
		collectText = (TextView) homeHeaderView
				.findViewById(R.id.storehome_collection);

		// add header action layers
		headerAllBabyLay = (RelativeLayout) homeHeaderView
				.findViewById(R.id.storehome_header_allbaby_lay);
		headerNewLay = (RelativeLayout) homeHeaderView
				.findViewById(R.id.storehome_header_new_lay);
		headerDiscountLay = (RelativeLayout) homeHeaderView
				.findViewById(R.id.storehome_header_discount_lay);
		headerBroadcastLay = (RelativeLayout) homeHeaderView
				.findViewById(R.id.storehome_header_broadcast_lay);
		allBabyText = (TextView) homeHeaderView
				.findViewById(R.id.storehome_header_allbaby);
		newText = (TextView) homeHeaderView
				.findViewById(R.id.storehome_header_new);
		discountText = (TextView) homeHeaderView
				.findViewById(R.id.storehome_header_discount);
		broadcastText = (TextView) homeHeaderView
				.findViewById(R.id.storehome_header_broadcast);

		// add for event picture
		eventPicTitleLay = (RelativeLayout) homeHeaderView
				.findViewById(R.id.event_pic_title);
		eventPic = (ImageView) homeHeaderView.findViewById(R.id.event_pic);

		// add recommended goods items
		todaysRecommendationLay = (RelativeLayout) homeHeaderView
				.findViewById(R.id.todays_recommendation_lay);
		recommendGoodsLay = (RelativeLayout) homeHeaderView
				.findViewById(R.id.recommend_goods_lay);
		recommendGoodsLay2 = (RelativeLayout) homeHeaderView
				.findViewById(R.id.recommend_goods_lay2);
		recommendGoodsLay3 = (RelativeLayout) homeHeaderView
				.findViewById(R.id.recommend_goods_lay3);
		recommendGoodsImage = (ImageView) homeHeaderView
				.findViewById(R.id.recommend_goods_imag);
		recommendGoodsImage2 = (ImageView) homeHeaderView
				.findViewById(R.id.recommend_goods_imag2);
		recommendGoodsImage3 = (ImageView) homeHeaderView
				.findViewById(R.id.recommend_goods_imag3);
		recommendGoodsContent = (TextView) homeHeaderView
				.findViewById(R.id.recommend_goods_content);
		recommendGoodsContent2 = (TextView) homeHeaderView
				.findViewById(R.id.recommend_goods_content2);
		recommendGoodsContent3 = (TextView) homeHeaderView
				.findViewById(R.id.recommend_goods_content3);
		recommendGoodsPrice = (TextView) homeHeaderView
				.findViewById(R.id.recommend_goods_price);
		recommendGoodsPrice2 = (TextView) homeHeaderView
				.findViewById(R.id.recommend_goods_price2);
		recommendGoodsPrice3 = (TextView) homeHeaderView
				.findViewById(R.id.recommend_goods_price3);

		// for category lay elem
		categoryLay = (RelativeLayout) homeHeaderView
				.findViewById(R.id.category_lay);
		categoryGallery = (LinearLayout) homeHeaderView
				.findViewById(R.id.storehome_category_gallery);

		recommendedName = (TextView) homeHeaderView
				.findViewById(R.id.storehome_recommended_name);

		// bind Home Header actions
		homeReturnLay.setOnClickListener(new HomeHeaderClickListener(0));
		collectText.setOnClickListener(new HomeHeaderClickListener(1));
		headerAllBabyLay.setOnClickListener(new HomeHeaderClickListener(2));
		headerNewLay.setOnClickListener(new HomeHeaderClickListener(3));
		headerDiscountLay.setOnClickListener(new HomeHeaderClickListener(4));
		headerBroadcastLay.setOnClickListener(new HomeHeaderClickListener(5));
		eventPic.setOnClickListener(new HomeHeaderClickListener(7));
	}

	/**
	 * Builds the all-goods page with a fixed title. Its list has only a loading footer and no
	 * header.
	 */
	private void initAllGoodsPage() {
		LayoutInflater inflater = getLayoutInflater();
		allGoodsPage = inflater.inflate(R.layout.store_all_goods, null);

		// add all goods page return
		allGoodsReturnLay = (RelativeLayout) allGoodsPage
				.findViewById(R.id.left_return_btn);
		allGoodsReturnLay.setVisibility(View.VISIBLE);

		// add all goods page title
		allGoodsTitle = (TextView) allGoodsPage.findViewById(R.id.title_name);
		allGoodsTitle.setVisibility(View.VISIBLE);
		allGoodsTitle
				.setText(getResources().getString(R.string.all_goods));

		// Reuses the home header listener with code 6, whose case plays the animation on
		// allGoodsReturnLay and finishes the activity.
		allGoodsReturnLay.setOnClickListener(new HomeHeaderClickListener(6));

		allGoodsFooter = inflater.inflate(R.layout.loading_lay, null);
		// all goods page load more loading
		allGoodsLoading = (LinearLayout) allGoodsFooter
				.findViewById(R.id.loading_lay);
		// all goods page load more NoGoods
		allGoodsNoGoods = (TextView) allGoodsFooter.findViewById(R.id.noGoods);

		allGoodsRefresh = (NewPullToRefreshView) allGoodsPage
				.findViewById(R.id.allgoods_PullToRefreshView);
		allGoodsList = (ListView) allGoodsPage
				.findViewById(R.id.store_allgoods_listview);

		allGoodsList.addFooterView(allGoodsFooter);
		// LoadMoreOnScrollListener gets this activity; allGoodsLoading and allGoodsNoGoods are the
		// footer views setPrimaryItem hides.
		allGoodsList.setOnScrollListener(new LoadMoreOnScrollListener(this));

	}

	/**
	 * Builds the contact page. Its widgets are filled by bindStoreInfo and the extra info,
	 * address, phone and app_name bindings in setPrimaryItem.
	 */
	private void initContactPage() {
		LayoutInflater inflater = getLayoutInflater();
		contactPage = inflater.inflate(R.layout.store_contactseller, null);

		// add contact page return
		contactReturnLay = (RelativeLayout) contactPage
				.findViewById(R.id.left_return_btn);
		contactReturnLay.setVisibility(View.VISIBLE);

		// add contact page title
		contactTitle = (TextView) contactPage.findViewById(R.id.title_name);
		contactTitle.setVisibility(View.VISIBLE);
		contactTitle
				.setText(getResources().getString(R.string.shop_introduction));

		// init contact seller elements
		sellerLogo = (ImageView) contactPage
				.findViewById(R.id.store_contactseller_header_log);
		sellerName = (TextView) contactPage
				.findViewById(R.id.store_contactseller_header_name);
		contactCollectText = (TextView) contactPage
				.findViewById(R.id.store_collection);
		contactFansText = (TextView) contactPage
				.findViewById(R.id.store_header_fans_num);
		contactAllBabyText = (TextView) contactPage
				.findViewById(R.id.store_contactseller_allbaby);
		contactNewText = (TextView) contactPage
				.findViewById(R.id.store_contactseller_new);
		contactDiscountText = (TextView) contactPage
				.findViewById(R.id.store_contactseller_discount);
		contactBroadcastText = (TextView) contactPage
				.findViewById(R.id.store_contactseller_broadcast);

		contactAllBabyLay = (RelativeLayout) contactPage
				.findViewById(R.id.store_contactseller_allbaby_lay);
		contactNewLay = (RelativeLayout) contactPage
				.findViewById(R.id.store_contactseller_new_lay);
		contactDiscountLay = (RelativeLayout) contactPage
				.findViewById(R.id.store_contactseller_discount_lay);
		contactBroadcastLay = (RelativeLayout) contactPage
				.findViewById(R.id.store_contactseller_broadcast_lay);

		introText = (TextView) contactPage
				.findViewById(R.id.store_introduce_content);
		addressText = (TextView) contactPage
				.findViewById(R.id.store_introduce_address_content);
		shopkeeperText = (TextView) contactPage
				.findViewById(R.id.store_shopkeeper);
		shopkeeperLogo = (ImageView) contactPage
				.findViewById(R.id.store_shopkeeper_log);
		telephoneText = (TextView) contactPage
				.findViewById(R.id.store_service_telephone);
		telephoneLogo = (ImageView) contactPage
				.findViewById(R.id.store_service_telephone_log);
		qrcodeLogo = (ImageView) contactPage
				.findViewById(R.id.store_qrcode_log);

		// bind click actions
		contactCollectText.setOnClickListener(new HeaderActionListener(0));
		contactAllBabyLay.setOnClickListener(new HeaderActionListener(1));
		contactNewLay.setOnClickListener(new HeaderActionListener(2));
		contactDiscountLay.setOnClickListener(new HeaderActionListener(3));
		contactBroadcastLay.setOnClickListener(new HeaderActionListener(4));
		shopkeeperLogo.setOnClickListener(new HeaderActionListener(5));
		telephoneLogo.setOnClickListener(new HeaderActionListener(6));
		qrcodeLogo.setOnClickListener(new HeaderActionListener(7));
		contactReturnLay.setOnClickListener(new HeaderActionListener(8));
	}

	/********************************* end for actions of tabs **********************************************/
	private void initPager() {
		// Must run after the three init methods, since it adds the page views they inflated; a
		// null entry would break instantiateItem.
		pages = new ArrayList<View>();
		pages.add(homePage);
		pages.add(allGoodsPage);
		pages.add(contactPage);

		// 数据适配器，将new内pages作为数据源，传给adapter
		StorePagerAdapter tabPageAdapter = new StorePagerAdapter();
		pager.setAdapter(tabPageAdapter);
		pager.setCurrentItem(0);
		// Keeps the tab highlight in step when the user swipes instead of tapping a tab.
		pager.setOnPageChangeListener(new PageChangeListener());
	}

	/**
	 * 点滑动页面监听事件
	 */
	public class PageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		//页面被选中时执行
		public void onPageSelected(int position) {
			// Page position and tab index share the same 0 to 2 numbering.
			selectTab(position);
		}

		@Override
		//用于手动滑动页面时，页面发生变化时执行
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		//当状态发生改变时执行
		public void onPageScrollStateChanged(int state) {
		}
	}

	/********************************* Override lifecyle method ***************************************************/
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Order matters: bindTabs finds the pager, the store name is read before initHomePage uses
		// it, and the pages exist before initPager.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_store);
		// Clears the shared new-goods and all-goods caches so the null checks in setPrimaryItem
		// fetch fresh lists for this store.
		AppState.storeAllGoods = null;
		AppState.storeNewGoods = null;

		bindTabs();

		String nameStr = getIntent().getStringExtra("store_name");
		// Without a non-empty "store_name" extra, the home title stays "".
		if (nameStr != null && !nameStr.equals("") && nameStr.length() != 0) {
			storeName = nameStr;
		}
		initHomePage();
		initAllGoodsPage();
		initContactPage();

		// init Pager
		initPager();
	}

	@Override
	//可视化
	protected void onRestart() {
		// Refreshes store info with isReload true and no target view, using whichever section
		// requestType last named.
		super.onRestart();
		// refresh info
		loadStoreInfo(this, null, true, requestType);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Asks the pager to refresh against its adapter each time the activity becomes visible.
		pager.getAdapter().notifyDataSetChanged();
	}

	/********************************* inner class define ***************************************************/
	class StorePagerAdapter extends PagerAdapter {
		final HomeStoreActivity activity = HomeStoreActivity.this;
		String currentSection = "storehome";
		/**
		 * 100 matches no page, so the first setPrimaryItem call always differs from it and runs
		 * the load branch.
		 */
		private int selectedIndex = 100;

		@Override
		//获取页面位置
		public int getItemPosition(Object object) {
			// Keeps the default result, POSITION_UNCHANGED, so notifyDataSetChanged leaves the
			// three pages where they are.
			return super.getItemPosition(object);
		}

		@Override
		//初始化
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(pages.get(position));
			return pages.get(position);
		}

		/**
		 * Records the page name in AppState.currentPage and remembers the index. An unknown index
		 * leaves currentPage unchanged but is still stored.
		 */
		public void selectSection(int from) {
			switch (from) {
			case 0:
				//主页为storehome团
				AppState.currentPage = "storehome";
				break;
			case 1:
				//所有宝贝为allgoods团
				AppState.currentPage = "allgoods";
				break;
			case 2:
				//联系卖家为contactseller
				AppState.currentPage = "contactseller";
				break;
			default:
				break;
			}
			// Storing the index is what lets setPrimaryItem skip repeat calls for the same page.
			this.selectedIndex = from;
		}

		/**
		 * 销毁方法∶
		 */
		@Override
		//销毁
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(pages.get(position));
		}

		/**
		 * 判断视图是否与对象对应
		 */
		@Override
		//判断视图是否与对象对应
		public boolean isViewFromObject(View view, Object object) {
			// Works because instantiateItem returns the page view itself as its key.
			return view == object;
		}

		/**
		 * 获取当前窗体界面数
		 */
		@Override
		//获取当前窗体界面数
		public int getCount() {
			// Always 3 once initPager has filled pages.
			return pages.size();
		}

		/**
		 * 设置当前显示页面，并按需加载数据
		 */
		@Override
		//设置当前显示页面
		public void setPrimaryItem(View container, int position, Object object) {
			// ViewPager calls this on every layout pass, not only on page changes. The
			// selectedIndex check lets the loads below run only when the primary position actually
			// changes.
			super.setPrimaryItem(container, position, object);
			Log.i("setPrimaryItem", "position==" + position);
			// set current item flag
			if (getSelectedIndex() == position) {
				// do nothing
			} else {
				// With only a default branch, this always runs: it records the new section first,
				// then loads or binds for the page.
				switch (selectedIndex) {
				default:
					selectSection(position);
					switch (position) {
					case 0:
						// reset the firstpage load more
						homeLoading.setVisibility(View.GONE);
						homeNoGoods.setVisibility(View.GONE);
						// On the first visit the store info is requested for the home header.
						// Later, cached info is bound straight away. If a request is still in
						// flight, storeInfo is null with the flag set, and nothing is bound yet.
						if (storeInfo == null && !infoRequested) {
							infoRequested = true;
							requestType = "storehome";
							loadStoreInfo(HomeStoreActivity.this,
									(ViewGroup) homePage, false, requestType);
						} else {
							requestType = "storehome";
							if (storeInfo != null && storeInfo.size() != 0) {
								bindStoreInfo(headerLogo, headerName,
										headerFans, allBabyText, newText,
										discountText, broadcastText,
										collectText, storeInfo);
								if (storeInfo != null
										&& storeInfo.size() != 0
										&& storeInfo
												.get("brand") != null
										&& !storeInfo.get("brand")
												.equals("")) {
									// The "brand" image goes to the large header picture, separate
									// from the "pic" logo that bindStoreInfo loads.
									ViewAnimator.loadImage(storeInfo.get("brand")
											.toString(), headerImage,
											ImageView.ScaleType.CENTER_CROP);
								}
							}
						}
						// loadEventPicture resets eventLoaded itself, so this retries on later
						// visits while eventInfo stays null.
						if (eventInfo == null && !eventLoaded) {
							eventLoaded = true;
							loadEventPicture();
						}
						if (weekGoods == null && !weekRequested) {
							weekRequested = true;
							loadWeekGoods(HomeStoreActivity.this, (ViewGroup) homePage, false);
						}
						if (storeTypes == null && !typesRequested) {
							typesRequested = true;
							loadStoreTypes(HomeStoreActivity.this, (ViewGroup) homePage, false);
						}
						if (AppState.storeNewGoods == null
								&& !newGoodsRequested) {
							newGoodsRequested = true;
							// New goods use category "0" and no order.
							loadGoodsList(HomeStoreActivity.this, "0", "",
									"NEWGOOD", (ViewGroup) homePage, false);
						}
						// A new refresh listener is installed on every visit to this page.
						homeRefresh
								.setOnHeaderRefreshListener(new StoreHomeRefreshListener(
										this));
						break;

					case 1:
						// reset the allGoodspage load more
						allGoodsLoading.setVisibility(View.GONE);
						allGoodsNoGoods.setVisibility(View.GONE);
						if (AppState.storeAllGoods == null
								&& !allGoodsRequested) {
							allGoodsRequested = true;
							// The all-goods list is requested once per activity, with an empty
							// category and order. It reuses AppState.storeAllGoods afterwards.
							loadGoodsList(HomeStoreActivity.this, "", "",
									"GLIST",
									(ViewGroup) allGoodsPage, false);
						}
						allGoodsRefresh
								.setOnHeaderRefreshListener(new GoodListRefreshListener(
										this));

						break;

					case 2:
						// Mirrors the home case but binds to the contact widgets, plus intro,
						// address, phone and shopkeeper name.
						if (storeInfo == null && !infoRequested) {
							infoRequested = true;
							requestType = "contactseller";
							loadStoreInfo(HomeStoreActivity.this,
									(ViewGroup) contactPage, false, requestType);
						} else {
							requestType = "contactseller";
							if (storeInfo != null && storeInfo.size() != 0) {
								bindStoreInfo(sellerLogo, sellerName,
										contactFansText, contactAllBabyText,
										contactNewText, contactDiscountText,
										contactBroadcastText,
										contactCollectText, storeInfo);
								if (storeInfo != null
										&& storeInfo.size() != 0
										&& storeInfo.get("info") != null
										&& !storeInfo.get("info").equals("")) {
									introText.setText(storeInfo.get("info")
											.toString());
								}
								if (storeInfo != null
										&& storeInfo.size() != 0
										&& storeInfo.get("address") != null
										&& !storeInfo.get("address")
												.equals("")) {
									addressText.setText(storeInfo
											.get("address").toString());
								}
								if (storeInfo != null
										&& storeInfo.size() != 0
										&& storeInfo.get("phone") != null
										&& !storeInfo.get("phone")
												.equals("")) {
									telephoneText.setText(storeInfo
											.get("phone").toString());
								}
								if (storeInfo != null
										&& storeInfo.size() != 0
										&& storeInfo.get("app_name") != null
										&& !storeInfo.get("app_name")
												.equals("")) {
									shopkeeperText
											.setText(storeInfo
													.get("app_name")
													.toString());
								}
							} else {
								// no store info yet, request it again
								infoRequested = true;
								loadStoreInfo(HomeStoreActivity.this,
										(ViewGroup) contactPage, false, requestType);
							}
						}
						break;
					default:
						break;
					}
				}
			}
		}

		/**
		 * Returns 100 until the first page has been selected.
		 */
		public int getSelectedIndex() {
			return selectedIndex;
		}

	}
}

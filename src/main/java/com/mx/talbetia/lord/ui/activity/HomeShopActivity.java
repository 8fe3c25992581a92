/*
 * Runs a shop home screen made of five swipeable pages (home, category, brand, cart, my center) in
 * one ViewPager with a matching bottom tab bar. onCreate inflates each page, stores its widgets in
 * fields and gives each clickable view a listener carrying an integer action code; initPages then
 * hands the five views to MainPagerAdapter. That adapter's setPrimaryItem loads each page's data
 * lazily: boolean "requested" flags and null checks on cached lists make most loads run once,
 * while the cart always reloads. Every request is a map of "request" and "param" encoded by
 * RequestEncoder and run through a task class with a callback listener. Login state, cached lists
 * and cart maps live in static AppState fields shared with other screens, and onStart refreshes
 * the login-dependent widgets each time the screen returns.
 */
package com.mx.talbetia.lord.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.config.AppState;
import app.config.Constants;
import app.favorites.BrandListAdapter;
import app.favorites.CartAdapter;
import app.favorites.CategoryColumnAdapter;
import app.favorites.ProductListAdapter;
import app.favorites.CategoryDetailAdapter;
import info.AppInfo;
import com.google.gson.internal.LinkedTreeMap;
import popup.SettingsPopupWindow;
import app.store.task.GetSnapUpListTask;
import app.store.task.MallTypeListTask;
import app.store.task.MallTypeTwoListTask;
import app.store.task.NumberOfSingleBarTask;
import app.store.task.StoreListTask;
import app.task.GetLatestGoodsTask;
import app.task.ServiceTask;
import app.timer.TimerStateListener;
import app.task.update.GetMallShopCarGoodsListTask;
import com.mx.talbetia.lord.common.exception.MyApplication;
import com.mx.talbetia.lord.common.util.AppPreferences;
import com.mx.talbetia.lord.common.util.BitmapUtil;
import com.mx.talbetia.lord.common.util.RequestEncoder;
import com.mx.talbetia.lord.ui.view.DampView;
import com.mx.talbetia.lord.ui.view.NavigationHelper;
import com.mx.talbetia.lord.ui.view.NewPullToRefreshView;
import com.mx.talbetia.lord.ui.view.PullDoorView;
import com.mx.talbetia.lord.ui.view.RoundImageView;
import com.mx.talbetia.lord.ui.view.ViewAnimator;
import com.mx.talbetia.sdk.qrcode.activity.BarCodeTestActivity;
import com.mx.store43720.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * View fields for all five pages, plus flags and cached server lists that record which loads have
 * been issued. Most of them are filled in the init methods called from onCreate and stay null
 * until then.
 */
@SuppressLint("ResourceAsColor")
public class HomeShopActivity extends BaseActivity implements View.OnClickListener {

	TextView noGoodsText;
	LinearLayout loadingLay;
	private TextView searchEdit;
	private RelativeLayout voiceSearchLay;
	private TextView quickEventText;
	private TextView quickFoodText;
	private TextView quickMessageText;
	private TextView quickQrcodeText;
	private TextView quickOrderText;
	private TextView quickMovieText;
	private TextView quickCollectionText;
	private TextView quickKefuText;

	/**
	 * 品牌街布局设置
	 */
	ImageView brandStreetLog1;
	ImageView brandStreetLog2;
	ImageView brandStreetLog3;
	ImageView brandStreetLog4;
	ImageView brandStreetLog5;
	ImageView brandStreetLog6;
	ImageView brandStreetLog7;
	private RelativeLayout brandStreetTitleLay2;
	private RelativeLayout brandStreetTitleLay3;
	/**
	 * Time in milliseconds of the last back press that showed the exit toast; onCreate sets it to
	 * 0, so the first press always lands in the toast branch of onKeyDown.
	 */
	private long lastBackTime;
	TextView hotMarketDescribe3;
	TextView hotMarketDescribe4;
	TextView hotMarketDescribe5;
	ImageView hotMarketLog1;
	ImageView hotMarketLog2;
	ImageView hotMarketLog3;
	ImageView hotMarketLog4;
	ImageView hotMarketLog5;
	ListView goodsList;
	NewPullToRefreshView pullRefreshView;
	ProductListAdapter mallAdapter;
	/**
	 * Set in initHomePage to a CountdownHandler bound to this activity.
	 */
	Handler countdownHandler;
	private RelativeLayout categoryBackBtn;
	private TextView categoryTheTitle;
	private TextView categoryTitleName;
	private RelativeLayout categorySearchLay;
	private TextView brandStreetTitle2;
	TextView brandStreetName2;
	TextView brandStreetName3;

	/**
	 * 今日限时抢购布局设置
	 */
	RelativeLayout startEarlyLay;
	TextView startEarlyDay;
	TextView startEarlyHour;
	TextView startEarlyMinute;
	TextView startEarlySecond;
	ImageView startEarlyLog;
	private ImageView recommendedGoodsImage;
	TextView startEarlyDescribe;
	TextView startEarlyOriginalPrice;
	TextView startEarlyDiscountPrice;
	private TextView hotMarketTitle;
	private RelativeLayout hotMarketLay1;
	private RelativeLayout hotMarketLay2;
	private RelativeLayout hotMarketLay3;
	private RelativeLayout hotMarketLay4;
	private RelativeLayout hotMarketLay5;
	TextView hotMarketName1;
	TextView hotMarketName2;
	TextView hotMarketName3;
	TextView hotMarketName4;
	TextView hotMarketName5;
	TextView hotMarketDescribe1;
	TextView hotMarketDescribe2;
	private ViewPager mainPager;
	ImageView brandRecommendedImag6;
	TextView brandRecommendedName1;
	TextView brandRecommendedName2;
	TextView brandRecommendedName3;
	TextView brandRecommendedName4;
	TextView brandRecommendedName5;
	TextView brandRecommendedName6;
	NewPullToRefreshView brandPullRefreshView;
	CategoryDetailAdapter recommendAdapter;
	private View brandLoadingView;
	TextView brandNoGoodsText;
	LinearLayout brandLoadingLay;
	private RelativeLayout cartBackBtn;
	RelativeLayout cartEditorBtn;
	RelativeLayout cartNoShopingLay;
	private TextView cartTheTitle;
	private TextView cartTitleName;
	TextView cartEditorBtnText;
	private TextView cartGoShoppingText;
	ListView cartListView;
	CartAdapter cartAdapter;
	ListView categoryListView;
	ListView categoryDetailListView;
	ImageView categoryBillboardPic;
	CategoryColumnAdapter categoryAdapter;
	BrandListAdapter brandListAdapter;
	private RelativeLayout brandBackBtn;
	private TextView brandTheTitle;
	private TextView brandTitleName;
	ListView brandListView;

	/**
	 * 品牌推荐布局设置
	 */
	private ImageView brandRecommendedMainImag;
	private RelativeLayout brandRecommendedLay1;
	private RelativeLayout brandRecommendedLay2;
	private RelativeLayout brandRecommendedLay3;
	private RelativeLayout brandRecommendedLay4;
	private RelativeLayout brandRecommendedLay5;
	private RelativeLayout brandRecommendedLay6;
	ImageView brandRecommendedImag1;
	ImageView brandRecommendedImag2;
	ImageView brandRecommendedImag3;
	ImageView brandRecommendedImag4;
	ImageView brandRecommendedImag5;
	private TextView homePageTitle;
	Handler cartHandler;
	private RelativeLayout mycenterHead;
	TextView mycenterEditorBtn;
	TextView myAccountNum;
	RoundImageView mycenterHeadImage;
	// 订单管理
	private RelativeLayout stateNoPayLay;
	private RelativeLayout stateNoDeliveryLay;
	private RelativeLayout stateNoGoodsLay;
	private RelativeLayout stateNoEvaluationLay;
	private RelativeLayout stateNoRefundLay;
	TextView stateNoPayNum;
	TextView stateNoDeliveryNum;
	TextView stateNoGoodsNum;
	TextView stateNoEvaluationNum;
	TextView stateNoRefundNum;
	// 收货地址、我的收藏
	private TextView myAddressText;
	private TextView myOrderText;
	private TextView myStoreText;
	private TextView myProductText;
	// 消息记录、热度资讯、最近热剧、售后服务
	private TextView myMessageBoxText;
	private TextView myTheFoodText;
	private TextView myLatestMovieText;
	private TextView myAfterServiceText;
	private TextView myAboutOurText;
	private SettingsPopupWindow settingsPopup;
	private Handler settingsHandler;
	private TextView categoryTitle;
	private TextView brandTitle;
	private TextView shoppingCartTitle;
	private TextView myCenterTitle;
	// 页卡视图集合
	private ArrayList<View> pageViews;
	private TextView hintText;
	private TextView hintButton;
	private PullDoorView pullDoorView;
	// 自定义页卡
	private View homePageView;
	private View categoryPageView;
	private View brandPageView;
	private View cartPageView;
	View myCenterPageView;
	// 加载框
	private View loadingView;
	private View homeHeadView;
	private View brandHeadView;
	private View categoryBillboardView;
	ViewPager headerPager;
	private LinearLayout headerContentLay;
	private List<View> bannerViews;
	private ImageView[] pointViews;
	private ImageView pointView;
	BannerPagerAdapter bannerAdapter;
	/**
	 * Index of the banner page now shown. advanceBanner advances and wraps it, and
	 * IndicatorPageListener overwrites it when the user swipes; an AtomicInteger lets both writers
	 * use it without extra locking.
	 */
	AtomicInteger bannerIndex = new AtomicInteger(0);
	volatile boolean loadingFlag = false;
	/**
	 * Guards initBanner together with bannerState so the banner pager and its threads are set up
	 * once; loadBanners sets it back to false after each fetch.
	 */
	boolean billboardRequested = false;
	/**
	 * Set before the home page's first loadShopList so later passes through setPrimaryItem do not
	 * repeat that request while brandStreetList is still null.
	 */
	boolean homeAdRequested = false;
	/**
	 * Set before the home page's first loadEarlyBuy; the request is issued only while
	 * AppState.recentItems is null and this flag is false.
	 */
	boolean homeEventRequested = false;
	/**
	 * Banner entries from the last successful loadBanners, null until then. The last entry also
	 * feeds the recommended-goods image in buildBannerViews and action 11 of
	 * QuickEntryClickListener.
	 */
	ArrayList<LinkedTreeMap<String, Object>> bannerList = null;
	/**
	 * Shop list for the home page brand street; HomeEntryClickListener actions 2 to 8 open indices
	 * 0 to 6 of it.
	 */
	ArrayList<LinkedTreeMap<String, Object>> brandStreetList = null;
	boolean goodsListRequested = false;
	/**
	 * Set to true at creation; no method here reads it.
	 */
	boolean startPending = true;
	boolean mallTypeHomeRequested = false;
	/**
	 * Banner progress: 0 means a banner load may start, 1 means initBanner has started or
	 * buildBannerViews fell back to the single placeholder image. loadBanners resets it to 0.
	 */
	private int bannerState = 0;
	long lastRefreshTime = 0L;
	// Thread控制
	volatile boolean isRunning = true;
	Thread bannerThread = null;
	/**
	 * Handler bound to this activity, created together with the activity object.
	 */
	@SuppressLint("HandlerLeak")
	final Handler uiHandler = new PageSwitchHandler(this);
	/**
	 * Mall type list shared by the home hot-market entries (indices 0 to 4) and the category page,
	 * whose first entry's "id" picks the initial category detail.
	 */
	ArrayList<LinkedTreeMap<String, Object>> mallTypeList = null;
	/**
	 * Category page guard for the mall type request; it is separate from mallTypeHomeRequested so
	 * each page can issue its own request.
	 */
	boolean mallTypeRequested = false;
	/**
	 * Tells the mall type callback which page asked: set to "HomePage" or "MallType" just before
	 * each loadMallTypes call and passed as its from argument.
	 */
	String requestType = "MallType";
	/**
	 * Category detail cache; reloadCategoryDetail empties it before requesting a new category.
	 */
	ArrayList<LinkedTreeMap<String, Object>> goodsCache = null;
	/**
	 * Last value passed to reloadCategoryDetail, forwarded as the anchoredTop argument of
	 * loadTypeTwo.
	 */
	boolean shopFilterFlag = false;
	boolean brandRequested = false;
	/**
	 * Recommended brand map from the last successful loadRecommendedBrand; ShopEntryClickListener
	 * action 3 opens it.
	 */
	private LinkedTreeMap<String, Object> brandRecommendInfo = null;
	/**
	 * True once loadRecommendedBrand got a non-empty result; while false, each move to the brand
	 * page tries again.
	 */
	private boolean brandRecommendedLoaded = false;
	boolean cartPending = true;
	// 购物车字段
	ArrayList<String> selectedCartIds = new ArrayList<String>();
	/**
	 * Order counts for the my-center page. MyCenterClickListener reads the "unpay", "wait" and
	 * "road" keys; while it is null or empty those entries only show a toast.
	 */
	LinkedTreeMap<String, Object> orderStatusMap = null;
	/**
	 * Set before the first loadOrderStatus from the my-center page so it is sent once while
	 * orderStatusMap stays null.
	 */
	boolean myCenterRequested = false;

	/**
	 * 截取文字
	 */
	private String truncateText(String original, String action) {
		// Cuts text to a fixed length by action: "name" keeps at most 4 characters and "describe"
		// at most 6; any other action returns the text unchanged. Example: "ABCDEFGH" as name
		// gives "ABCD", as describe gives "ABCDEF". Both arguments must be non-null.
		if (action.equals("name")) {
			if (original.length() > 4) {
				original = original.substring(0, 4);
			}
		} else if (action.equals("describe") && original.length() > 6) {
			original = original.substring(0, 6);
		}
		return original;
	}

	// 底部图标的设置
	private void updateTabIcons(int position) {
		// Resets every tab first (no background, normal icon, white text), then highlights only
		// the selected one, so the previous highlight never stays behind.
		homePageTitle.setBackgroundDrawable(null);
		categoryTitle.setBackgroundDrawable(null);
		brandTitle.setBackgroundDrawable(null);
		shoppingCartTitle.setBackgroundDrawable(null);
		myCenterTitle.setBackgroundDrawable(null);
		setTopIconAndColor(homePageTitle, R.drawable.home_page_log, 0xffffffff);
		setTopIconAndColor(categoryTitle, R.drawable.category_log, 0xffffffff);
		setTopIconAndColor(brandTitle, R.drawable.brand_log, 0xffffffff);
		// The cart icon depends on two conditions: the stored int whose key is the saved phone
		// account must be non-zero, and AppState.session must hold a non-empty token. Either one
		// failing gives the plain cart icon.
		String fromAccount = AppPreferences.getInstance().getSharedPreferences()
				.getString("phone_account", "");
		boolean loginSwitch = AppPreferences.getInstance().getSharedPreferences()
				.getInt(fromAccount, 0) != 0 ? true : false;
		if (!loginSwitch
				|| (AppState.session == null
						|| AppState.session.get("token") == null || AppState.session
						.get("token").length() == 0)) {
			setTopIconAndColor(shoppingCartTitle, R.drawable.shopping_cart_log, 0xffffffff);
		} else {
			setTopIconAndColor(shoppingCartTitle, R.drawable.shopping_cart_log3, 0xffffffff);
		}
		setTopIconAndColor(myCenterTitle, R.drawable.mycenter_log, 0xffffffff);

		// Only positions 0 to 4 are highlighted; any other value leaves all five tabs white.
		switch (position) {
		case 0:
			setTopIconAndColor(homePageTitle, R.drawable.home_page_log2, 0xff66d5de);
			break;
		case 1:
			setTopIconAndColor(categoryTitle, R.drawable.category_log2, 0xff66d5de);
			break;
		case 2:
			setTopIconAndColor(brandTitle, R.drawable.brand_log2, 0xff66d5de);
			break;
		case 3:
			setTopIconAndColor(shoppingCartTitle, R.drawable.shopping_cart_log2, 0xff66d5de);
			break;
		case 4:
			setTopIconAndColor(myCenterTitle, R.drawable.mycenter_log2, 0xff66d5de);
			break;
		}
	}

	private void setTopIconAndColor(TextView tabIcon, int iconId, int color) {
		Drawable icon = getResources().getDrawable(iconId);
		// setCompoundDrawables draws the drawable at its current bounds, so the bounds must be set
		// to the minimum size first or the icon has no size.
		icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
		tabIcon.setCompoundDrawables(null, icon, null, null);
		tabIcon.setTextColor(color);
	}

	/**
	 * 加载网络图片
	 */
	void loadImage(String url, ImageView avatar, ImageView.ScaleType typeScale) {
		// Hands the download to the application's shared image loader with its common display
		// options; ImageScaleTypeListener receives the scale type requested for the target view.
		MyApplication.getInstance().imageLoader.displayImage(url, avatar,
				MyApplication.getInstance().displayOptions,
				new ImageScaleTypeListener(this, typeScale));
	}

	/**
	 * 初始化提示栏
	 */
	private void initHintBar() {
		pullDoorView = (PullDoorView) findViewById(R.id.myImage);
		hintText = (TextView) findViewById(R.id.tv_hint);
		hintButton = (TextView) findViewById(R.id.btn_hint);
		// Makes the hint text pulse: alpha goes from 0.2 to 1.0 over 1.5 seconds, then reverses,
		// forever.
		Animation titleAlphaAnimation = new AlphaAnimation(0.2f, 1.0f);
		titleAlphaAnimation.setDuration(1500);
		titleAlphaAnimation.setRepeatMode(Animation.REVERSE);
		titleAlphaAnimation.setRepeatCount(Animation.INFINITE);
		hintText.startAnimation(titleAlphaAnimation);
		// The hint bar content comes from JSON saved in preferences under the "guang_gao" key;
		// with nothing saved the door view is hidden.
		String guanggao = AppPreferences.getInstance().getSharedPreferences()
				.getString("guang_gao", "");
		if (guanggao != null && !guanggao.equals("") && guanggao.length() != 0) {
			// The parsed map's "result" is taken as the list of entries; an empty list hides the
			// door view and ends the setup early.
			ArrayList<LinkedTreeMap<String, Object>> ads = (ArrayList<LinkedTreeMap<String, Object>>) RequestEncoder
					.parseJson(guanggao, new StoredAdTypeReference(this)).get("result");
			if (ads.isEmpty()) {
				pullDoorView.setVisibility(View.GONE);
				return;
			}
			// Picks a random entry: Math.random() * size + 1 truncates to a value from 1 to size,
			// and the reads below subtract one. Example with 3 entries and a random value of 0.7:
			// 2.1 + 1 = 3.1, truncated to 3, so index 2 is used.
			int size = (int) (Math.random() * ads.size() + 1);
			// 缓存图片，设置状态显现
			String picPath = (String) ads.get(size - 1).get("picture");
			// The door view is shown only when the chosen picture is already in the local file
			// cache; this method never downloads it.
			if (BitmapUtil.getCacheFile(picPath, this) != null) {
				pullDoorView.setVisibility(View.VISIBLE);
			} else {
				pullDoorView.setVisibility(View.GONE);
			}
			String link = (String) ads.get(size - 1).get("link");
			// The hint button appears only when the chosen entry has a non-empty link, and its
			// listener opens that link.
			if (link != null && !link.equals("") && link.length() != 0) {
				hintButton.setVisibility(View.VISIBLE);
				hintButton.setOnClickListener(new UrlClickListener(this, link));
			} else {
				hintButton.setVisibility(View.GONE);
			}
		} else {
			pullDoorView.setVisibility(View.GONE);
		}
	}

	/**
	 * 初始化底部标签
	 */
	private void initTabs() {
		mainPager = (ViewPager) findViewById(R.id.pager);
		homePageTitle = (TextView) findViewById(R.id.home_page_title);
		categoryTitle = (TextView) findViewById(R.id.category_title);
		brandTitle = (TextView) findViewById(R.id.brand_title);
		shoppingCartTitle = (TextView) findViewById(R.id.shopping_cart_title);
		myCenterTitle = (TextView) findViewById(R.id.myCenter_title);
		// The home tab is highlighted by hand here because the pager starts on page 0 before
		// TabPageChangeListener is registered.
		setTopIconAndColor(homePageTitle, R.drawable.home_page_log2, 0xff66d5de);
		homePageTitle.setFocusable(true);
		// Each tab listener carries the page index it switches to; these indices follow the order
		// of pageViews in initPages.
		homePageTitle.setOnClickListener(new TabClickListener(0));
		categoryTitle.setOnClickListener(new TabClickListener(1));
		brandTitle.setOnClickListener(new TabClickListener(2));
		shoppingCartTitle.setOnClickListener(new TabClickListener(3));
		myCenterTitle.setOnClickListener(new TabClickListener(4));
	}

	/**
	 * 初始化主页界面
	 */
	@SuppressLint({ "NewApi", "HandlerLeak" })
	private void initHomePage() {
		// Builds the home page: a list whose header holds the quick entries, brand street, timed
		// sale and hot market, and whose footer holds the loading view.
		LayoutInflater mInflater = getLayoutInflater();
		homePageView = mInflater.inflate(R.layout.mall_home_page, null);
		homeHeadView = mInflater.inflate(R.layout.mall_home_head_lan, null);

		loadingView = mInflater.inflate(R.layout.loading_lay, null);
		loadingLay = (LinearLayout) loadingView.findViewById(R.id.loading_lay);
		noGoodsText = (TextView) loadingView.findViewById(R.id.noGoods);
		searchEdit = (TextView) homePageView
				.findViewById(R.id.home_shops_search_edit);
		voiceSearchLay = (RelativeLayout) homePageView
				.findViewById(R.id.home_shops_voice_search);
		quickEventText = (TextView) homeHeadView.findViewById(R.id.quick_event);
		quickFoodText = (TextView) homeHeadView.findViewById(R.id.quick_food);
		quickMessageText = (TextView) homeHeadView
				.findViewById(R.id.quick_message_ima);
		quickQrcodeText = (TextView) homeHeadView
				.findViewById(R.id.quick_qrcode_button);
		quickOrderText = (TextView) homeHeadView.findViewById(R.id.quick_order);
		quickMovieText = (TextView) homeHeadView.findViewById(R.id.quick_movie);
		quickCollectionText = (TextView) homeHeadView
				.findViewById(R.id.quick_collection);
		quickKefuText = (TextView) homeHeadView.findViewById(R.id.quick_kefu);
		// Quick-entry views get QuickEntryClickListener codes 0 to 11, which its switch matches to
		// the view that plays the press animation and to the target screen.
		quickEventText.setOnClickListener(new QuickEntryClickListener(0));
		quickFoodText.setOnClickListener(new QuickEntryClickListener(1));
		quickMessageText.setOnClickListener(new QuickEntryClickListener(2));
		quickQrcodeText.setOnClickListener(new QuickEntryClickListener(3));
		quickOrderText.setOnClickListener(new QuickEntryClickListener(4));
		quickMovieText.setOnClickListener(new QuickEntryClickListener(5));
		quickCollectionText.setOnClickListener(new QuickEntryClickListener(6));
		quickKefuText.setOnClickListener(new QuickEntryClickListener(7));
		searchEdit.setOnClickListener(new QuickEntryClickListener(8));
		voiceSearchLay.setOnClickListener(new QuickEntryClickListener(9));
		brandStreetTitle2 = (TextView) homeHeadView
				.findViewById(R.id.brand_street_title2);
		brandStreetName2 = (TextView) homeHeadView
				.findViewById(R.id.brand_street_name2);
		brandStreetName3 = (TextView) homeHeadView
				.findViewById(R.id.brand_street_name3);
		brandStreetTitleLay2 = (RelativeLayout) homeHeadView
				.findViewById(R.id.brand_street_log_title2);
		brandStreetTitleLay3 = (RelativeLayout) homeHeadView
				.findViewById(R.id.brand_street_log_title3);
		brandStreetLog1 = (ImageView) homeHeadView
				.findViewById(R.id.brand_street_log1);
		brandStreetLog2 = (ImageView) homeHeadView
				.findViewById(R.id.brand_street_log2);
		brandStreetLog3 = (ImageView) homeHeadView
				.findViewById(R.id.brand_street_log3);
		brandStreetLog4 = (ImageView) homeHeadView
				.findViewById(R.id.brand_street_log4);
		brandStreetLog5 = (ImageView) homeHeadView
				.findViewById(R.id.brand_street_log5);
		brandStreetLog6 = (ImageView) homeHeadView
				.findViewById(R.id.brand_street_log6);
		brandStreetLog7 = (ImageView) homeHeadView
				.findViewById(R.id.brand_street_log7);
		brandStreetTitle2.setOnClickListener(new QuickEntryClickListener(10));
		// HomeEntryClickListener codes 2 to 8 map to brand street indices 0 to 6; the two title
		// layouts hold indices 1 and 2, and the fourth to seventh logos hold 3 to 6.
		brandStreetLog1.setOnClickListener(new HomeEntryClickListener(2));
		brandStreetTitleLay2.setOnClickListener(new HomeEntryClickListener(3));
		brandStreetTitleLay3.setOnClickListener(new HomeEntryClickListener(4));
		brandStreetLog4.setOnClickListener(new HomeEntryClickListener(5));
		brandStreetLog5.setOnClickListener(new HomeEntryClickListener(6));
		brandStreetLog6.setOnClickListener(new HomeEntryClickListener(7));
		brandStreetLog7.setOnClickListener(new HomeEntryClickListener(8));
		startEarlyLay = (RelativeLayout) homeHeadView
				.findViewById(R.id.start_early_listening_lay);
		startEarlyDay = (TextView) homeHeadView
				.findViewById(R.id.start_early_day);
		startEarlyHour = (TextView) homeHeadView
				.findViewById(R.id.start_early_hour);
		startEarlyMinute = (TextView) homeHeadView
				.findViewById(R.id.start_early_minute);
		startEarlySecond = (TextView) homeHeadView
				.findViewById(R.id.start_early_second);
		startEarlyLog = (ImageView) homeHeadView
				.findViewById(R.id.start_early_log);
		startEarlyDescribe = (TextView) homeHeadView
				.findViewById(R.id.start_early_describe);
		startEarlyOriginalPrice = (TextView) homeHeadView
				.findViewById(R.id.start_early_original_price);
		startEarlyDiscountPrice = (TextView) homeHeadView
				.findViewById(R.id.start_early_discount_price);
		// Code 0 opens the timed-sale screen.
		startEarlyLay.setOnClickListener(new HomeEntryClickListener(0));
		// The countdown handler is created along with the timed-sale views it belongs to.
		countdownHandler = new CountdownHandler(this);

		recommendedGoodsImage = (ImageView) homeHeadView
				.findViewById(R.id.recommended_goods);
		recommendedGoodsImage.setOnClickListener(new QuickEntryClickListener(
				11));

		hotMarketTitle = (TextView) homeHeadView
				.findViewById(R.id.hot_market_title);
		hotMarketLay1 = (RelativeLayout) homeHeadView
				.findViewById(R.id.hot_market_lay_child1);
		hotMarketLay2 = (RelativeLayout) homeHeadView
				.findViewById(R.id.hot_market_lay_child2);
		hotMarketLay3 = (RelativeLayout) homeHeadView
				.findViewById(R.id.hot_market_lay_child3);
		hotMarketLay4 = (RelativeLayout) homeHeadView
				.findViewById(R.id.hot_market_lay_child4);
		hotMarketLay5 = (RelativeLayout) homeHeadView
				.findViewById(R.id.hot_market_lay_child5);
		hotMarketName1 = (TextView) homeHeadView
				.findViewById(R.id.hot_market_lay_child_name1);
		hotMarketName2 = (TextView) homeHeadView
				.findViewById(R.id.hot_market_lay_child_name2);
		hotMarketName3 = (TextView) homeHeadView
				.findViewById(R.id.hot_market_lay_child_name3);
		hotMarketName4 = (TextView) homeHeadView
				.findViewById(R.id.hot_market_lay_child_name4);
		hotMarketName5 = (TextView) homeHeadView
				.findViewById(R.id.hot_market_lay_child_name5);
		hotMarketDescribe1 = (TextView) homeHeadView
				.findViewById(R.id.hot_market_lay_child_describe1);
		hotMarketDescribe2 = (TextView) homeHeadView
				.findViewById(R.id.hot_market_lay_child_describe2);
		hotMarketDescribe3 = (TextView) homeHeadView
				.findViewById(R.id.hot_market_lay_child_describe3);
		hotMarketDescribe4 = (TextView) homeHeadView
				.findViewById(R.id.hot_market_lay_child_describe4);
		hotMarketDescribe5 = (TextView) homeHeadView
				.findViewById(R.id.hot_market_lay_child_describe5);
		hotMarketLog1 = (ImageView) homeHeadView
				.findViewById(R.id.hot_market_lay_child_log1);
		hotMarketLog2 = (ImageView) homeHeadView
				.findViewById(R.id.hot_market_lay_child_log2);
		hotMarketLog3 = (ImageView) homeHeadView
				.findViewById(R.id.hot_market_lay_child_log3);
		hotMarketLog4 = (ImageView) homeHeadView
				.findViewById(R.id.hot_market_lay_child_log4);
		hotMarketLog5 = (ImageView) homeHeadView
				.findViewById(R.id.hot_market_lay_child_log5);
		// The hot-market title (code 9) jumps to the category page; the five tiles (codes 10 to
		// 14) open mall types 0 to 4.
		hotMarketTitle.setOnClickListener(new HomeEntryClickListener(9));
		hotMarketLay1.setOnClickListener(new HomeEntryClickListener(10));
		hotMarketLay2.setOnClickListener(new HomeEntryClickListener(11));
		hotMarketLay3.setOnClickListener(new HomeEntryClickListener(12));
		hotMarketLay4.setOnClickListener(new HomeEntryClickListener(13));
		hotMarketLay5.setOnClickListener(new HomeEntryClickListener(14));

		goodsList = (ListView) homePageView
				.findViewById(R.id.home_goods_list);
		pullRefreshView = (NewPullToRefreshView) homePageView
				.findViewById(R.id.mallhome_PullToRefreshView);
		// Header and footer are added while the list has no adapter, which older platform versions
		// require.
		goodsList.addHeaderView(homeHeadView);
		goodsList.addFooterView(loadingView);
		// LoadMoreScrollListener receives this activity so it can ask for more goods while the
		// list scrolls.
		goodsList.setOnScrollListener(new LoadMoreScrollListener(this));
	}

	// 设置轮播
	private synchronized void initBanner() {
		// Synchronized so two calls cannot build the banner pager at the same time. Each call adds
		// one more ViewPager to the header and starts two threads, so setPrimaryItem calls it only
		// while billboardRequested is false and bannerState is 0.
		headerContentLay = (LinearLayout) homeHeadView
				.findViewById(R.id.view_pager_content);
		headerPager = new ViewPager(this);
		// 获得屏幕的参数
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		// The banner is as wide as the screen and a quarter of its height; on a 1080 by 1920
		// screen it is 1080 by 480 pixels.
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
				displayMetrics.widthPixels, displayMetrics.heightPixels * 1 / 4);
		headerPager.setLayoutParams(layoutParams);
		headerContentLay.addView(headerPager);

		// InitThread and the thread running MessagePollRunnable both get this activity; what they
		// do with it lies in those classes.
		new InitThread(this).start();

		// 循环执行线程
		new Thread(new MessagePollRunnable(this)).start();
	}

	final void advanceBanner() {
		// Moves to the next banner and wraps past the last dot. Example with 3 dots: index 2
		// becomes 3, which is above 2, so 3 is subtracted to give 0. pointViews must already be
		// built by buildBannerPoints.
		bannerIndex.incrementAndGet();
		if (bannerIndex.get() > pointViews.length - 1) {
			bannerIndex.getAndAdd(-pointViews.length);
		}
		// Sleeps the calling thread for two seconds to pace the rotation; on the main thread this
		// would freeze the UI, and an interrupt only ends the pause early.
		try {
			Thread.sleep(2000);
		} catch (InterruptedException e) {
		}
	}

	final void buildBannerViews() {
		// 根据服务器获取的数目动态添加
		bannerViews = new ArrayList<View>();
		// A null or empty list gives one placeholder page and sets bannerState to 1, so
		// setPrimaryItem will not start banner setup again until loadBanners resets it.
		if (bannerList == null || bannerList.size() == 0
				|| bannerList.equals("")) {
			bannerState = 1;
			ImageView imageView = new ImageView(this);
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imageView.setBackgroundResource(R.drawable.default_pic);
			bannerViews.add(imageView);
		} else {
			// The last banner entry is also the recommended-goods picture; QuickEntryClickListener
			// action 11 opens the same entry's "id".
			if (bannerList.get(bannerList.size() - 1).get("pic") != null) {
				loadImage(bannerList.get(bannerList.size() - 1).get("pic")
						.toString(), recommendedGoodsImage,
						ImageView.ScaleType.CENTER_CROP);
			}
			// Every entry gets a page even without a "pic", so the number of pages, and later of
			// dots, always equals the list size.
			for (int i = 0; i < bannerList.size(); i++) {
				ImageView imageView = new ImageView(this);
				imageView.setScaleType(ImageView.ScaleType.FIT_XY);
				if (bannerList.get(i).get("pic") != null) {
					loadImage(bannerList.get(i).get("pic").toString(),
							imageView, ImageView.ScaleType.CENTER_CROP);
				}
				bannerViews.add(imageView);
			}
		}

		// A new adapter is made each time and kept in bannerAdapter; this method does not attach
		// it to any pager.
		bannerAdapter = new BannerPagerAdapter(bannerViews);
	}

	final void buildBannerPoints() {
		ViewGroup group = (ViewGroup) homeHeadView
				.findViewById(R.id.viewGroup);
		// One dot per banner page, so this must run after buildBannerViews. Each dot is 10 by 10
		// pixels with 5-pixel side margins, and each call adds another set of dots to the group.
		pointViews = new ImageView[bannerViews.size()];
		for (int i = 0; i < bannerViews.size(); i++) {
			pointView = new ImageView(this);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					new ViewGroup.LayoutParams(10, 10));
			layoutParams.setMargins(5, 0, 5, 0);
			pointView.setLayoutParams(layoutParams);
			pointViews[i] = pointView;
			// The first dot starts highlighted to match bannerIndex starting at 0.
			if (i == 0) {
				// 默认选中第一个
				pointViews[i].setBackgroundResource(R.drawable.point_focused);
			} else {
				pointViews[i].setBackgroundResource(R.drawable.point_unfocused);
			}
			group.addView(pointViews[i]);
		}
	}

	private void initCategoryPage() {
		LayoutInflater mInflater = getLayoutInflater();
		categoryPageView = mInflater
				.inflate(R.layout.mall_category_page, null);
		categoryBillboardView = mInflater.inflate(
				R.layout.view_category_billboards, null);
		categoryBackBtn = (RelativeLayout) categoryPageView
				.findViewById(R.id.left_return_btn);
		categoryTheTitle = (TextView) categoryPageView
				.findViewById(R.id.the_title);
		categoryTitleName = (TextView) categoryPageView
				.findViewById(R.id.title_name);
		// INVISIBLE keeps the space of the back button and title, unlike the GONE used on the
		// brand and cart pages.
		categoryBackBtn.setVisibility(View.INVISIBLE);
		categoryTheTitle.setVisibility(View.INVISIBLE);
		categoryTitleName.setVisibility(View.VISIBLE);
		categoryTitleName.setText(getResources().getString(R.string.category));
		categorySearchLay = (RelativeLayout) categoryPageView
				.findViewById(R.id.mall_category_search_lay);
		categoryListView = (ListView) categoryPageView
				.findViewById(R.id.category_list_container);
		categoryDetailListView = (ListView) categoryPageView
				.findViewById(R.id.category_detail_container);
		categoryBillboardPic = (ImageView) categoryBillboardView
				.findViewById(R.id.view_category_billboards_pic);
		// ShopEntryClickListener code 0 opens search with the "from" extra "A", the same as the
		// home search box.
		categorySearchLay.setOnClickListener(new ShopEntryClickListener(0));

		// The billboard sits as a header above the category detail list, so its picture scrolls
		// with the list.
		categoryDetailListView.addHeaderView(categoryBillboardView);
	}

	// 品牌街
	private void initBrandPage() {
		LayoutInflater mInflater = getLayoutInflater();
		brandPageView = mInflater.inflate(R.layout.mall_brand_page, null);
		brandHeadView = mInflater.inflate(R.layout.view_brand_head_lan, null);
		brandLoadingView = mInflater.inflate(R.layout.loading_lay, null);
		brandLoadingLay = (LinearLayout) brandLoadingView
				.findViewById(R.id.loading_lay);
		brandNoGoodsText = (TextView) brandLoadingView
				.findViewById(R.id.noGoods);
		brandBackBtn = (RelativeLayout) brandPageView
				.findViewById(R.id.left_return_btn);
		brandTheTitle = (TextView) brandPageView.findViewById(R.id.the_title);
		brandTitleName = (TextView) brandPageView
				.findViewById(R.id.title_name);
		// GONE removes the back button and the secondary title from the layout, leaving only the
		// centred page title.
		brandBackBtn.setVisibility(View.GONE);
		brandTheTitle.setVisibility(View.GONE);
		brandTitleName.setVisibility(View.VISIBLE);
		brandTitleName.setText(getResources().getString(R.string.brand));
		brandRecommendedMainImag = (ImageView) brandHeadView
				.findViewById(R.id.mall_brand_recommended_imag);
		brandRecommendedLay1 = (RelativeLayout) brandHeadView
				.findViewById(R.id.brand_recommended_lay1);
		brandRecommendedLay2 = (RelativeLayout) brandHeadView
				.findViewById(R.id.brand_recommended_lay2);
		brandRecommendedLay3 = (RelativeLayout) brandHeadView
				.findViewById(R.id.brand_recommended_lay3);
		brandRecommendedLay4 = (RelativeLayout) brandHeadView
				.findViewById(R.id.brand_recommended_lay4);
		brandRecommendedLay5 = (RelativeLayout) brandHeadView
				.findViewById(R.id.brand_recommended_lay5);
		brandRecommendedLay6 = (RelativeLayout) brandHeadView
				.findViewById(R.id.brand_recommended_lay6);
		brandRecommendedImag1 = (ImageView) brandHeadView
				.findViewById(R.id.brand_recommended_imag1);
		brandRecommendedImag2 = (ImageView) brandHeadView
				.findViewById(R.id.brand_recommended_imag2);
		brandRecommendedImag3 = (ImageView) brandHeadView
				.findViewById(R.id.brand_recommended_imag3);
		brandRecommendedImag4 = (ImageView) brandHeadView
				.findViewById(R.id.brand_recommended_imag4);
		brandRecommendedImag5 = (ImageView) brandHeadView
				.findViewById(R.id.brand_recommended_imag5);
		brandRecommendedImag6 = (ImageView) brandHeadView
				.findViewById(R.id.brand_recommended_imag6);
		brandRecommendedName1 = (TextView) brandHeadView
				.findViewById(R.id.brand_recommended_name1);
		brandRecommendedName2 = (TextView) brandHeadView
				.findViewById(R.id.brand_recommended_name2);
		brandRecommendedName3 = (TextView) brandHeadView
				.findViewById(R.id.brand_recommended_name3);
		brandRecommendedName4 = (TextView) brandHeadView
				.findViewById(R.id.brand_recommended_name4);
		brandRecommendedName5 = (TextView) brandHeadView
				.findViewById(R.id.brand_recommended_name5);
		brandRecommendedName6 = (TextView) brandHeadView
				.findViewById(R.id.brand_recommended_name6);
		// ShopEntryClickListener code 3 opens the recommended brand map; codes 4 to 9 open entries
		// 0 to 5 of AppState.brandShops.
		brandRecommendedMainImag
				.setOnClickListener(new ShopEntryClickListener(3));
		brandRecommendedLay1.setOnClickListener(new ShopEntryClickListener(4));
		brandRecommendedLay2.setOnClickListener(new ShopEntryClickListener(5));
		brandRecommendedLay3.setOnClickListener(new ShopEntryClickListener(6));
		brandRecommendedLay4.setOnClickListener(new ShopEntryClickListener(7));
		brandRecommendedLay5.setOnClickListener(new ShopEntryClickListener(8));
		brandRecommendedLay6.setOnClickListener(new ShopEntryClickListener(9));
		brandListView = (ListView) brandPageView
				.findViewById(R.id.mall_brand_list_shops);
		// Header and footer are added before the list gets an adapter, as on the home page.
		brandListView.addHeaderView(brandHeadView);
		brandPullRefreshView = (NewPullToRefreshView) brandPageView
				.findViewById(R.id.mallbrand_PullToRefreshView);
		brandListView.addFooterView(brandLoadingView);
		// BrandListScrollListener receives this activity so it can page through more brand shops.
		brandListView.setOnScrollListener(new BrandListScrollListener(this));
	}

	/**
	 * 初始化购物车界面
	 */
	@SuppressLint("HandlerLeak")
	private void initCartPage() {
		// Starts the cart with no groups and fresh empty check and selection maps; onStart and
		// setPrimaryItem do the same reset before every cart load.
		AppState.cartGroups = null;
		AppState.cartChecks = null;
		AppState.cartSelection = null;
		AppState.cartChecks = new HashMap<>();
		AppState.cartSelection = new HashMap<>();
		cartPageView = getLayoutInflater().inflate(
				R.layout.mall_shopping_cart_page, null);
		cartBackBtn = (RelativeLayout) cartPageView
				.findViewById(R.id.left_return_btn);
		cartBackBtn.setVisibility(View.GONE);
		cartTheTitle = (TextView) cartPageView.findViewById(R.id.the_title);
		cartTheTitle.setVisibility(View.GONE);
		cartTitleName = (TextView) cartPageView.findViewById(R.id.title_name);
		cartTitleName.setVisibility(View.VISIBLE);
		cartTitleName.setText(getResources().getString(R.string.shopping_cart));
		cartEditorBtn = (RelativeLayout) cartPageView
				.findViewById(R.id.editor_btn);
		cartEditorBtn.setVisibility(View.VISIBLE);
		cartEditorBtnText = (TextView) cartPageView
				.findViewById(R.id.editor_btn_text);
		cartNoShopingLay = (RelativeLayout) cartPageView
				.findViewById(R.id.mall_shopcar_noshoping);
		cartGoShoppingText = (TextView) cartPageView
				.findViewById(R.id.mall_shopcar_go_shopping);
		cartListView = (ListView) cartPageView
				.findViewById(R.id.mall_shopcar_listview);
		// Code 1 on the empty-cart text returns to the home page.
		cartGoShoppingText.setOnClickListener(new ShopEntryClickListener(1));
		cartEditorBtn.setOnClickListener(new EditToggleListener(this));
		// Created here along with the cart widgets it belongs to.
		cartHandler = new CartCountHandler(this);
	}

	@SuppressLint("HandlerLeak")
	private void initMyCenterPage() {
		myCenterPageView = getLayoutInflater().inflate(
				R.layout.mall_my_center_page, null);
		// The login-state handler is passed to the settings popup, so the popup's messages come
		// back to this activity.
		settingsHandler = new LoginStateHandler(this);
		settingsPopup = new SettingsPopupWindow(this, settingsHandler);
		mycenterEditorBtn = (TextView) myCenterPageView
				.findViewById(R.id.mycenter_editor_btn);
		mycenterEditorBtn.setText(getResources().getString(R.string.set_up));
		myAccountNum = (TextView) myCenterPageView
				.findViewById(R.id.mall_myaccount_num);
		mycenterHead = (RelativeLayout) myCenterPageView
				.findViewById(R.id.mall_mycenter_head);
		DampView dampView = (DampView) myCenterPageView
				.findViewById(R.id.mall_mycenter_scrollview);
		// The scroll view gets the header layout as its target view.
		dampView.setView(mycenterHead);
		mycenterHeadImage = (RoundImageView) myCenterPageView
				.findViewById(R.id.mall_mycenter_head_image);
		stateNoPayLay = (RelativeLayout) myCenterPageView
				.findViewById(R.id.mycenter_state_nopay);
		stateNoDeliveryLay = (RelativeLayout) myCenterPageView
				.findViewById(R.id.mycenter_state_nodelivery);
		stateNoGoodsLay = (RelativeLayout) myCenterPageView
				.findViewById(R.id.mycenter_state_nogoods);
		stateNoEvaluationLay = (RelativeLayout) myCenterPageView
				.findViewById(R.id.mycenter_state_noevaluation);
		stateNoRefundLay = (RelativeLayout) myCenterPageView
				.findViewById(R.id.mycenter_state_norefund);
		stateNoPayNum = (TextView) myCenterPageView
				.findViewById(R.id.mycenter_state_nopay_num);
		stateNoDeliveryNum = (TextView) myCenterPageView
				.findViewById(R.id.mycenter_state_nodelivery_num);
		stateNoGoodsNum = (TextView) myCenterPageView
				.findViewById(R.id.mycenter_state_nogoods_num);
		stateNoEvaluationNum = (TextView) myCenterPageView
				.findViewById(R.id.mycenter_state_noevaluation_num);
		stateNoRefundNum = (TextView) myCenterPageView
				.findViewById(R.id.mycenter_state_norefund_num);
		myAddressText = (TextView) myCenterPageView
				.findViewById(R.id.mall_myaddress);
		myOrderText = (TextView) myCenterPageView
				.findViewById(R.id.mall_myorder);
		myStoreText = (TextView) myCenterPageView
				.findViewById(R.id.mall_mystore);
		myProductText = (TextView) myCenterPageView
				.findViewById(R.id.mall_myproduct);
		myMessageBoxText = (TextView) myCenterPageView
				.findViewById(R.id.mall_mymessage_box);
		myTheFoodText = (TextView) myCenterPageView
				.findViewById(R.id.mall_mythefood);
		myLatestMovieText = (TextView) myCenterPageView
				.findViewById(R.id.mall_mylatest_movie);
		myAfterServiceText = (TextView) myCenterPageView
				.findViewById(R.id.mall_myafter_service);
		myAboutOurText = (TextView) myCenterPageView
				.findViewById(R.id.mall_myabout_our);
		// Each menu label is prefixed with two tab characters to indent the text.
		myAddressText.setText("\t\t"
				+ getResources().getString(R.string.shipping_address));
		myOrderText.setText("\t\t" + getResources().getString(R.string.my_orders));
		myStoreText.setText("\t\t"
				+ getResources().getString(R.string.collection_shops));
		myProductText.setText("\t\t"
				+ getResources().getString(R.string.my_collection));
		myMessageBoxText.setText("\t\t"
				+ getResources().getString(R.string.the_message_box));
		myTheFoodText.setText("\t\t" + getResources().getString(R.string.hot_news));
		myLatestMovieText.setText("\t\t"
				+ getResources().getString(R.string.my_movie));
		myAfterServiceText.setText("\t\t"
				+ getResources().getString(R.string.after_sales_service));
		myAboutOurText.setText("\t\t"
				+ getResources().getString(R.string.about_us));
		// Codes 0 to 15 match the switch in MyCenterClickListener: 0 is settings or login, 1 to 5
		// order states, 6 to 14 menu rows, 15 the avatar.
		mycenterEditorBtn.setOnClickListener(new MyCenterClickListener(0));
		stateNoPayLay.setOnClickListener(new MyCenterClickListener(1));
		stateNoDeliveryLay.setOnClickListener(new MyCenterClickListener(2));
		stateNoGoodsLay.setOnClickListener(new MyCenterClickListener(3));
		stateNoEvaluationLay.setOnClickListener(new MyCenterClickListener(4));
		stateNoRefundLay.setOnClickListener(new MyCenterClickListener(5));
		myAddressText.setOnClickListener(new MyCenterClickListener(6));
		myOrderText.setOnClickListener(new MyCenterClickListener(7));
		myStoreText.setOnClickListener(new MyCenterClickListener(8));
		myProductText.setOnClickListener(new MyCenterClickListener(9));
		myMessageBoxText.setOnClickListener(new MyCenterClickListener(10));
		myTheFoodText.setOnClickListener(new MyCenterClickListener(11));
		myLatestMovieText.setOnClickListener(new MyCenterClickListener(12));
		myAfterServiceText.setOnClickListener(new MyCenterClickListener(13));
		myAboutOurText.setOnClickListener(new MyCenterClickListener(14));
		mycenterHeadImage.setOnClickListener(new MyCenterClickListener(15));
	}

	private void initPages() {
		// The add order fixes page indices: 0 home, 1 category, 2 brand, 3 cart, 4 my center.
		// TabClickListener, updateTabIcons and setPrimaryItem all use these numbers, so the order
		// must stay in step with them.
		pageViews = new ArrayList<View>();
		pageViews.add(homePageView);
		pageViews.add(categoryPageView);
		pageViews.add(brandPageView);
		pageViews.add(cartPageView);
		pageViews.add(myCenterPageView);
		mainPager.setAdapter(new MainPagerAdapter());
		// The current item is set before the page-change listener is added, so the first page
		// raises no onPageSelected; initTabs has already highlighted the home tab.
		mainPager.setCurrentItem(0);
		mainPager.setOnPageChangeListener(new TabPageChangeListener());
	}

	/**
	 * 主页卡签加载轮播数据
	 */
	public String loadBanners() {
		// Fetches banner JSON on the calling thread and replaces bannerList only when "code" is
		// 1000; any other response leaves the old list as it is.
		String homeData = AppInfo.fetchBanners();
		if (homeData != null && !homeData.equals("")) {
			HashMap<String, Object> result = RequestEncoder.parseJson(homeData,
					new BannerTypeReference(this));
			if (result != null && result.get("code") != null
					&& !result.get("code").equals("")
					&& Double.valueOf(result.get("code").toString()).intValue() == 1000) {
				@SuppressWarnings("unchecked")
				ArrayList<LinkedTreeMap<String, Object>> homeList = (ArrayList<LinkedTreeMap<String, Object>>) result
						.get("result");
				if (bannerList == null) {
					bannerList = homeList;
				} else {
					// removeAll with the list itself empties the old list object before the field
					// is pointed at the new one.
					bannerList.removeAll(bannerList);
					bannerList = homeList;
				}
			}
		}
		// Runs on success and failure alike, so a later pass through setPrimaryItem may start
		// banner setup again; the raw response, possibly null, is returned.
		billboardRequested = false;
		bannerState = 0;
		return homeData;
	}

	@SuppressWarnings("unchecked")
	public void bindShopItem(int index, ImageView log, TextView name,
			ArrayList<LinkedTreeMap<String, Object>> dataList) {
		// Picks the shop image in this order: the first "threegood" picture, then the shop's
		// "pic", then the no-picture drawable. index must be inside the list, and an empty
		// "app_name" leaves the old text in place.
		if (dataList != null && !dataList.equals("")
				&& dataList.get(index) != null) {
			if (dataList.get(index).get("threegood") != null
					&& !dataList.get(index).get("threegood").equals("")) {
				ArrayList<LinkedTreeMap<String, Object>> goodsList = (ArrayList<LinkedTreeMap<String, Object>>) dataList
						.get(index).get("threegood");
				if (goodsList != null
						&& goodsList.size() != 0
						&& goodsList.get(0).get("picture") != null
						&& !goodsList.get(0).get("picture").equals("")) {
					ViewAnimator.loadImage(goodsList.get(0).get("picture").toString(),
							log, ImageView.ScaleType.CENTER_CROP);
				} else if (dataList.get(index).get("pic") != null
						&& !dataList.get(index).get("pic").equals("")) {
					ViewAnimator.loadImage(dataList.get(index).get("pic").toString(),
							log, ImageView.ScaleType.CENTER_CROP);
				} else {
					log.setImageDrawable(getResources().getDrawable(
							R.drawable.no_picture));
				}
			} else {
				if (dataList.get(index).get("pic") != null
						&& !dataList.get(index).get("pic").equals("")) {
					ViewAnimator.loadImage(dataList.get(index).get("pic").toString(),
							log, ImageView.ScaleType.CENTER_CROP);
				} else {
					log.setImageDrawable(getResources().getDrawable(
							R.drawable.no_picture));
				}
			}
			if (dataList.get(index).get("app_name") != null
					&& !dataList.get(index).get("app_name").equals("")) {
				name.setText(dataList.get(index).get("app_name").toString());
			}
		}
	}

	/**
	 * 适配共同拥有的三个控件
	 */
	public void bindItemInfo(int index, TextView name, TextView describe,
			ImageView log, ArrayList<LinkedTreeMap<String, Object>> dataList) {
		// Fills the common tile fields: name cut to 4 characters and "des" to 6 by truncateText,
		// and "img" loaded through loadImage. Empty fields keep whatever the views already show,
		// and index must be inside the list.
		if (dataList != null && !dataList.equals("")
				&& dataList.get(index) != null) {
			if (dataList.get(index).get("name") != null
					&& !dataList.get(index).get("name").equals("")) {
				name.setText(truncateText(dataList.get(index).get("name")
						.toString(), "name"));
			}
			if (dataList.get(index).get("des") != null
					&& !dataList.get(index).get("des").equals("")) {
				describe.setText(truncateText(dataList.get(index).get("des")
						.toString(), "describe"));
			}
			if (dataList.get(index).get("img") != null
					&& !dataList.get(index).get("img").equals("")) {
				loadImage(dataList.get(index).get("img").toString(), log,
						ImageView.ScaleType.CENTER_CROP);
			}
		}
	}

	/**
	 * 加载早买信息
	 */
	public void loadEarlyBuy(ViewGroup earlyBuy, boolean anchoredTop) {
		// Builds {"request": "BUYEARLY", "param": {"mid": mall id, "limit": "1"}}, asking for a
		// single early-buy item. The callback gets the task so it can read the task's result.
		Map<String, String> requestParams = new HashMap<String, String>();
		requestParams.put("mid", Constants.mallId);
		requestParams.put("limit", "1");
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("request", "BUYEARLY");
		params.put("param", requestParams);
		String requestData = RequestEncoder.encode(params);
		GetSnapUpListTask snapUpTask = new GetSnapUpListTask("", this, earlyBuy,
				requestData, anchoredTop);
		snapUpTask.execute(new TimerStateListener[] { new CountdownDataCallback(
				this, snapUpTask) });
	}

	/**
	 * 加载商城服务信息
	 */
	public void loadMallService(String url, ViewGroup homeData) {
		Map<String, String> requestParams = new HashMap<String, String>();
		requestParams.put("mid", Constants.mallId);
		// The token is added only when logged in, so the service request also works for guests;
		// onCreate sends it with null url and view when AppState.mallService is empty.
		if (AppState.session != null && AppState.session.get("token") != null
				&& AppState.session.get("token").length() != 0) {
			requestParams.put("token", AppState.session.get("token"));
		}
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("request", "MALLSERVICE");
		params.put("param", requestParams);
		String requestData = RequestEncoder.encode(params);
		ServiceTask serviceTask = new ServiceTask(url, this, homeData,
				requestData);
		serviceTask
				.execute(new TimerStateListener[] { new ToastRequestCallback(
						this) });
	}

	/**
	 * 加载店铺列表
	 */
	public void loadShopList(String type, ViewGroup shopList,
			boolean anchoredTop) {
		// The type value goes to the task and not into the request, which carries only the mall
		// id.
		Map<String, String> requestParams = new HashMap<String, String>();
		requestParams.put("mid", Constants.mallId);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("request", "SHOPLIST");
		params.put("param", requestParams);
		String requestData = RequestEncoder.encode(params);
		StoreListTask storeTask = new StoreListTask("", this, shopList,
				requestData, type, anchoredTop);
		storeTask.execute(new TimerStateListener[] { new HomeShopDataCallback(
				this, storeTask) });
	}

	/**
	 * 加载商品类型
	 */
	public void loadMallTypes(String type, ViewGroup mallType,
			boolean anchoredTop, String from) {
		Map<String, String> requestParams = new HashMap<String, String>();
		requestParams.put("mid", Constants.mallId);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("request", "MALLTYPE");
		params.put("param", requestParams);
		String requestData = RequestEncoder.encode(params);
		// from is passed to MallTypeCallback, which is how the shared callback tells the home and
		// category requests apart.
		MallTypeListTask mallTypeTask = new MallTypeListTask("", this,
				mallType, requestData, anchoredTop);
		mallTypeTask.execute(new TimerStateListener[] { new MallTypeCallback(
				this, mallTypeTask, from) });
	}

	/**
	 * 加载主页商品列表
	 */
	public void loadGoodsList(String date, String nameTag, String clickNum,
			ViewGroup goodsList, boolean anchoredTop) {
		// The first argument goes under "id", nameTag under "action" and clickNum under
		// "clicknum"; the home page's first load sends all three empty.
		Map<String, String> requestParams = new HashMap<String, String>();
		requestParams.put("mid", Constants.mallId);
		requestParams.put("id", date);
		requestParams.put("action", nameTag);
		requestParams.put("clicknum", clickNum);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("request", "GOODS");
		params.put("param", requestParams);
		String requestData = RequestEncoder.encode(params);
		GetLatestGoodsTask goodsTask = new GetLatestGoodsTask("", this,
				goodsList, requestData, anchoredTop);
		goodsTask.execute(new TimerStateListener[] { new ShopGoodsCallback(
				this, goodsTask) });
	}

	/**
	 * 重新加载分类详细
	 */
	public void reloadCategoryDetail(boolean types, String shopId) {
		// Empties the category cache before requesting the new category's sub-types, so detail
		// rows from the previous category are dropped.
		if (goodsCache != null) {
			goodsCache.clear();
		}
		shopFilterFlag = types;
		loadTypeTwo("", (ViewGroup) categoryPageView, shopFilterFlag, shopId);
	}

	/**
	 * 加载订单状态信息
	 */
	public void loadOrderStatus(ViewGroup orderInfo, boolean anchoredTop) {
		Map<String, String> requestParams = new HashMap<String, String>();
		requestParams.put("mid", Constants.mallId);
		// The token is read without a null check, so callers must confirm login first, as onStart
		// and setPrimaryItem do.
		requestParams.put("token", AppState.session.get("token"));
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("request", "ORDERSTATUS");
		params.put("param", requestParams);
		String requestData = RequestEncoder.encode(params);
		NumberOfSingleBarTask statusNumTask = new NumberOfSingleBarTask("",
				this, orderInfo, requestData);
		statusNumTask.execute(new TimerStateListener[] { new OrderCountCallback(
				this, statusNumTask) });
	}

	/**
	 * 加载购物车数据信息
	 */
	public void loadShoppingCart(String requestType, ViewGroup yourCart,
			boolean anchoredTop) {
		Map<String, String> requestParams = new HashMap<String, String>();
		requestParams.put("mid", Constants.mallId);
		// Like loadOrderStatus, this needs a logged-in session because the token is read directly.
		requestParams.put("token", AppState.session.get("token"));
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("request", "SHOPPINGCAR");
		params.put("param", requestParams);
		String requestData = RequestEncoder.encode(params);
		GetMallShopCarGoodsListTask shopCarTask = new GetMallShopCarGoodsListTask(
				"", this, (ViewGroup) cartPageView, requestData);
		shopCarTask.execute(new TimerStateListener[] { new ShopLoadCallback(
				this, shopCarTask) });
	}

	/**
	 * 加载二级分类
	 */
	public void loadTypeTwo(String borad, ViewGroup shopId, boolean anchoredTop,
			String mallTypeId) {
		// The mall type id is sent under "id", and the task updates the view passed as shopId.
		Map<String, String> requestParams = new HashMap<String, String>();
		requestParams.put("mid", Constants.mallId);
		requestParams.put("id", mallTypeId);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("request", "TYPETWO");
		params.put("param", requestParams);
		String requestData = RequestEncoder.encode(params);
		MallTypeTwoListTask brandDetailTask = new MallTypeTwoListTask("", this,
				shopId, requestData);
		brandDetailTask
				.execute(new TimerStateListener[] { new MallTypeTwoCallback(
						this, brandDetailTask) });
	}

	/**
	 * 按类型加载店铺列表
	 */
	public void loadShopListByType(String firstType, String lastUid,
			String action, ViewGroup brandShop, boolean anchoredTop) {
		// The brand page's first load sends type "0" with empty uid and action; the scroll and
		// refresh listeners can send other values.
		Map<String, String> requestParams = new HashMap<String, String>();
		requestParams.put("mid", Constants.mallId);
		requestParams.put("type", firstType);
		requestParams.put("uid", lastUid);
		requestParams.put("action", action);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("request", "SHOPLIST");
		params.put("param", requestParams);
		String requestData = RequestEncoder.encode(params);
		StoreListTask brandShopTask = new StoreListTask("", this, brandShop,
				requestData, firstType, anchoredTop);
		brandShopTask.execute(new TimerStateListener[] { new StoreListCallback(
				this, brandShopTask) });
	}

	/**
	 * 加载品牌街推荐品牌
	 */
	@SuppressWarnings("unchecked")
	public LinkedTreeMap<String, Object> loadRecommendedBrand() {
		// Fetches on the calling thread. On code 1000 the result map replaces brandRecommendInfo;
		// an empty map marks the brand as not loaded, and a non-empty one starts loading its "pic"
		// into the main brand image.
		String recommendData = AppInfo.fetchBrandRecommend();
		if (recommendData != null && !recommendData.equals("")) {
			HashMap<String, Object> result = RequestEncoder.parseJson(recommendData,
					new BrandInfoTypeReference(this));
			if (result != null && !result.equals("")
					&& result.get("code") != null
					&& !result.get("code").equals("")
					&& Double.valueOf(result.get("code").toString()).intValue() == 1000) {
				brandRecommendInfo = (LinkedTreeMap<String, Object>) result
						.get("result");
				if (brandRecommendInfo == null
						|| brandRecommendInfo.size() == 0) {
					brandRecommendedLoaded = false;
				} else {
					if (brandRecommendInfo.get("pic") != null
							&& brandRecommendInfo.get("pic").toString()
									.length() != 0) {
						ViewAnimator.loadImage(brandRecommendInfo.get("pic")
								.toString(), brandRecommendedMainImag,
								ImageView.ScaleType.CENTER_CROP);
					}
					brandRecommendedLoaded = true;
				}
			}
		}
		// Returns the field, so after a failed fetch the caller gets the previous map or null.
		return brandRecommendInfo;
	}

	@Override
	public void onClick(View v) {
		// Every id falls through to default; clicks are handled by the dedicated listener classes
		// given to each view.
		switch (v.getId()) {
		default:
			return;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_shop);
		// Clearing these shared caches makes setPrimaryItem see null and request fresh data for
		// this screen.
		AppState.categoryGoods = null;
		AppState.brandShops = null;
		AppState.recentItems = null;
		// initTabs must run before initPages because it finds mainPager, and every page must be
		// inflated before initPages adds the views to pageViews.
		initHintBar();
		lastBackTime = 0;
		initTabs();
		initHomePage();
		initCategoryPage();
		initBrandPage();
		initCartPage();
		initMyCenterPage();
		initPages();
		// Mall service data is requested only when no other screen has filled AppState.mallService
		// yet.
		if (AppState.mallService == null) {
			loadMallService(null, null);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the running flag after the base class is destroyed.
		isRunning = false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// A second back press within 2000 ms ends the process. Example: a press at 10000 ms
			// shows the toast and records 10000; a press at 11500 ms differs by 1500 and calls
			// System.exit(0); a press at 13000 ms instead would show the toast again.
			if (System.currentTimeMillis() - lastBackTime > 2000) {
				Toast.makeText(
						getApplicationContext(),
						getResources().getString(R.string.again_to_exit)
								+ "\u300a"
								+ getResources().getString(R.string.app_name)
								+ "\u300b", Toast.LENGTH_LONG).show();
				lastBackTime = System.currentTimeMillis();
			} else {
				System.exit(0);
			}
			// Returning true consumes the back key, so the base class never finishes the activity
			// on its own.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Recomputes the cart icon with the same two conditions as updateTabIcons, because login
		// may have changed while another screen was in front.
		String fromAccount = AppPreferences.getInstance().getSharedPreferences()
				.getString("phone_account", "");
		boolean loginSwitch = AppPreferences.getInstance().getSharedPreferences()
				.getInt(fromAccount, 0) != 0 ? true : false;
		if (!loginSwitch
				|| (AppState.session == null
						|| AppState.session.get("token") == null || AppState.session
						.get("token").length() == 0)) {
			setTopIconAndColor(shoppingCartTitle, R.drawable.shopping_cart_log, 0xffffffff);
		} else {
			setTopIconAndColor(shoppingCartTitle, R.drawable.shopping_cart_log3, 0xffffffff);
		}
		// Cart content depends only on the session token, unlike the icon above, which also needs
		// the stored per-account flag.
		if (AppState.session == null
				|| AppState.session.get("token") == null
				|| AppState.session.get("token").length() == 0) {
			cartEditorBtn.setVisibility(View.GONE);
			cartListView.setVisibility(View.GONE);
			cartNoShopingLay.setVisibility(View.VISIBLE);
		} else {
			AppState.cartGroups = null;
			AppState.cartChecks = null;
			AppState.cartSelection = null;
			AppState.cartChecks = new HashMap<>();
			AppState.cartSelection = new HashMap<>();
			loadShoppingCart("", (ViewGroup) cartPageView, false);
		}
		// Guests see the login button, the tourist label and the default head image; logged-in
		// users see settings and their account.
		if (AppState.session == null
				|| AppState.session.get("token") == null
				|| AppState.session.get("token").length() == 0) {
			mycenterEditorBtn.setText(getResources().getString(
					R.string.the_login));
			myAccountNum.setText(getResources().getString(R.string.tourists));
			mycenterHeadImage.setImageDrawable(getResources().getDrawable(
					R.drawable.head));
		} else {
			mycenterEditorBtn.setText(getResources().getString(R.string.set_up));
			String userName = AppPreferences.getInstance().getSharedPreferences()
					.getString("phone_account", "");
			myAccountNum.setText(userName);
			// The head image is stored as Base64 in preferences; if the bytes do not decode to a
			// bitmap, the previous image stays.
			String headBitMap = AppPreferences.getInstance().getSharedPreferences()
					.getString("HeadPortrait", "");
			if (headBitMap != null && !headBitMap.equals("")
					&& headBitMap.length() != 0) {
				byte[] headData = Base64.decode(headBitMap, Base64.DEFAULT);
				Bitmap head = BitmapFactory.decodeByteArray(headData, 0,
						headData.length);
				if (head != null) {
					mycenterHeadImage.setImageBitmap(head);
				}
			}
			// Order counts are reloaded on every return to this screen while logged in.
			loadOrderStatus((ViewGroup) myCenterPageView, false);
		}
		// Lets the main pager refresh its pages after the changes above.
		mainPager.getAdapter().notifyDataSetChanged();
	}

	/**
	 * 轮播适配器
	 */
	final class BannerPagerAdapter extends PagerAdapter {
		/**
		 * Outer activity reference; not read in this class.
		 */
		final HomeShopActivity activity = HomeShopActivity.this;
		List<View> views = null;

		/**
		 * Keeps the given list itself, so later changes to that list change the adapter's pages.
		 */
		public BannerPagerAdapter(List<View> btnViews) {
			views = btnViews;
		}

		/**
		 * Adds the page at child index 0 and gives it a click listener that knows its position.
		 */
		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(views.get(position), 0);
			views.get(position).setOnClickListener(
					new BannerItemClickListener(this, position));
			return views.get(position);
		}

		/**
		 * Removes the view at this position from the pager.
		 */
		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(views.get(position));
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public int getCount() {
			return views.size();
		}
	}

	/**
	 * Keeps bannerIndex and the dot row in step when the user swipes the banner.
	 */
	final class IndicatorPageListener implements
			ViewPager.OnPageChangeListener {

		@Override
		public void onPageSelected(int position) {
			// 触屏等改变选中
			bannerIndex.getAndSet(position);
			// Each pass sets the selected dot as focused and clears any other dot. Example with 3
			// dots and position 1: dots 0 and 2 end unfocused and dot 1 focused.
			for (int i = 0; i < pointViews.length; i++) {
				pointViews[position]
						.setBackgroundResource(R.drawable.point_focused);
				if (position != i) {
					pointViews[i]
							.setBackgroundResource(R.drawable.point_unfocused);
				}
			}
		}

		@Override
		public void onPageScrolled(int position, float positionOffset,
				int positionOffsetPixels) {
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}
	}

	/**
	 * Handles category, cart and brand page clicks by action code; the default of 100 is replaced
	 * by the constructor, and codes not listed do nothing.
	 */
	private class ShopEntryClickListener implements View.OnClickListener {
		private int action = 100;

		public ShopEntryClickListener(int action) {
			this.action = action;
		}

		@Override
		public void onClick(View v) {
			Intent intent = null;
			switch (action) {
			case 0:
				ViewAnimator.playPressAnimation(categorySearchLay, 0.95f);
				intent = new Intent();
				intent.setClass(HomeShopActivity.this, SearchActivity.class);
				intent.putExtra("from", "A");
				startActivity(intent);
				break;
			case 1:
				ViewAnimator.playPressAnimation(cartGoShoppingText, 0.9f);
				// The icons are updated here as well as by the page-change listener, so they match
				// even if no page-change event is raised.
				mainPager.setCurrentItem(0);
				updateTabIcons(0);
				break;
			case 3:
				ViewAnimator.playPressAnimation(brandRecommendedMainImag, 0.98F);
				// Code 3 passes the single recommended brand map with a null list.
				NavigationHelper.openStore(0, HomeShopActivity.this,
						HomeStoreActivity.class, "HOMESHOP", null,
						brandRecommendInfo);
				break;
			case 4:
				ViewAnimator.playPressAnimation(brandRecommendedLay1, 0.95F);
				// Codes 4 to 9 pass indices 0 to 5 into AppState.brandShops.
				NavigationHelper.openStore(0, HomeShopActivity.this,
						HomeStoreActivity.class, "HOMESHOP",
						AppState.brandShops, null);
				break;
			case 5:
				ViewAnimator.playPressAnimation(brandRecommendedLay2, 0.95F);
				NavigationHelper.openStore(1, HomeShopActivity.this,
						HomeStoreActivity.class, "HOMESHOP",
						AppState.brandShops, null);
				break;
			case 6:
				ViewAnimator.playPressAnimation(brandRecommendedLay3, 0.95F);
				NavigationHelper.openStore(2, HomeShopActivity.this,
						HomeStoreActivity.class, "HOMESHOP",
						AppState.brandShops, null);
				break;
			case 7:
				ViewAnimator.playPressAnimation(brandRecommendedLay4, 0.95F);
				NavigationHelper.openStore(3, HomeShopActivity.this,
						HomeStoreActivity.class, "HOMESHOP",
						AppState.brandShops, null);
				break;
			case 8:
				ViewAnimator.playPressAnimation(brandRecommendedLay5, 0.95F);
				NavigationHelper.openStore(4, HomeShopActivity.this,
						HomeStoreActivity.class, "HOMESHOP",
						AppState.brandShops, null);
				break;
			case 9:
				ViewAnimator.playPressAnimation(brandRecommendedLay6, 0.95F);
				NavigationHelper.openStore(5, HomeShopActivity.this,
						HomeStoreActivity.class, "HOMESHOP",
						AppState.brandShops, null);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Handles home page clicks: code 0 opens the timed sale, 2 to 8 brand street shops, 9 the
	 * category page, and 10 to 14 mall types 0 to 4.
	 */
	private class HomeEntryClickListener implements View.OnClickListener {
		private int action = 100;

		public HomeEntryClickListener(int action) {
			this.action = action;
		}

		@Override
		public void onClick(View v) {
			Intent intent = null;
			switch (action) {
			case 0:
				ViewAnimator.playPressAnimation(startEarlyLay, 0.98F);
				intent = new Intent(HomeShopActivity.this,
						StartSnapUpActivity.class);
				startActivity(intent);
				break;
			case 2:
				ViewAnimator.playPressAnimation(brandStreetLog1, 0.95F);
				// Opens the store at this index of brandStreetList with no single-map argument.
				NavigationHelper.openStore(0, HomeShopActivity.this,
						HomeStoreActivity.class, "HOMESHOP", brandStreetList,
						null);
				break;
			case 3:
				ViewAnimator.playPressAnimation(brandStreetTitleLay2, 0.90F);
				NavigationHelper.openStore(1, HomeShopActivity.this,
						HomeStoreActivity.class, "HOMESHOP", brandStreetList,
						null);
				break;
			case 4:
				ViewAnimator.playPressAnimation(brandStreetTitleLay3, 0.90F);
				NavigationHelper.openStore(2, HomeShopActivity.this,
						HomeStoreActivity.class, "HOMESHOP", brandStreetList,
						null);
				break;
			case 5:
				ViewAnimator.playPressAnimation(brandStreetLog4, 0.75F);
				NavigationHelper.openStore(3, HomeShopActivity.this,
						HomeStoreActivity.class, "HOMESHOP", brandStreetList,
						null);
				break;
			case 6:
				ViewAnimator.playPressAnimation(brandStreetLog5, 0.75F);
				NavigationHelper.openStore(4, HomeShopActivity.this,
						HomeStoreActivity.class, "HOMESHOP", brandStreetList,
						null);
				break;
			case 7:
				ViewAnimator.playPressAnimation(brandStreetLog6, 0.75F);
				NavigationHelper.openStore(5, HomeShopActivity.this,
						HomeStoreActivity.class, "HOMESHOP", brandStreetList,
						null);
				break;
			case 8:
				ViewAnimator.playPressAnimation(brandStreetLog7, 0.75F);
				NavigationHelper.openStore(6, HomeShopActivity.this,
						HomeStoreActivity.class, "HOMESHOP", brandStreetList,
						null);
				break;
			case 9:
				ViewAnimator.playPressAnimation(hotMarketTitle, 0.75F);
				// Jumps to the category page and updates the tab icons.
				mainPager.setCurrentItem(1);
				updateTabIcons(1);
				break;
			case 10:
				ViewAnimator.playPressAnimation(hotMarketLay1, 0.95F);
				// Opens the product list at this index of mallTypeList.
				NavigationHelper.openProductList(0, HomeShopActivity.this,
						ProductListActivity.class, "HOMESHOP", mallTypeList);
				break;
			case 11:
				ViewAnimator.playPressAnimation(hotMarketLay2, 0.95F);
				NavigationHelper.openProductList(1, HomeShopActivity.this,
						ProductListActivity.class, "HOMESHOP", mallTypeList);
				break;
			case 12:
				ViewAnimator.playPressAnimation(hotMarketLay3, 0.95F);
				NavigationHelper.openProductList(2, HomeShopActivity.this,
						ProductListActivity.class, "HOMESHOP", mallTypeList);
				break;
			case 13:
				ViewAnimator.playPressAnimation(hotMarketLay4, 0.95F);
				NavigationHelper.openProductList(3, HomeShopActivity.this,
						ProductListActivity.class, "HOMESHOP", mallTypeList);
				break;
			case 14:
				ViewAnimator.playPressAnimation(hotMarketLay5, 0.95F);
				NavigationHelper.openProductList(4, HomeShopActivity.this,
						ProductListActivity.class, "HOMESHOP", mallTypeList);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Moves the pager to its stored page index and updates the icons at once, without waiting for
	 * the page-change event.
	 */
	private class TabClickListener implements View.OnClickListener {
		private int tabIndex = 0;

		public TabClickListener(int index) {
			this.tabIndex = index;
		}

		@Override
		public void onClick(View v) {
			mainPager.setCurrentItem(tabIndex);
			// 底部标签更新
			updateTabIcons(tabIndex);
		}
	}

	// 页卡切换监听
	public class TabPageChangeListener implements ViewPager.OnPageChangeListener {

		/**
		 * Swipes reach this method too, so the icons follow gestures as well as taps.
		 */
		@Override
		public void onPageSelected(int position) {
			// 底部标签更新
			updateTabIcons(position);
		}

		@Override
		public void onPageScrolled(int position, float positionOffset,
				int positionOffsetPixels) {
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}
	}

	/**
	 * Handles my-center clicks by action code, sending guests to LoginActivity wherever account
	 * data is needed.
	 */
	class MyCenterClickListener implements View.OnClickListener {
		final HomeShopActivity activity = HomeShopActivity.this;
		private int action = 100;

		public MyCenterClickListener(int action) {
			this.action = action;
		}

		@Override
		public void onClick(View v) {
			Intent intent = null;
			switch (action) {
			case 0:
				ViewAnimator.playPressAnimation(mycenterEditorBtn, 0.8f);
				// Guests go to login; logged-in users get the settings popup under the button,
				// shifted 90 pixels right.
				if (AppState.session == null
						|| AppState.session.get("token") == null
						|| AppState.session.get("token").length() == 0) {
					intent = new Intent();
					intent.setClass(HomeShopActivity.this, LoginActivity.class);
					startActivity(intent);
				} else {
					settingsPopup.showAsDropDown(mycenterEditorBtn, 90, 0);
				}
				break;
			case 1:
				ViewAnimator.playPressAnimation(stateNoPayLay, 0.95f);
				// Codes 1 to 3 check in this order: that counts were loaded, then that the state's
				// value is non-empty, then login. Each passes "status" "1", "2" or "3" to the
				// order screen.
				if (orderStatusMap == null || orderStatusMap.size() == 0) {
					Toast.makeText(
							HomeShopActivity.this,
							getResources().getString(
									R.string.toast_reminder_colourful8),
							Toast.LENGTH_SHORT).show();
				} else {
					if (orderStatusMap.get("unpay").toString() == null
							|| orderStatusMap.get("unpay").toString().length() == 0
							|| orderStatusMap.get("unpay").toString().equals("")) {
						Toast.makeText(
								HomeShopActivity.this,
								getResources().getString(
										R.string.toast_reminder_colourful8),
								Toast.LENGTH_SHORT).show();
					} else {
						if (AppState.session == null
								|| AppState.session.get("token") == null
								|| AppState.session.get("token").length() == 0) {
							intent = new Intent();
							intent.putExtra("from", "home");
							intent.setClass(HomeShopActivity.this, LoginActivity.class);
							startActivity(intent);
						} else {
							intent = new Intent(HomeShopActivity.this,
									MyOrderActivity.class);
							intent.putExtra("from", "home_unpay");
							intent.putExtra("status", "1");
							startActivity(intent);
						}
					}
				}
				break;
			case 2:
				ViewAnimator.playPressAnimation(stateNoDeliveryLay, 0.95f);
				if (orderStatusMap == null || orderStatusMap.size() == 0) {
					Toast.makeText(
							HomeShopActivity.this,
							getResources().getString(
									R.string.toast_reminder_colourful8),
							Toast.LENGTH_SHORT).show();
				} else {
					if (orderStatusMap.get("wait").toString() == null
							|| orderStatusMap.get("wait").toString().length() == 0
							|| orderStatusMap.get("wait").toString().equals("")) {
						Toast.makeText(
								HomeShopActivity.this,
								getResources().getString(
										R.string.toast_reminder_colourful8),
								Toast.LENGTH_SHORT).show();
					} else {
						if (AppState.session == null
								|| AppState.session.get("token") == null
								|| AppState.session.get("token").length() == 0) {
							intent = new Intent();
							intent.putExtra("from", "home");
							intent.setClass(HomeShopActivity.this, LoginActivity.class);
							startActivity(intent);
						} else {
							intent = new Intent(HomeShopActivity.this,
									MyOrderActivity.class);
							intent.putExtra("from", "home_wait");
							intent.putExtra("status", "2");
							startActivity(intent);
						}
					}
				}
				break;
			case 3:
				ViewAnimator.playPressAnimation(stateNoGoodsLay, 0.95f);
				if (orderStatusMap == null || orderStatusMap.size() == 0) {
					Toast.makeText(
							HomeShopActivity.this,
							getResources().getString(
									R.string.toast_reminder_colourful8),
							Toast.LENGTH_SHORT).show();
				} else {
					if (orderStatusMap.get("road").toString() == null
							|| orderStatusMap.get("road").toString().length() == 0
							|| orderStatusMap.get("road").toString().equals("")) {
						Toast.makeText(
								HomeShopActivity.this,
								getResources().getString(
										R.string.toast_reminder_colourful8),
								Toast.LENGTH_SHORT).show();
					} else {
						if (AppState.session == null
								|| AppState.session.get("token") == null
								|| AppState.session.get("token").length() == 0) {
							intent = new Intent();
							intent.putExtra("from", "home");
							intent.setClass(HomeShopActivity.this, LoginActivity.class);
							startActivity(intent);
						} else {
							intent = new Intent(HomeShopActivity.this,
									MyOrderActivity.class);
							intent.putExtra("from", "home_road");
							intent.putExtra("status", "3");
							startActivity(intent);
						}
					}
				}
				break;
			case 4:
				ViewAnimator.playPressAnimation(stateNoEvaluationLay, 0.95f);
				// Codes 4 and 5 only show the reminder toast and open nothing.
				Toast.makeText(
						HomeShopActivity.this,
						getResources().getString(
								R.string.toast_reminder_colourful8),
						Toast.LENGTH_SHORT).show();
				break;
			case 5:
				ViewAnimator.playPressAnimation(stateNoRefundLay, 0.95f);
				Toast.makeText(
						HomeShopActivity.this,
						getResources().getString(
								R.string.toast_reminder_colourful8),
						Toast.LENGTH_SHORT).show();
				break;
			case 6:
				ViewAnimator.playPressAnimation(myAddressText, 0.95f);
				// Code 6 opens addresses for logged-in users; unlike codes 7 to 9, its login
				// intent carries no "from" extra.
				if (AppState.session == null
						|| AppState.session.get("token") == null
						|| AppState.session.get("token").length() == 0) {
					intent = new Intent();
					intent.setClass(HomeShopActivity.this, LoginActivity.class);
					startActivity(intent);
				} else {
					intent = new Intent(HomeShopActivity.this,
							AddressActivity.class);
					startActivity(intent);
				}
				break;
			case 7:
				ViewAnimator.playPressAnimation(myOrderText, 0.95f);
				if (AppState.session == null
						|| AppState.session.get("token") == null
						|| AppState.session.get("token").length() == 0) {
					intent = new Intent();
					intent.putExtra("from", "home");
					intent.setClass(HomeShopActivity.this, LoginActivity.class);
					startActivity(intent);
				} else {
					intent = new Intent(HomeShopActivity.this,
							MyOrderActivity.class);
					intent.putExtra("from", "home_alllist");
					startActivity(intent);
				}
				break;
			case 8:
				ViewAnimator.playPressAnimation(myStoreText, 0.95f);
				if (AppState.session == null
						|| AppState.session.get("token") == null
						|| AppState.session.get("token").length() == 0) {
					intent = new Intent();
					intent.putExtra("from", "home");
					intent.setClass(HomeShopActivity.this, LoginActivity.class);
					startActivity(intent);
				} else {
					intent = new Intent(HomeShopActivity.this,
							MyCollectionActivity.class);
					// The "from" extra tells the collection screen which list to show: shops for
					// code 8, goods for code 9.
					intent.putExtra("from", "StoreCollection");
					startActivity(intent);
				}
				break;
			case 9:
				ViewAnimator.playPressAnimation(myProductText, 0.95f);
				if (AppState.session == null
						|| AppState.session.get("token") == null
						|| AppState.session.get("token").length() == 0) {
					intent = new Intent();
					intent.putExtra("from", "home");
					intent.setClass(HomeShopActivity.this, LoginActivity.class);
					startActivity(intent);
				} else {
					intent = new Intent(HomeShopActivity.this,
							MyCollectionActivity.class);
					intent.putExtra("from", "GoodsCollection");
					startActivity(intent);
				}
				break;
			case 10:
				ViewAnimator.playPressAnimation(myMessageBoxText, 0.95f);
				// Codes 10 to 14 need no login.
				intent = new Intent(HomeShopActivity.this,
						MessageBoxActivity.class);
				intent.putExtra("FROM_LAY", "shop_message");
				startActivity(intent);
				break;
			case 11:
				ViewAnimator.playPressAnimation(myTheFoodText, 0.95f);
				// Codes 11 and 12 open HtmlActivity on a fixed address passed in the "addressUrl"
				// extra.
				intent = new Intent(HomeShopActivity.this, HtmlActivity.class);
				intent.putExtra("addressUrl", "http://xw.qq.com");
				startActivity(intent);
				break;
			case 12:
				ViewAnimator.playPressAnimation(myLatestMovieText, 0.95f);
				intent = new Intent(HomeShopActivity.this, HtmlActivity.class);
				intent.putExtra("addressUrl", "http://m.iqiyi.com/dianying/");
				startActivity(intent);
				break;
			case 13:
				ViewAnimator.playPressAnimation(myAfterServiceText, 0.95f);
				intent = new Intent(HomeShopActivity.this,
						AfterServiceActivity.class);
				startActivity(intent);
				break;
			case 14:
				ViewAnimator.playPressAnimation(myAboutOurText, 0.95f);
				intent = new Intent(HomeShopActivity.this, AboutOurActivity.class);
				startActivity(intent);
				break;
			case 15:
				ViewAnimator.playPressAnimation(mycenterHeadImage, 0.95f);
				// Code 15: guests are sent to login, logged-in users choose a new head image
				// source in a dialog.
				if (AppState.session == null
						|| AppState.session.get("token") == null
						|| AppState.session.get("token").length() == 0) {
					// 登入
					intent = new Intent();
					intent.putExtra("from", "home");
					intent.setClass(HomeShopActivity.this, LoginActivity.class);
					startActivity(intent);
				} else {
					// 选择头像来源：相机或图库
					new AlertDialog.Builder(HomeShopActivity.this)
							.setTitle(
									getResources().getString(R.string.modify_the_picture)
											+ "...")
							.setNegativeButton(
									getResources().getString(R.string.camera_picture),
									new CameraDialogClickListener(this))
							.setPositiveButton(
									getResources().getString(R.string.photo_picture),
									new PhotoDialogClickListener(this)).show();
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Handles home header clicks by action code: quick entries 0 to 7, search 8 and 9, brand title
	 * 10, recommended image 11.
	 */
	private class QuickEntryClickListener implements View.OnClickListener {
		private int action = 100;

		public QuickEntryClickListener(int action) {
			this.action = action;
		}

		@Override
		public void onClick(View v) {
			Intent intent = null;
			switch (action) {
			case 0:
				ViewAnimator.playPressAnimation(quickEventText, 0.85F);
				intent = new Intent(HomeShopActivity.this,
						MallEventListActivity.class);
				startActivity(intent);
				break;
			case 1:
				ViewAnimator.playPressAnimation(quickFoodText, 0.85F);
				intent = new Intent(HomeShopActivity.this, HtmlActivity.class);
				intent.putExtra("addressUrl", "http://xw.qq.com");
				startActivity(intent);
				break;
			case 2:
				ViewAnimator.playPressAnimation(quickMessageText, 0.85F);
				intent = new Intent();
				intent.setClass(HomeShopActivity.this, MessageBoxActivity.class);
				intent.putExtra("FROM_LAY", "shop_message");
				startActivity(intent);
				break;
			case 3:
				ViewAnimator.playPressAnimation(quickQrcodeText, 0.85F);
				// The QR screen gets the mall id and the app name as extras.
				intent = new Intent(HomeShopActivity.this,
						BarCodeTestActivity.class);
				intent.putExtra("uid", Constants.mallId);
				intent.putExtra("app_name", getResources().getString(R.string.app_name));
				startActivity(intent);
				break;
			case 4:
				ViewAnimator.playPressAnimation(quickOrderText, 0.85F);
				// Orders and goods collections (codes 4 and 6) need a token; guests are sent to
				// login with "from" set to "home".
				if (AppState.session != null
						&& AppState.session.get("token") != null
						&& AppState.session.get("token").length() != 0) {
					intent = new Intent();
					intent.setClass(HomeShopActivity.this, MyOrderActivity.class);
					intent.putExtra("from", "home_alllist");
					startActivity(intent);
				} else {
					intent = new Intent();
					intent.putExtra("from", "home");
					intent.setClass(HomeShopActivity.this, LoginActivity.class);
					startActivity(intent);
				}
				break;
			case 5:
				ViewAnimator.playPressAnimation(quickMovieText, 0.85F);
				intent = new Intent(HomeShopActivity.this, HtmlActivity.class);
				intent.putExtra("addressUrl", "http://m.iqiyi.com/dianying/");
				startActivity(intent);
				break;
			case 6:
				ViewAnimator.playPressAnimation(quickCollectionText, 0.85F);
				if (AppState.session != null
						&& AppState.session.get("token") != null
						&& AppState.session.get("token").length() != 0) {
					intent = new Intent();
					intent.setClass(HomeShopActivity.this,
							MyCollectionActivity.class);
					intent.putExtra("from", "GoodsCollection");
					startActivity(intent);
				} else {
					intent = new Intent();
					intent.putExtra("from", "home");
					intent.setClass(HomeShopActivity.this, LoginActivity.class);
					startActivity(intent);
				}
				break;
			case 7:
				ViewAnimator.playPressAnimation(quickKefuText, 0.85F);
				// Starts from empty strings so the service dialog still opens before mall service
				// data arrives.
				String servicePhone = "";
				String serviceAddress = "";
				if (AppState.mallService != null
						&& AppState.mallService.size() != 0) {
					if (AppState.mallService.get("phone") != null
							&& !AppState.mallService.get("phone").equals("")) {
						servicePhone = AppState.mallService.get("phone");
					}
					if (AppState.mallService.get("address") != null
							&& !AppState.mallService.get("address").equals("")) {
						serviceAddress = AppState.mallService.get("address");
					}
				}
				ViewAnimator.showServiceDialog(HomeShopActivity.this, servicePhone, serviceAddress);
				break;
			case 8:
				ViewAnimator.playPressAnimation(searchEdit, 0.85F);
				ViewAnimator.playPressAnimation(searchEdit, 0.97F);
				intent = new Intent();
				intent.setClass(HomeShopActivity.this, SearchActivity.class);
				// The "from" extra tells the search screen how it was opened: "A" for the text
				// box, "B" for voice.
				intent.putExtra("from", "A");
				startActivity(intent);
				break;
			case 9:
				ViewAnimator.playPressAnimation(voiceSearchLay, 0.85F);
				intent = new Intent();
				intent.setClass(HomeShopActivity.this, SearchActivity.class);
				intent.putExtra("from", "B");
				startActivity(intent);
				break;
			case 10:
				ViewAnimator.playPressAnimation(brandStreetTitle2, 0.75F);
				// Code 10 switches to the brand page.
				mainPager.setCurrentItem(2);
				updateTabIcons(2);
				break;
			case 11:
				ViewAnimator.playPressAnimation(recommendedGoodsImage, 0.95F);
				// Opens the event for the last banner entry, the same entry whose picture
				// buildBannerViews put on this image; with no banners or no id, the about screen
				// opens instead.
				if (bannerList != null && bannerList.size() != 0
						&& !bannerList.equals("")
						&& bannerList.get(bannerList.size() - 1).get("id") != null
						&& !bannerList.get(bannerList.size() - 1).get("id")
								.equals("")) {
					intent = new Intent();
					intent.setClass(HomeShopActivity.this,
							MallEventActivity.class);
					intent.putExtra("id", bannerList
							.get(bannerList.size() - 1).get("id")
							.toString());
					intent.putExtra("from", "homeShop");
					startActivity(intent);
				} else {
					intent = new Intent(HomeShopActivity.this, AboutOurActivity.class);
					startActivity(intent);
				}
				break;
			default:
				break;
			}
		}
	}

	// 主页卡标签适配器
	class MainPagerAdapter extends PagerAdapter {
		/**
		 * Outer activity reference; not read in the shown methods.
		 */
		final HomeShopActivity activity = HomeShopActivity.this;
		String pageTag = "homePage";
		/**
		 * Starts at 100, which is no page index, so the first setPrimaryItem for page 0 counts as
		 * a change and triggers its loading.
		 */
		private int currentPage = 100;

		@Override
		public int getItemPosition(Object object) {
			return super.getItemPosition(object);
		}

		/**
		 * Adds the page view itself and returns it as the key, so isViewFromObject can compare by
		 * identity.
		 */
		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(pageViews.get(position));
			return pageViews.get(position);
		}

		/**
		 * Records the page name in AppState.currentPage for other code to read; an out-of-range
		 * index stores the int but keeps the old name.
		 */
		public void setCurrentPage(int currentPage) {
			switch (currentPage) {
			case 0:
				AppState.currentPage = "homePage";
				break;
			case 1:
				AppState.currentPage = "category";
				break;
			case 2:
				AppState.currentPage = "brand";
				break;
			case 3:
				AppState.currentPage = "shoppingcart";
				break;
			case 4:
				AppState.currentPage = "myCenter";
				break;
			default:
				break;
			}
			this.currentPage = currentPage;
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(pageViews.get(position));
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public int getCount() {
			return pageViews.size();
		}

		// 页卡切换时按需加载数据
		@Override
		public void setPrimaryItem(View container, int position, Object object) {
			// ViewPager calls this on every layout pass, not only on page changes; the comparison
			// below makes the loads run once per actual change.
			super.setPrimaryItem(container, position, object);
			Log.i("setPrimaryItem", "position==" + position);
			if (getCurrentPage() != position) {
				setCurrentPage(position);
				switch (position) {
				case 0:
					// The banner is set up once per request cycle: it needs no list yet, no
					// pending request and bannerState 0, and both guards are set before initBanner
					// runs.
					if (bannerList == null && !billboardRequested
							&& bannerState == 0) {
						billboardRequested = true;
						bannerState = 1;
						initBanner();
					}
					if (brandStreetList == null && !homeAdRequested) {
						homeAdRequested = true;
						loadShopList("1", (ViewGroup) homePageView, false);
					}
					if (AppState.recentItems == null && !homeEventRequested) {
						homeEventRequested = true;
						loadEarlyBuy((ViewGroup) homePageView, false);
					}
					if (mallTypeList == null && !mallTypeHomeRequested) {
						mallTypeHomeRequested = true;
						requestType = "HomePage";
						loadMallTypes("", (ViewGroup) homePageView, false, requestType);
					}
					// Goods load only while AppState.categoryGoods is null; onCreate clears it, so
					// each new screen loads once.
					if (AppState.categoryGoods == null && !goodsListRequested) {
						goodsListRequested = true;
						loadGoodsList("", "", "", (ViewGroup) homePageView, false);
					}
					// The home refresh listener is set again on each visit to the home page.
					pullRefreshView
							.setOnHeaderRefreshListener(new AllRefreshListener(
									this));
					break;
				case 1:
					// Three cases: no list and no request yet means a request; a non-empty list
					// means build or refresh the adapter; a list that is still empty or missing
					// after a request means another request.
					if (mallTypeList == null && !mallTypeRequested) {
						mallTypeRequested = true;
						requestType = "MallType";
						loadMallTypes(
								getResources().getString(
										R.string.toast_reminder_colourful6),
								(ViewGroup) categoryPageView, false, requestType);
					} else if (mallTypeList != null && mallTypeList.size() != 0) {
						// On the first visit with data, the adapter is built and the detail for
						// the first mall type's "id" is loaded.
						if (categoryAdapter == null) {
							categoryAdapter = new CategoryColumnAdapter(
									HomeShopActivity.this, mallTypeList);
							categoryListView.setAdapter(categoryAdapter);
							reloadCategoryDetail(true, mallTypeList.get(0)
									.get("id").toString());
						} else {
							categoryAdapter.notifyDataSetChanged();
						}
						categoryListView
								.setOnItemClickListener(new ListItemClickListener(this));
					} else {
						mallTypeRequested = true;
						requestType = "MallType";
						loadMallTypes(
								getResources().getString(
										R.string.toast_reminder_colourful6),
								(ViewGroup) categoryPageView, false, requestType);
					}
					break;
				case 2:
					// If the first fetch returns a non-null map, the size check calls
					// loadRecommendedBrand again, so that path makes two fetches.
					if (!brandRecommendedLoaded) {
						if (loadRecommendedBrand() == null
								|| loadRecommendedBrand().size() <= 0
								|| brandRecommendInfo == null) {
							brandRecommendedLoaded = false;
						}
					}
					// Brand shops load once per screen while AppState.brandShops is null; the
					// refresh listener is set again on each visit.
					if (AppState.brandShops == null && !brandRequested) {
						brandRequested = true;
						loadShopListByType("0", "", "", (ViewGroup) brandPageView, false);
					}
					brandPullRefreshView
							.setOnHeaderRefreshListener(new StoreRefreshListener(
									this));
					break;
				case 3:
					// The cart reloads on every visit while logged in, with the same state reset
					// as onStart; guests see the empty-cart view.
					if (AppState.session != null
							&& AppState.session.get("token") != null
							&& AppState.session.get("token").length() != 0) {
						AppState.cartGroups = null;
						AppState.cartChecks = null;
						AppState.cartSelection = null;
						AppState.cartChecks = new HashMap<>();
						AppState.cartSelection = new HashMap<>();
						loadShoppingCart("", (ViewGroup) cartPageView, false);
					} else {
						cartEditorBtn.setVisibility(View.GONE);
						cartListView.setVisibility(View.GONE);
						cartNoShopingLay.setVisibility(View.VISIBLE);
					}
					break;
				case 4:
					// Order counts load on the first visit only, and only when logged in and not
					// yet loaded; onStart also reloads them.
					if (AppState.session != null
							&& AppState.session.get("token") != null
							&& AppState.session.get("token").length() != 0
							&& orderStatusMap == null && !myCenterRequested) {
						myCenterRequested = true;
						loadOrderStatus((ViewGroup) myCenterPageView, false);
					}
					break;
				default:
					break;
				}
			}
		}

		/**
		 * Read by setPrimaryItem to tell a real page change from a repeated call for the same
		 * page.
		 */
		public int getCurrentPage() {
			return currentPage;
		}
	}
}

/*
 * Robolectric tests for HomeShopActivity, the main screen with home, category, brand, cart and
 * my-center tabs. Each test builds the activity through an ActivityController kept in a field so
 * tearDown can pause, stop and destroy it afterwards. Tests that log in or change server data run
 * the controller through pause, stop, restart and resume so the screen loads again with the new
 * state. The tab helper clicks a tab title and then calls Shop.waitFor. Assertions read the
 * activity's fields, the static AppState and Constants values the screen fills, and the Intents
 * and services it starts.
 */
package com.mx.talbetia.lord.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;

import com.mx.store43720.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.config.AppState;
import app.store.task.MallTypeListTask;
import app.config.Constants;
import com.mx.talbetia.lord.common.util.AppPreferences;
import testsupport.Shop;
import testsupport.ShopTestCase;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HomeShopActivityTest extends ShopTestCase {
	/**
	 * Set by open; it stays null in a test that never opens the screen, which is why tearDown
	 * checks it.
	 */
	private ActivityController<HomeShopActivity> controller;

	@After
	public void tearDown() {
		if (controller != null) {
			// Ends the lifecycle in order so the activity from one test does not run on into the
			// next.
			controller.pause().stop().destroy();
		}
	}

	private HomeShopActivity open() {
		// setup drives create, start and resume, so the screen has begun its loads when this
		// returns.
		controller = Robolectric.buildActivity(HomeShopActivity.class).setup();
		return controller.get();
	}

	@Test
	public void homeTabShowsBannersSnapUpBrandStreetCategoriesAndLatestGoods() {
		HomeShopActivity home = open();
		// The home tab is ready only when all of these are set, including a nonzero
		// lastRefreshTime.
		Shop.waitFor(() -> home.mallAdapter != null && home.brandStreetList != null && home.mallTypeList != null
				&& home.bannerAdapter != null && AppState.snapUpGoods != null && home.lastRefreshTime > 0);
		assertEquals(2, home.bannerAdapter.getCount());
		assertEquals("Green tea 250g", home.startEarlyDescribe.getText().toString());
		// The hot market name shows only the first four characters: "Food and drink".substring(0,
		// 4) is "Food".
		assertEquals("Food and drink".substring(0, 4), home.hotMarketName1.getText().toString());
		assertEquals("Running shoes", home.brandStreetName2.getText().toString());
		assertEquals(6, AppState.recentItems.size());
		Shop.waitFor(() -> home.startEarlyHour.getText().length() > 0);
		// Feeding the countdown handler message 0 with remaining times 0 and then -1 drives it
		// past its end, after which the hour and second views read "00".
		home.countdownHandler.handleMessage(home.countdownHandler.obtainMessage(0, 0L));
		home.countdownHandler.handleMessage(home.countdownHandler.obtainMessage(0, -1L));
		assertEquals("00", home.startEarlyHour.getText().toString());
		assertEquals("00", home.startEarlySecond.getText().toString());
	}

	/**
	 * Switches to the tab whose title has the given id, then gives Shop.waitFor one pass before
	 * the caller reads the tab.
	 */
	private void tab(HomeShopActivity home, int titleId) {
		home.findViewById(titleId).performClick();
		Shop.waitFor(() -> true);
	}

	@Test
	public void homeGoodsListLoadsTheNextPageAtItsEnd() {
		HomeShopActivity home = open();
		Shop.waitFor(() -> home.mallAdapter != null);
		// Selecting the last row and reporting SCROLL_STATE_IDLE to the list's scroll listener
		// loads the next page in the background: 6 items become 12 and the last id is g12.
		home.goodsList.setSelection(home.goodsList.getCount() - 1);
		Shop.waitFor(() -> home.goodsList.getLastVisiblePosition() == home.goodsList.getCount() - 1);
		shadowOf(home.goodsList).getOnScrollListener().onScrollStateChanged(home.goodsList, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		Shop.waitForBackground(() -> AppState.recentItems.size() == 12);
		assertEquals("g12", AppState.recentItems.get(11).get("id"));
		home.goodsList.setSelection(home.goodsList.getCount() - 1);
		Shop.waitFor(() -> home.goodsList.getLastVisiblePosition() == home.goodsList.getCount() - 1);
		// With recentItems emptied, another end-of-list scroll is expected to start no load:
		// homeEventRequested stays false and the loading layout stays GONE.
		AppState.recentItems = new ArrayList<>();
		shadowOf(home.goodsList).getOnScrollListener().onScrollStateChanged(home.goodsList, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		assertTrue(!home.homeEventRequested && home.loadingLay.getVisibility() == View.GONE);
	}

	@Test
	public void quickEntriesOpenTheirScreensAndAskLoggedOutUsersToLogIn() {
		HomeShopActivity home = open();
		// Each id is paired by index with the screen its click should start; logged out, the order
		// and collection entries lead to LoginActivity, and two entries open HtmlActivity.
		int[] ids = { R.id.quick_event, R.id.quick_food, R.id.quick_message_ima, R.id.quick_qrcode_button, R.id.quick_order,
				R.id.quick_movie, R.id.quick_collection, R.id.home_shops_search_edit, R.id.start_early_listening_lay };
		String[] screens = { "MallEventListActivity", "HtmlActivity", "MessageBoxActivity", "BarCodeTestActivity", "LoginActivity",
				"HtmlActivity", "LoginActivity", "SearchActivity", "StartSnapUpActivity" };
		for (int i = 0; i < ids.length; i++) {
			home.findViewById(ids[i]).performClick();
			assertEquals(screens[i], next(home));
		}
	}

	@Test
	public void categoryTabListsCategoriesTheirSecondLevelAndOpensGoodsOfOne() {
		HomeShopActivity home = open();
		tab(home, R.id.category_title);
		// The category tab fills recommendAdapter and caches the 2 goods of the first category.
		Shop.waitFor(() -> home.recommendAdapter != null && home.goodsCache.size() == 2);
		assertEquals(3, home.categoryListView.getAdapter().getCount());
		// A MallTypeListTask whose results hold only the first two types is passed straight to
		// MallTypeCallback.onSuccess, which rebinds the category list from those results: 3 rows
		// become 2.
		MallTypeListTask retried = new MallTypeListTask("", home);
		retried.results = new ArrayList<>(home.mallTypeList.subList(0, 2));
		new MallTypeCallback(home, retried, "MallType").onSuccess();
		assertEquals(2, home.categoryListView.getAdapter().getCount());
		// The row for position 1 is built before the reload so the later getView can get it back
		// as convertView.
		View row = home.categoryDetailListView.getAdapter().getView(1, null, home.categoryDetailListView);
		// Clicking category 1 reloads goodsCache to a single entry named Shoes.
		home.categoryListView.performItemClick(null, 1, 1);
		Shop.waitFor(() -> home.goodsCache.size() == 1 && "Shoes".equals(home.goodsCache.get(0).get("name")));
		// Rebinding the old row after the reload leaves its second cell INVISIBLE, and its first
		// cell opens a product list for category c21.
		row = home.categoryDetailListView.getAdapter().getView(1, row, home.categoryDetailListView);
		assertEquals(View.INVISIBLE, row.findViewById(R.id.category_Detail_item_lay2).getVisibility());
		View cell = row.findViewById(R.id.category_Detail_item_lay);
		cell.performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals("c21", intent.getStringExtra("MallType_product_id"));
	}

	@Test
	public void brandTabShowsShopsLoadsMoreAndOpensAStore() {
		HomeShopActivity home = open();
		tab(home, R.id.brand_title);
		Shop.waitFor(() -> home.brandListAdapter != null);
		assertEquals("Tea House", home.brandRecommendedName1.getText().toString());
		// The recommended slots already show shops while the brand list adapter is still empty;
		// the end-of-list scroll fills AppState.brandShops to 9, and the adapter then reports 3.
		assertEquals(0, home.brandListAdapter.getCount());
		home.brandListView.setSelection(home.brandListView.getCount() - 1);
		Shop.waitFor(() -> home.brandListView.getLastVisiblePosition() == home.brandListView.getCount() - 1);
		shadowOf(home.brandListView).getOnScrollListener().onScrollStateChanged(home.brandListView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		Shop.waitForBackground(() -> AppState.brandShops.size() == 9);
		assertEquals(3, home.brandListAdapter.getCount());
		// Opening a recommended brand passes its name in the Intent and stores its uid in
		// Constants.storeUid.
		home.findViewById(R.id.brand_recommended_lay1).performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals("Tea House", intent.getStringExtra("store_name"));
		assertEquals("s1", Constants.storeUid);
	}

	@Test
	public void cartTabIsEmptyWhenLoggedOutAndListsTheCartWhenLoggedIn() throws Exception {
		HomeShopActivity home = open();
		tab(home, R.id.shopping_cart_title);
		// Logged out, the cart tab shows its empty layout.
		assertEquals(View.VISIBLE, home.cartNoShopingLay.getVisibility());
		Shop.login();
		// Two goods from stores s1 and s2 are added on the server, then the restarted screen
		// reloads the cart tab and its adapter reports 2 rows.
		Shop.post("ADDCAR", "gid", "g1", "uid", "s1");
		Shop.post("ADDCAR", "gid", "g5", "uid", "s2");
		controller.pause().stop().restart().resume();
		Shop.waitFor(() -> home.cartAdapter != null);
		assertEquals(2, home.cartAdapter.getCount());
		assertEquals(View.GONE, home.cartNoShopingLay.getVisibility());
	}

	@Test
	public void myCenterShowsTheGuestThenTheAccountWithItsOrderCounters() throws Exception {
		HomeShopActivity home = open();
		tab(home, R.id.myCenter_title);
		// A guest sees the tourists text as the account, and the order entry goes to login.
		assertEquals(home.getString(R.string.tourists), home.myAccountNum.getText().toString());
		home.findViewById(R.id.mall_myorder).performClick();
		assertEquals("LoginActivity", next(home));
		Shop.login();
		// After one default address and one order for g2 are posted, the restarted screen shows 1
		// in both the unpaid and the undelivered counters.
		Shop.post("UAA", "receiver", "Li", "phone", "13800000001", "address", "5 Market Street", "isdefault", "1");
		Shop.post("AOD", "goods", List.of(Map.of("gid", "g2", "count", "1")), "aid", "1001", "paytype", "2", "description", "");
		// The account number shown is read from phone_account in the mall_preferences store.
		home.getSharedPreferences("mall_preferences", 0).edit().putString("phone_account", "13800000000").commit();
		controller.pause().stop().restart().resume();
		Shop.waitFor(() -> home.orderStatusMap != null);
		assertEquals("13800000000", home.myAccountNum.getText().toString());
		assertEquals("1", home.stateNoPayNum.getText().toString());
		assertEquals("1", home.stateNoDeliveryNum.getText().toString());
		int[] ids = { R.id.mycenter_state_nopay, R.id.mall_myaddress, R.id.mall_myorder, R.id.mall_mystore, R.id.mall_myproduct,
				R.id.mall_mymessage_box, R.id.mall_myafter_service, R.id.mall_myabout_our };
		String[] screens = { "MyOrderActivity", "AddressActivity", "MyOrderActivity", "MyCollectionActivity", "MyCollectionActivity",
				"MessageBoxActivity", "AfterServiceActivity", "AboutOurActivity" };
		for (int i = 0; i < ids.length; i++) {
			home.findViewById(ids[i]).performClick();
			assertEquals(screens[i], next(home));
		}
	}

	@Test
	public void settingsPopupChangesPasswordLogsOutAndQuits() throws Exception {
		Shop.login();
		HomeShopActivity home = open();
		tab(home, R.id.myCenter_title);
		// The editor button opens a popup window, reached through the application shadow's latest
		// popup.
		home.mycenterEditorBtn.performClick();
		View menu = shadowOf(home.getApplication()).getLatestPopupWindow().getContentView();
		menu.findViewById(R.id.change_password).performClick();
		assertEquals("ChangePassWordActivity", next(home));
		home.mycenterEditorBtn.performClick();
		shadowOf(home.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.log_out).performClick();
		// Confirming log out turns the editor button text into the_login and clears
		// AppState.session.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Shop.waitFor(() -> home.getString(R.string.the_login).equals(home.mycenterEditorBtn.getText().toString()));
		assertEquals(null, AppState.session);
		// After logging in again, the quit entry of the same popup finishes the activity.
		Shop.login();
		home.mycenterEditorBtn.performClick();
		shadowOf(home.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.quit).performClick();
		assertTrue(home.isFinishing());
	}

	@Test
	public void checkNewVersionOffersTheUpdateThatTheServiceDownloads() {
		// The test server offers version 2, so the new_version entry shows an update dialog whose
		// positive button starts UpdateService.
		server.publishVersion("2", "Fixes");
		Shop.login();
		HomeShopActivity home = open();
		home.mycenterEditorBtn.performClick();
		shadowOf(home.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.new_version).performClick();
		Shop.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& ShadowAlertDialog.getLatestAlertDialog().isShowing());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Shop.waitFor(() -> true);
		Intent service = shadowOf(home.getApplication()).getNextStartedService();
		assertEquals("com.mx.talbetia.lord.common.update.UpdateService", service.getComponent().getClassName());
	}

	@Test
	public void firstBackPressShowsTheHint() {
		AppPreferences.getInstance().getEditor().putString("guang_gao", "{\"code\":1000,\"result\":[]}").commit();
		HomeShopActivity home = open();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// The first back press is consumed (returns true) and only shows a toast starting with
		// again_to_exit.
		assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith(home.getString(R.string.again_to_exit)));
	}

	@Test
	public void headPortraitIsChosenFromTheGalleryCutSquareAndShown() throws Exception {
		Shop.login();
		HomeShopActivity home = open();
		// Confirming the head image dialog starts ShearPicturesActivity with type Photo.
		home.mycenterHeadImage.performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Shop.waitFor(() -> true);
		Intent shear = shadowOf(home).getNextStartedActivity();
		assertEquals("Photo", shear.getStringExtra("type"));
		ShearPicturesActivity pictures = Robolectric.buildActivity(ShearPicturesActivity.class, shear).setup().get();
		// A 300 by 200 PNG written to a temp file serves as the gallery pick.
		File picture = File.createTempFile("head", ".png");
		try (FileOutputStream out = new FileOutputStream(picture)) {
			Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// The shear screen asked for a picture when it started; the file is sent back as that
		// result.
		Intent pick = shadowOf(pictures).getNextStartedActivityForResult().intent;
		shadowOf(pictures).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
		pictures.findViewById(R.id.save_btn).performClick();
		assertTrue(pictures.isFinishing());
		// The cut picture is stored Base64-encoded under HeadPortrait; a decoded width of 200
		// equals the shorter side of the 300 by 200 source, matching a square cut.
		String saved = AppPreferences.getInstance().getSharedPreferences().getString("HeadPortrait", "");
		byte[] png = Base64.decode(saved, 0);
		assertEquals(200, BitmapFactory.decodeByteArray(png, 0, png.length).getWidth());
	}
}

/*
 * Robolectric tests for the store screens, product and category lists, mall events, snap-up sales
 * and favourites. The store helper puts only the name in the Intent and sets Constants.storeUid
 * before opening HomeStoreActivity; other tests set that static before opening store screens as
 * well. scrollToEnd drives a list's scroll listener into its idle state at the last row to start
 * paging. Tests wait for server loads with Shop.waitFor, then check the AppState lists, adapter
 * counts and the Intents each screen starts.
 */
package com.mx.talbetia.lord.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mx.store43720.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.config.AppState;
import app.config.Constants;
import testsupport.Shop;
import testsupport.ShopTestCase;

import java.util.List;

public class StoresAndEventsTest extends ShopTestCase {

	/**
	 * Selects the last row, waits until it is visible, then reports SCROLL_STATE_IDLE to the
	 * list's own scroll listener, since no real scroll takes place in the test.
	 */
	private static void scrollToEnd(ListView list) {
		list.setSelection(list.getCount() - 1);
		Shop.waitFor(() -> list.getLastVisiblePosition() == list.getCount() - 1);
		shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}

	private HomeStoreActivity store(String uid, String name) {
		Constants.storeUid = uid;
		return open(HomeStoreActivity.class, new Intent().putExtra("store_name", name).putExtra("FROM_LAY", "HOMESHOP"));
	}

	@Test
	public void storeHomeShowsItsInfoPicksCategoriesNewGoodsAndEvent() {
		HomeStoreActivity store = store("s1", "Tea House");
		// The store home is ready only when all five of these loads are done.
		Shop.waitFor(() -> store.storeInfo != null && store.weekGoods != null && store.storeTypes != null && store.homeAdapter != null
				&& store.eventInfo != null);
		assertEquals("Tea House", store.headerName.getText().toString());
		// The 5 matches the five goods the all-goods tab loads for store s1 in a later test.
		assertEquals("5", store.allBabyText.getText().toString());
		assertEquals("Jasmine tea 100g", AppState.storeNewGoods.get(0).get("name"));
		assertEquals(2, store.categoryGallery.getChildCount());
		assertEquals("Green tea 250g", store.recommendGoodsContent.getText().toString());
		// The first category cell opens the category list with its id, t1.
		store.categoryGallery.getChildAt(0).findViewById(R.id.storehome_category_scroll_item_lay).performClick();
		Intent category = shadowOf(store).getNextStartedActivity();
		assertEquals("t1", category.getStringExtra("List_id"));
		store.findViewById(R.id.event_pic).performClick();
		assertEquals("homeStore", shadowOf(store).getNextStartedActivity().getStringExtra("from"));
		store.findViewById(R.id.storehome_header_broadcast_lay).performClick();
		assertEquals("MessageBoxActivity", next(store));
		store.findViewById(R.id.storehome_header_new_lay).performClick();
		assertEquals("store_new_product", shadowOf(store).getNextStartedActivity().getStringExtra("FROM_LAY"));
	}

	@Test
	public void followingTheStoreCountsTheUserAsAFan() {
		Shop.login();
		HomeStoreActivity store = store("s2", "Shoe Corner");
		Shop.waitFor(() -> store.storeInfo != null);
		assertEquals(store.getString(R.string.focus_on), store.collectText.getText().toString());
		// Following switches the text to already_collected and raises the fans count from 0 to 1;
		// a second click brings it back to 0.
		store.collectText.performClick();
		Shop.waitFor(() -> "1".equals(store.headerFans.getText().toString()));
		assertEquals(store.getString(R.string.already_collected), store.collectText.getText().toString());
		store.collectText.performClick();
		Shop.waitFor(() -> "0".equals(store.headerFans.getText().toString()));
	}

	@Test
	public void allGoodsTabLoadsPageByPageAndContactTabHandsOffCallAndCode() {
		HomeStoreActivity store = store("s1", "Tea House");
		// The second tab lists all goods; the third shows the contact phone, whose click dials and
		// whose code entry passes the store uid and name.
		store.findViewById(R.id.store_title2).performClick();
		Shop.waitFor(() -> store.allGoodsAdapter != null);
		assertEquals(5, AppState.storeAllGoods.size());
		store.findViewById(R.id.store_title3).performClick();
		Shop.waitFor(() -> "4008002001".equals(store.telephoneText.getText().toString()));
		store.findViewById(R.id.store_service_telephone_log).performClick();
		assertEquals(Intent.ACTION_DIAL, shadowOf(store).getNextStartedActivity().getAction());
		store.findViewById(R.id.store_qrcode_log).performClick();
		Intent code = shadowOf(store).getNextStartedActivity();
		assertEquals("s1", code.getStringExtra("uid"));
		assertEquals("Tea House", code.getStringExtra("app_name"));
	}

	@Test
	public void productListsPageAndRefreshAndShowTheEmptyResult() {
		ProductListActivity top = open(ProductListActivity.class, new Intent().putExtra("FROM_LAY", "HOMESHOP")
				.putExtra("HomePage_product_id", "c1").putExtra("HomePage_product_name", "Food"));
		// Category c1 from the home screen lists 5 items; scrolling to the end adds nothing and
		// leaves both hasMore and isLoading false.
		Shop.waitFor(() -> top.productListAdapter != null);
		assertEquals(5, AppState.sortItems.size());
		scrollToEnd(top.productListView);
		Shop.waitFor(() -> !top.hasMore && !top.isLoading);
		assertEquals(5, AppState.sortItems.size());
		Constants.storeUid = "s1";
		ProductListActivity offers = open(ProductListActivity.class, new Intent().putExtra("FROM_LAY", "store_discount_product"));
		Shop.waitFor(() -> offers.productListAdapter != null);
		assertEquals(2, AppState.sortItems.size());
		// Forcing hasMore true and emptying the id of the last item, a scroll to the end is
		// expected to start no load and to keep the loading layout GONE.
		offers.hasMore = true;
		AppState.sortItems.get(1).put("id", "");
		scrollToEnd(offers.productListView);
		assertTrue(!offers.isLoading && offers.loadingLayout.getVisibility() == View.GONE);
		// An unknown category, c99, shows noGoodsView.
		ProductListActivity none = open(ProductListActivity.class, new Intent().putExtra("FROM_LAY", "MallType")
				.putExtra("MallType_product_id", "c99").putExtra("MallType_product_name", "Nothing"));
		Shop.waitFor(() -> none.noGoodsView.getVisibility() == View.VISIBLE);
	}

	@Test
	public void storeCategoryListsItsGoodsAndRefreshes() {
		Constants.storeUid = "s1";
		StoreBabyCategoryListActivity category = open(StoreBabyCategoryListActivity.class, new Intent()
				.putExtra("FROM_LAY", "HomeStoreActivity").putExtra("List_id", "t1").putExtra("List_name", "Green tea"));
		Shop.waitFor(() -> category.adapter != null);
		assertEquals(3, AppState.categoryGoods.size());
		// A pull refresh reloads the category; the count stays at 3, so the refresh replaces the
		// list instead of appending to it.
		new PullRefreshListener(category).onRefresh(category.refreshLayout);
		Shop.waitFor(() -> !category.isLoading);
		assertEquals(3, AppState.categoryGoods.size());
		// Category t9 has no goods and shows the empty view.
		StoreBabyCategoryListActivity empty = open(StoreBabyCategoryListActivity.class, new Intent()
				.putExtra("FROM_LAY", "HomeStoreActivity").putExtra("List_id", "t9").putExtra("List_name", ""));
		Shop.waitFor(() -> empty.emptyView.getVisibility() == View.VISIBLE);
	}

	@Test
	public void mallEventsListAndDetailAndShare() {
		MallEventListActivity events = open(MallEventListActivity.class, new Intent());
		ListView list = events.findViewById(R.id.list_mall_event);
		Shop.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
		// Row 0 is rebound as convertView for position 1, after which its third image has no
		// drawable.
		View row = list.getAdapter().getView(0, null, list);
		list.getAdapter().getView(1, row, list);
		assertEquals(null, ((ImageView) row.findViewById(R.id.goods_image3)).getDrawable());
		// A fresh row's click starts the event detail, and that Intent is reused to open
		// MallEventActivity.
		list.getAdapter().getView(0, null, list).findViewById(R.id.onclick).performClick();
		Intent detail = shadowOf(events).getNextStartedActivity();
		MallEventActivity event = open(MallEventActivity.class, detail);
		Shop.waitFor(() -> ((TextView) event.findViewById(R.id.event_title)).getText().length() > 0);
		assertEquals("Tea week", ((TextView) event.findViewById(R.id.event_title)).getText().toString());
		event.findViewById(R.id.share).performClick();
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(event).getNextStartedActivity().getAction());
	}


	@Test
	public void snapUpListCountsDownAndBuyingNeedsALogin() {
		StartSnapUpActivity snapUp = open(StartSnapUpActivity.class, new Intent());
		Shop.waitFor(() -> snapUp.adapter != null);
		assertEquals(2, snapUp.adapter.getCount());
		// The row is built once; adding 5 to elapsedTicks changes the countdown text of a newly
		// built row.
		View row = snapUp.adapter.getView(0, null, snapUp.listView);
		String before = ((TextView) row.findViewById(R.id.start_Snapped)).getText().toString();
		snapUp.elapsedTicks += 5;
		String after = ((TextView) snapUp.adapter.getView(0, null, snapUp.listView).findViewById(R.id.start_Snapped)).getText().toString();
		assertTrue(!before.equals(after));
		// Logged out, the buy button goes to login; after logging in, the same row starts buying
		// with the source tag StartSnapUp.
		row.findViewById(R.id.start_Snapped).performClick();
		assertEquals("LoginActivity", next(snapUp));
		Shop.login();
		row.findViewById(R.id.start_Snapped).performClick();
		Intent buy = shadowOf(snapUp).getNextStartedActivity();
		assertEquals("StartSnapUp", buy.getStringExtra("from"));
		row.findViewById(R.id.start_snapup_item_lay).performClick();
		assertEquals("GoodsDetailsActivity", next(snapUp));
	}

	@Test
	public void favouritesListGoodsAndStoresAndRemoveOne() throws Exception {
		Shop.login();
		// Two goods favourites exist before the screen opens, so its list shows 2 rows.
		Shop.post("AFAV", "type", "1", "oid", "g1");
		Shop.post("AFAV", "type", "1", "oid", "g2");
		ActivityController<MyCollectionActivity> controller = Robolectric.buildActivity(MyCollectionActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), MyCollectionActivity.class).putExtra("from", "GoodsCollection")).setup();
		MyCollectionActivity goods = controller.get();
		ListView list = goods.findViewById(R.id.colleciton_listview);
		Shop.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
		View row = list.getAdapter().getView(0, null, list);
		// The delete button shows the row's delete control, and pic_delete removes the favourite;
		// the list and the server then agree on one.
		row.findViewById(R.id.delete_btn).performClick();
		row.findViewById(R.id.pic_delete).performClick();
		Shop.waitFor(() -> list.getAdapter().getCount() == 1);
		assertEquals(1, ((List<?>) Shop.post("FAVLIST", "type", "1").get("result")).size());
		// A third favourite added on the server shows up after the controller restarts the screen.
		Shop.post("AFAV", "type", "1", "oid", "g3");
		controller.pause().stop().restart().resume();
		Shop.waitFor(() -> list.getAdapter().getCount() == 2);
		// No store favourites exist, so the StoreCollection list shows no_book_goods.
		MyCollectionActivity stores = open(MyCollectionActivity.class, new Intent().putExtra("from", "StoreCollection"));
		Shop.waitFor(() -> stores.findViewById(R.id.no_book_goods).getVisibility() == View.VISIBLE);
	}
}

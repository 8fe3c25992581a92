/*
 * Robolectric tests for the goods detail screen, the search screen and the search results list,
 * run on the fixtures from ShopTestCase and Shop. Each test opens an activity with an Intent
 * carrying the extras that screen reads. It waits with Shop.waitFor until the fields filled from
 * the server are set, then clicks views and checks the Intent or toast that follows. Some tests
 * log in first with Shop.login and read server state back with Shop.post. Search history is
 * checked through AppPreferences and the static AppState fields, which the screens write and the
 * tests read afterwards.
 */
package com.mx.talbetia.lord.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;

import com.mx.store43720.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.config.AppState;
import com.mx.talbetia.lord.common.util.AppPreferences;
import testsupport.Shop;
import testsupport.ShopTestCase;

import java.util.List;
import java.util.Map;

public class GoodsAndSearchTest extends ShopTestCase {

	/**
	 * Opens the detail screen for the goods id gid and returns only after goodsInfo is set, so
	 * callers can read the bound views without racing the load.
	 */
	private GoodsDetailsActivity goods(String gid) {
		GoodsDetailsActivity details = open(GoodsDetailsActivity.class, new Intent().putExtra("gid", gid));
		Shop.waitFor(() -> details.goodsInfo != null);
		return details;
	}

	@Test
	public void goodsDetailsShowTheGoodsAndOpenItsPicturesPageAndStore() {
		GoodsDetailsActivity details = goods("g1");
		assertEquals("Green tea 250g", details.goodsNameView.getText().toString());
		assertEquals("¥49.00", details.priceView.getText().toString());
		assertEquals("20", details.amountView.getText().toString());
		assertEquals(View.VISIBLE, details.earlyStartLayout.getVisibility());
		// The picture pager has one page per picture of g1; the count of 2 here matches the
		// two-entry pictureList sent to the picture screen below.
		assertEquals(2, ((ViewPager) details.findViewById(R.id.viewpager2)).getAdapter().getCount());
		((ViewPager) details.findViewById(R.id.viewpager2)).getChildAt(0).performClick();
		Intent pictures = shadowOf(details).getNextStartedActivity();
		assertEquals(2, pictures.getStringArrayListExtra("pictureList").size());
		details.findViewById(R.id.graphic_details).performClick();
		Intent page = shadowOf(details).getNextStartedActivity();
		assertEquals("g1", page.getStringExtra("id"));
		// A PageChangeListener is created as an inner-class instance of this activity to replay a
		// drag by hand: state 1 is SCROLL_STATE_DRAGGING, and two scrolls on page 1 with rising
		// offsets (0.1, then 0.2) are expected to open the graphic details page.
		GoodsDetailsActivity.PageChangeListener drag = details.new PageChangeListener();
		drag.onPageScrollStateChanged(1);
		drag.onPageScrolled(1, 0.1f, 10);
		drag.onPageScrolled(1, 0.2f, 20);
		assertEquals("HtmlGraphicDetailsActivity", next(details));
		// The null check shows that the drag started exactly one screen, not a second one.
		assertNull(shadowOf(details).getNextStartedActivity());
		details.findViewById(R.id.right_share_btn).performClick();
		// Sharing wraps its Intent in a chooser, so only the chooser action is visible here.
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(details).getNextStartedActivity().getAction());
		details.findViewById(R.id.store_name).performClick();
		assertEquals("HomeStoreActivity", next(details));
	}

	@Test
	public void favouriteAndCartAskToLogInThenWork() throws Exception {
		GoodsDetailsActivity details = goods("g1");
		// While logged out, the favourite button goes to the login screen.
		details.findViewById(R.id.collection).performClick();
		assertEquals("LoginActivity", next(details));
		Shop.login();
		// A second detail screen for another id is opened and its favourite clicked; the FAVLIST
		// check below still expects a single favourite after both clicks.
		open(GoodsDetailsActivity.class, new Intent().putExtra("gid", "g99")).findViewById(R.id.collection).performClick();
		details.findViewById(R.id.collection).performClick();
		Shop.waitFor(() -> details.getString(R.string.has_the_collection).equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(1, ((List<?>) Shop.post("FAVLIST", "type", "1").get("result")).size());
		details.findViewById(R.id.addto_cart).performClick();
		// Adding to the cart shows a dialog whose negative button opens the cart and finishes this
		// screen.
		Shop.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();
		assertEquals("ShoppingCartActivity", next(details));
		assertTrue(details.isFinishing());
		@SuppressWarnings("unchecked")
		List<Map<String, Object>> groups = (List<Map<String, Object>>) Shop.post("SHOPPINGCAR").get("result");
		assertEquals(1, groups.size());
	}

	@Test
	public void soldOutGoodsCantGoToTheCartAndBuyNowGoesToCheckOut() {
		Shop.login();
		// g4 is sold out, so adding it to the cart only toasts inventory_not_enough.
		GoodsDetailsActivity soldOut = goods("g4");
		soldOut.findViewById(R.id.addto_cart).performClick();
		assertEquals(soldOut.getString(R.string.inventory_not_enough), ShadowToast.getTextOfLatestToast());
		GoodsDetailsActivity details = goods("g2");
		// Buy now starts check-out with the source tag, the goods id and the store uid s1 of g2.
		details.findViewById(R.id.buy).performClick();
		Intent checkOut = shadowOf(details).getNextStartedActivity();
		assertEquals("GoodsDetails", checkOut.getStringExtra("from"));
		assertEquals("g2", checkOut.getStringExtra("id"));
		assertEquals("s1", checkOut.getStringExtra("uid"));
	}

	@Test
	public void typedSearchIsKeptInTheHistoryWhichCanBeCleared() {
		SearchActivity search = open(SearchActivity.class, new Intent().putExtra("from", "A"));
		// With the search box empty, the search button only toasts please_enter_text.
		search.findViewById(R.id.search_btn).performClick();
		assertEquals(search.getString(R.string.please_enter_text), ShadowToast.getTextOfLatestToast());
		((EditText) search.findViewById(R.id.search_edit)).setText("tea");
		search.findViewById(R.id.search_btn).performClick();
		Intent results = shadowOf(search).getNextStartedActivity();
		assertEquals("tea", results.getStringExtra("wd"));
		// The string "from" extra A is handed to the results screen as the integer 1.
		assertEquals(1, results.getIntExtra("from", 0));
		// Opening the screen again loads the saved history, so the word typed above appears in
		// suggestionList.
		SearchActivity again = open(SearchActivity.class, new Intent().putExtra("from", "A"));
		assertEquals(List.of("tea"), again.suggestionList);
		again.findViewById(R.id.clean_word).performClick();
		// Clearing writes an empty string to the "search" preference and nulls
		// AppState.searchWords.
		assertEquals("", AppPreferences.getInstance().getSharedPreferences().getString("search", null));
		assertNull(AppState.searchWords);
	}

	@Test
	public void voiceSearchTakesTheSpokenWordsAndEmptyWordsBringTheHint() {
		// History is reset to an empty JSON array; with "from" B the screen opens a voice dialog
		// at once, and the first child of its custom view is the EditText that takes the words.
		AppPreferences.getInstance().getEditor().putString("search", "[]").commit();
		SearchActivity search = open(SearchActivity.class, new Intent().putExtra("from", "B"));
		Dialog voice = ShadowAlertDialog.getLatestAlertDialog();
		EditText words = (EditText) ((ViewGroup) voice.findViewById(android.R.id.custom)).getChildAt(0);
		words.setText("shoes");
		((AlertDialog) voice).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Shop.waitFor(() -> true);
		Intent results = shadowOf(search).getNextStartedActivity();
		assertEquals("shoes", results.getStringExtra("wd"));
		// The spoken word is searched and also stored as the only history entry.
		assertEquals(List.of("shoes"), AppState.searchWords);
		// The voice dialog is opened again and confirmed with no words, which gives the
		// declare_search_commodity_name hint instead of a search.
		search.findViewById(R.id.voice_search).performClick();
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Shop.waitFor(() -> true);
		assertEquals(search.getString(R.string.declare_search_commodity_name), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void searchResultsListGoodsPageByPageOrStores() {
		// "from" 1 lists goods; the word "e" gives a first page of 6 results.
		CommonGoodsListActivity goods = open(CommonGoodsListActivity.class, new Intent().putExtra("from", 1).putExtra("wd", "e"));
		Shop.waitFor(() -> goods.goodsAdapter != null);
		assertEquals(6, AppState.searchResults.size());
		ListView list = goods.findViewById(R.id.common_goods_listview);
		// Selecting the last row and then reporting SCROLL_STATE_IDLE to the list's own scroll
		// listener makes it load the next page in the background, so searchResults grows past 6.
		list.setSelection(list.getCount() - 1);
		Shop.waitFor(() -> list.getLastVisiblePosition() == list.getCount() - 1);
		shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		Shop.waitForBackground(() -> AppState.searchResults.size() > 6);
		// "from" 2 lists stores, which fill collectionAdapter instead of goodsAdapter; "shop"
		// matches 2 stores.
		CommonGoodsListActivity stores = open(CommonGoodsListActivity.class, new Intent().putExtra("from", 2).putExtra("wd", "shop"));
		Shop.waitFor(() -> stores.collectionAdapter != null);
		assertEquals(2, AppState.searchResults.size());
		// A word with no match shows the no_goods view.
		CommonGoodsListActivity none = open(CommonGoodsListActivity.class, new Intent().putExtra("from", 1).putExtra("wd", "piano"));
		Shop.waitFor(() -> none.findViewById(R.id.no_goods).getVisibility() == View.VISIBLE);
	}
}

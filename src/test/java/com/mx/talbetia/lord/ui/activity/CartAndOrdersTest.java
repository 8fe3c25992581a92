/*
 * Tests the cart, checkout and order screens while logged in. Data is seeded with requests such as
 * ADDCAR, UAA and AOD and read back through SHOPPINGCAR and OLIST. Cart rows are built straight
 * from the adapter: each store group comes from getView, and each goods row is a child of its
 * item_layout. As the assertions show, g1 costs 49.0, g3 costs 9.9 and g5 costs 259.0, and
 * checkout adds 10.00 freight.
 */
package com.mx.talbetia.lord.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.mx.store43720.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.config.AppState;
import com.mx.talbetia.lord.common.util.AppPreferences;
import com.mx.talbetia.lord.common.util.swipemenulistview.SwipeMenuListView;
import testsupport.Shop;
import testsupport.ShopTestCase;

import java.util.List;
import java.util.Map;

public class CartAndOrdersTest extends ShopTestCase {

	@Before
	public void setUp() throws Exception {
		Shop.login();
		// The cart keeps its total goods count in preferences under the phone account, so this key
		// must be set for the count checks.
		AppPreferences.getInstance().getEditor().putString("phone_account", "13800000000").commit();
	}

	@SuppressWarnings("unchecked")
	private List<Map<String, Object>> cart() throws Exception {
		return (List<Map<String, Object>>) Shop.post("SHOPPINGCAR").get("result");
	}

	@SuppressWarnings("unchecked")
	private List<Map<String, Object>> orders(Object... filter) throws Exception {
		Object result = Shop.post("OLIST", filter).get("result");
		// OLIST gives no result when nothing matches, which is read as an empty list.
		return result == null ? List.of() : (List<Map<String, Object>>) result;
	}

	private ShoppingCartActivity cartScreen() {
		ShoppingCartActivity cart = open(ShoppingCartActivity.class, new Intent().putExtra("from", "GoodsDetails"));
		// The cart loads in the background, and its adapter exists only once the reply is in.
		Shop.waitFor(() -> cart.adapter != null);
		return cart;
	}

	private View group(ShoppingCartActivity cart, int position) {
		// Passing no view to reuse builds a new one, so each check reads the state at that moment.
		return cart.adapter.getView(position, null, cart.cartListView);
	}

	private View item(View group, int index) {
		return ((ViewGroup) group.findViewById(R.id.item_layout)).getChildAt(index);
	}

	@Test
	public void cartCountsChangeByOneNeverBelowOneAndAreKeptUnderTheAccount() throws Exception {
		Shop.post("ADDCAR", "gid", "g1", "uid", "s1");
		Shop.post("ADDCAR", "gid", "g5", "uid", "s2");
		ShoppingCartActivity cart = cartScreen();
		assertEquals(2, cart.adapter.getCount());
		// Two goods, each added once, give a stored total of 2.
		assertEquals(2, AppPreferences.getInstance().getSharedPreferences().getInt("13800000000", 0));
		// Decreasing a count of 1 leaves it at 1. The regex takes the digits after the last count=
		// in the cart list text.
		item(group(cart, 0), 0).findViewById(R.id.decrease).performClick();
		Shop.waitFor(() -> true);
		assertEquals("1", cart().get(0).get("cartList").toString().replaceAll(".*count=(\\d+).*", "$1"));
		// Adding raises g1 to 2, so the stored total becomes 3 and the group shows (2) and 2 ×
		// 49.0 = ¥98.0.
		item(group(cart, 0), 0).findViewById(R.id.add).performClick();
		Shop.waitFor(() -> "2".equals(cartCount(0, 0)));
		assertEquals(3, AppPreferences.getInstance().getSharedPreferences().getInt("13800000000", 0));
		assertEquals("(2)", ((TextView) group(cart, 0).findViewById(R.id.mall_shopcar_buy_num)).getText().toString());
		assertEquals("¥98.0", ((TextView) group(cart, 0).findViewById(R.id.sum_price)).getText().toString());
	}

	@SuppressWarnings("unchecked")
	private static String cartCount(int group, int item) {
		// Reads a count from the cart data the screen keeps in AppState.cartGroups, not from the
		// server.
		return ((List<Map<String, Object>>) AppState.cartGroups.get(group).get("cartList")).get(item).get("count").toString();
	}

	@Test
	public void checkMarksDecideWhatEachStoreChecksOut() throws Exception {
		Shop.post("ADDCAR", "gid", "g1", "uid", "s1");
		Shop.post("ADDCAR", "gid", "g3", "uid", "s1");
		ShoppingCartActivity cart = cartScreen();
		// Both goods of store s1 start checked: 49.0 + 9.9 = ¥58.9; unticking g3 drops the sum to
		// ¥49.0.
		assertEquals("¥58.9", ((TextView) group(cart, 0).findViewById(R.id.sum_price)).getText().toString());
		item(group(cart, 0), 1).findViewById(R.id.choose).performClick();
		assertEquals("¥49.0", ((TextView) group(cart, 0).findViewById(R.id.sum_price)).getText().toString());
		// Unticking one goods clears the store box. Ticking the box checks all its goods again,
		// and unticking it sets ¥0.0, so to_buy is refused with a toast.
		assertTrue(!((CheckBox) group(cart, 0).findViewById(R.id.check_selected)).isChecked());
		((CheckBox) group(cart, 0).findViewById(R.id.check_selected)).setChecked(true);
		assertEquals("¥58.9", ((TextView) group(cart, 0).findViewById(R.id.sum_price)).getText().toString());
		((CheckBox) group(cart, 0).findViewById(R.id.check_selected)).setChecked(false);
		View unchecked = group(cart, 0);
		assertEquals("¥0.0", ((TextView) unchecked.findViewById(R.id.sum_price)).getText().toString());
		unchecked.findViewById(R.id.to_buy).performClick();
		assertEquals(cart.getString(R.string.toast_reminder_colourful7), ShadowToast.getTextOfLatestToast());
		((CheckBox) group(cart, 0).findViewById(R.id.check_selected)).setChecked(true);
		// With everything checked, to_buy starts checkout with from shoppingcar and the sum 58.9.
		group(cart, 0).findViewById(R.id.to_buy).performClick();
		Intent checkOut = shadowOf(cart).getNextStartedActivity();
		assertEquals("shoppingcar", checkOut.getStringExtra("from"));
		assertEquals(58.9f, checkOut.getFloatExtra("sum", 0), 0.001);
	}

	@Test
	public void checkMarksStayWithTheirGoodsWhenRowsAreReusedAndGoodsDeleted() throws Exception {
		Shop.post("ADDCAR", "gid", "g1", "uid", "s1");
		Shop.post("ADDCAR", "gid", "g3", "uid", "s1");
		Shop.post("ADDCAR", "gid", "g5", "uid", "s2");
		ShoppingCartActivity cart = cartScreen();
		((CheckBox) group(cart, 1).findViewById(R.id.check_selected)).setChecked(false);
		// With store s2's mark just cleared, a view first made for s1 is rebound to s2. s1 must
		// still show ¥58.9, so marks follow the data, not the view.
		cart.adapter.getView(1, group(cart, 0), cart.cartListView);
		assertEquals("¥58.9", ((TextView) group(cart, 0).findViewById(R.id.sum_price)).getText().toString());
		((CheckBox) group(cart, 1).findViewById(R.id.check_selected)).setChecked(true);
		// In edit mode, deleting the unchecked g1 leaves g3, which is checked, so s1 shows ¥9.9.
		item(group(cart, 0), 0).findViewById(R.id.choose).performClick();
		cart.findViewById(R.id.editor_btn).performClick();
		item(group(cart, 0), 0).findViewById(R.id.delete_btn).performClick();
		Shop.waitFor(() -> ((List<?>) AppState.cartGroups.get(0).get("cartList")).size() == 1);
		assertEquals("¥9.9", ((TextView) group(cart, 0).findViewById(R.id.sum_price)).getText().toString());
		// Deleting g3 empties s1, so that group goes and s2, re-checked earlier, comes first with
		// g5 at ¥259.0.
		item(group(cart, 0), 0).findViewById(R.id.delete_btn).performClick();
		Shop.waitFor(() -> AppState.cartGroups.size() == 1);
		assertEquals("¥259.0", ((TextView) group(cart, 0).findViewById(R.id.sum_price)).getText().toString());
		((Map<?, ?>) ((List<?>) AppState.cartGroups.get(0).get("cartList")).get(0)).remove("count");
		// With the count removed from g5's entry, the sum falls to ¥0.0.
		assertEquals("¥0.0", ((TextView) group(cart, 0).findViewById(R.id.sum_price)).getText().toString());
	}

	@Test
	public void editModeDeletesAGoodsAndEmptiesTheCart() throws Exception {
		Shop.post("ADDCAR", "gid", "g1", "uid", "s1");
		ShoppingCartActivity cart = cartScreen();
		cart.findViewById(R.id.editor_btn).performClick();
		// Edit mode relabels the button and shows each goods' delete button.
		assertEquals(cart.getString(R.string.the_confirm), cart.editButton.getText().toString());
		View delete = item(group(cart, 0), 0).findViewById(R.id.delete_btn);
		assertEquals(View.VISIBLE, delete.getVisibility());
		delete.performClick();
		Shop.waitFor(() -> cart.emptyView.getVisibility() == View.VISIBLE);
		assertTrue(cart().isEmpty());
	}

	private MyCheckOrderActivity checkOutFromCart() throws Exception {
		// Seeds a default address and one g1, then sends the cart to checkout; addressId is set
		// once the default address has loaded.
		Shop.post("UAA", "receiver", "Li", "phone", "13800000001", "address", "5 Market Street", "isdefault", "1");
		Shop.post("ADDCAR", "gid", "g1", "uid", "s1");
		ShoppingCartActivity cart = cartScreen();
		group(cart, 0).findViewById(R.id.to_buy).performClick();
		MyCheckOrderActivity check = open(MyCheckOrderActivity.class, shadowOf(cart).getNextStartedActivity());
		Shop.waitFor(() -> check.addressId != null);
		return check;
	}

	@Test
	public void checkOutShowsTheDefaultAddressAndFreightAndCashOnDeliveryPlacesTheOrder() throws Exception {
		MyCheckOrderActivity check = checkOutFromCart();
		assertEquals("\tLi", ((TextView) check.findViewById(R.id.name)).getText().toString());
		// One g1 at 49.00 plus 10.00 freight gives ¥59.00.
		assertEquals("¥10.00", ((TextView) check.findViewById(R.id.freight_check)).getText().toString());
		assertEquals("¥59.00", ((TextView) check.findViewById(R.id.total_sum_check)).getText().toString());
		ListView goods = check.findViewById(R.id.order_ceck_listview);
		View discounted = goods.getAdapter().getView(0, null, goods);
		// Rebinding a recycled row after clearing dprice must hide the old-price view; the value
		// is restored before the count changes.
		check.cartItems.get(0).put("dprice", "");
		assertEquals(View.INVISIBLE, goods.getAdapter().getView(0, discounted, goods).findViewById(R.id.goods_price_old).getVisibility());
		check.cartItems.get(0).put("dprice", "49.00");
		View add = goods.getAdapter().getView(0, null, goods).findViewById(R.id.goods_add);
		// Two clicks take g1 from 1 to 3: 3 × 49.00 + 10.00 = ¥157.00.
		add.performClick();
		add.performClick();
		Shop.waitFor(() -> "¥157.00".equals(((TextView) check.findViewById(R.id.total_sum_check)).getText().toString()));
		// radioGroupButton1 gives the stored paytype 1; in the confirmation dialog, negativeButton
		// is the one that submits the order.
		check.findViewById(R.id.radioGroupButton1).performClick();
		check.findViewById(R.id.submit_order).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();
		Shop.waitFor(check::isFinishing);
		List<Map<String, Object>> placed = orders();
		assertEquals(1, placed.size());
		assertEquals("157.00", placed.get(0).get("sum"));
		assertEquals("1", placed.get(0).get("paytype"));
		// A placed order takes its goods out of the cart.
		assertTrue(cart().isEmpty());
	}

	@Test
	public void onlinePaymentGoesToAlipayWhichLeavesTheOrderUnpaid() throws Exception {
		MyCheckOrderActivity check = checkOutFromCart();
		// Even without a description the order goes out. With the default payment choice, the
		// screen closes with a payment failure toast and OLIST filtered by pay 0 still returns the
		// order.
		check.cartItems.get(0).remove("description");
		check.findViewById(R.id.submit_order).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();
		Shop.waitFor(check::isFinishing);
		assertEquals(check.getString(R.string.payment_failure), ShadowToast.getTextOfLatestToast());
		Shop.waitFor(() -> {
			try {
				return orders("pay", "0").size() == 1;
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		});
	}

	@Test
	public void paymentThatAlipayConfirmsMarksTheOrderPaid() throws Exception {
		MyCheckOrderActivity check = checkOutFromCart();
		// The order is placed directly, and its code is set on the screen so the handler's result
		// applies to it.
		Map<String, Object> placed = Shop.post("AOD", "goods", List.of(Map.of("gid", "g1", "count", "1")), "aid", check.addressId,
				"paytype", "2", "description", "");
		check.orderCode = placed.get("ordercode").toString();
		// The message is handled at once; with this result string the order must leave the pay 0
		// list and a success toast must appear.
		Message paid = check.mainHandler.obtainMessage(1, "resultStatus={9000};memo={};result={}");
		check.mainHandler.handleMessage(paid);
		Shop.waitFor(() -> {
			try {
				return orders("pay", "0").isEmpty();
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		});
		assertEquals(check.getString(R.string.order_submitted_successfully), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void keyboardHidesTheBottomBar() throws Exception {
		MyCheckOrderActivity check = checkOutFromCart();
		View root = check.findViewById(R.id.check_order_lay);
		// Laying the root out at 800 and then 500 pixels tall shrinks it, which hides the bottom
		// bar; at 800 again the bar shows.
		root.layout(0, 0, 480, 800);
		root.layout(0, 0, 480, 500);
		assertEquals(View.GONE, check.findViewById(R.id.bottom_bar).getVisibility());
		root.layout(0, 0, 480, 800);
		assertEquals(View.VISIBLE, check.findViewById(R.id.bottom_bar).getVisibility());
	}

	private String placeOrder(String paytype) throws Exception {
		Shop.post("UAA", "receiver", "Li", "phone", "13800000001", "address", "5 Market Street", "isdefault", "1");
		// Places two g2 at address 1001 with the given paytype and returns the new order code.
		return Shop.post("AOD", "goods", List.of(Map.of("gid", "g2", "count", "2")), "aid", "1001", "paytype", paytype,
				"description", "ring twice").get("ordercode").toString();
	}

	private MyOrderDetailActivity detail(String code) {
		MyOrderDetailActivity detail = open(MyOrderDetailActivity.class, new Intent().putExtra("order_code", code));
		// orderInfo is set once the detail has loaded.
		Shop.waitFor(() -> detail.orderInfo != null);
		return detail;
	}

	@Test
	public void orderDetailShowsTheOrderAndCancelsIt() throws Exception {
		String code = placeOrder("1");
		MyOrderDetailActivity detail = detail(code);
		assertEquals(code, detail.orderNumView.getText().toString());
		assertEquals("\tLi", detail.nameView.getText().toString());
		assertEquals(1, detail.detailAdapter.getCount());
		assertEquals(View.VISIBLE, detail.cancelButton.getVisibility());
		// Cancel asks first; after the dialog, the order's mstatus becomes 0.
		detail.cancelButton.performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();
		Shop.waitFor(detail::isFinishing);
		assertEquals("0", orders().get(0).get("mstatus"));
	}

	@Test
	public void shippedOrderIsConfirmedOnReceiptAndUnpaidOnePaysThroughAlipay() throws Exception {
		String code = placeOrder("2");
		MyOrderDetailActivity unpaid = detail(code);
		// For this paytype 2 order, submit closes the screen and the order's type becomes 0. Once
		// the server ships it, confirming receipt moves mstatus to 3.
		unpaid.submitButton.performClick();
		Shop.waitFor(unpaid::isFinishing);
		assertEquals("0", orders().get(0).get("type"));
		server.ship(code);
		MyOrderDetailActivity shipped = detail(code);
		shipped.confirmButton.performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();
		Shop.waitFor(() -> {
			try {
				return "3".equals(orders().get(0).get("mstatus"));
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		});
	}

	@Test
	public void myOrdersListByStateAndDeleteACancelledOneThroughTheSwipeMenu() throws Exception {
		String code = placeOrder("1");
		// The from extra picks the list: home_wait shows the new order, home_road shows its empty
		// button, and home_alllist lists the cancelled order.
		MyOrderActivity waiting = open(MyOrderActivity.class, new Intent().putExtra("from", "home_wait"));
		Shop.waitFor(() -> waiting.orderAdapter != null);
		assertEquals(1, waiting.orders.size());
		assertTrue(waiting.orderAdapter.getItemViewType(0) < waiting.orderAdapter.getViewTypeCount());
		MyOrderActivity onTheWay = open(MyOrderActivity.class, new Intent().putExtra("from", "home_road"));
		Shop.waitFor(() -> onTheWay.emptyButton.getVisibility() == View.VISIBLE);
		Shop.post("CANCELLORDER", "order_code", code);
		MyOrderActivity all = open(MyOrderActivity.class, new Intent().putExtra("from", "home_alllist"));
		Shop.waitFor(() -> all.orderAdapter != null);
		SwipeMenuListView list = (SwipeMenuListView) all.findViewById(R.id.my_order_listview);
		// Measuring and laying out the list gives its rows real positions, which the touch events
		// need.
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 800);
		View row = list.getChildAt(0);
		float y = row.getTop() + row.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		// A left swipe from x 400 to 100 across the first row opens its menu, the row's second
		// child, whose first button deletes the order.
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 300, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, y, 0));
		ViewGroup menu = (ViewGroup) ((ViewGroup) row).getChildAt(1);
		menu.getChildAt(0).performClick();
		Shop.waitFor(() -> all.orders.isEmpty());
		assertEquals(0, list.getCount());
		assertTrue(orders().isEmpty());
	}
}

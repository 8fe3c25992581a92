/*
 * Robolectric tests of the app's custom views, each hosted in a plain Activity. Touch gestures are
 * built by drag, which sends a down event, two moves and an up event. The tests cover the list's
 * pull-to-refresh header, the ad door on the home layout (which reads a cached ad from
 * preferences), the countdown timer, the service dialog's call and map buttons, and the message
 * dialog builder's button labels.
 */
package com.mx.talbetia.lord.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mx.store43720.R;
import com.mx.talbetia.lord.common.util.AppPreferences;
import com.mx.talbetia.lord.common.util.ImagePreloader;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import testsupport.ShopTestCase;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

public class ViewsTest extends ShopTestCase {
	private Activity activity;

	@Before
	public void setUp() throws Exception {
		activity = Robolectric.setupActivity(Activity.class);
	}

	/**
	 * Sends one vertical gesture at x = 100 with events 10 ms apart and a move at the midpoint;
	 * drag(v, 100, 110) goes down at 100, moves to 105 and then 110, and lifts at 110.
	 */
	private static void drag(View view, float fromY, float toY) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, (fromY + toY) / 2, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, toY, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, toY, 0));
	}

	@Test
	public void pullToRefreshCallsBackOncePerPullPastTheHeaderAndHidesWhenDone() {
		// The layout is inflated without a parent, so its root must later be attached whole.
		NewPullToRefreshView pull = (NewPullToRefreshView) LayoutInflater.from(activity).inflate(R.layout.product_list_lay, null)
				.findViewById(R.id.product_PullToRefreshView);
		ListView list = pull.findViewById(R.id.product_listview);
		list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] { "a", "b" }));
		// The inflated root sits two levels above the pull view, and setContentView needs a view
		// with no parent.
		activity.setContentView((View) pull.getParent().getParent());
		// Runs the pending layout pass so the header's margins and sizes are set before any drag.
		shadowOf(Looper.getMainLooper()).idle();
		// The count is held in a one-element array so the listener lambda can increase it.
		int[] refreshes = { 0 };
		pull.setOnHeaderRefreshListener(view -> refreshes[0]++);
		View header = pull.getChildAt(0);
		// The header's top margin while it is hidden, the value it must return to after a short
		// pull and after onRefreshComplete.
		int hidden = ((ViewGroup.MarginLayoutParams) header.getLayoutParams()).topMargin;
		// A 10 px pull must neither start a refresh nor leave the header moved.
		drag(pull, 100, 110);
		assertEquals(0, refreshes[0]);
		assertEquals(hidden, ((ViewGroup.MarginLayoutParams) header.getLayoutParams()).topMargin);
		// The pull length is 40 px more than four times the hidden margin's size; with a header
		// hidden at -60 the drag runs from 100 to 380, i.e. 280 px.
		drag(pull, 100, 100 - 4 * hidden + 40);
		assertEquals(1, refreshes[0]);
		// A second full pull while the refresh is still running must not call the listener again.
		drag(pull, 100, 100 - 4 * hidden + 40);
		assertEquals(1, refreshes[0]);
		pull.onRefreshComplete();
		assertEquals(hidden, ((ViewGroup.MarginLayoutParams) header.getLayoutParams()).topMargin);
		// After onRefreshComplete a new full pull refreshes once more, raising the count to 2.
		drag(pull, 100, 100 - 4 * hidden + 40);
		assertEquals(2, refreshes[0]);
	}

	@Test
	public void adDoorShowsTheCachedAdAndSlidesAwayWhenPulledUp() {
		// The picture is preloaded and the ad list is stored under "guang_gao" before the layout
		// is inflated. The door therefore finds its background while it is created, before any
		// looper run.
		ImagePreloader.preload(activity, new String[] { server.baseUrl() + "images/ad1.png" });
		AppPreferences.getInstance().getEditor().putString("guang_gao",
				"{\"code\":1000,\"result\":[{\"picture\":\"" + server.baseUrl() + "images/ad1.png\",\"link\":\"\"}]}").commit();
		activity.setContentView(R.layout.home_shop);
		PullDoorView door = activity.findViewById(R.id.myImage);
		assertNotNull(door.getBackground());
		shadowOf(Looper.getMainLooper()).idle();
		// Pulling up by a quarter of the door's height and then running a second of animation
		// leaves the door shown; pulling up by half its height hides it.
		drag(door, 700, 700 - door.getHeight() / 4);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(View.VISIBLE, door.getVisibility());
		drag(door, 700, 700 - door.getHeight() / 2);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(View.GONE, door.getVisibility());
	}

	@Test
	public void countdownTicksWithTheTimeLeftAndFinishes() {
		TextView day = new TextView(activity), hour = new TextView(activity), minute = new TextView(activity), second = new TextView(activity);
		// 3,723,500 ms is 1 h 2 min 3.5 s, so the first tick shows hour 01, minute 02 and second
		// 03, with the day as 0 (unpadded).
		CountDownTimer timer = new CountDownTimer(3_723_500, 1000, day, hour, minute, second);
		timer.start();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("01", hour.getText().toString());
		assertEquals("02", minute.getText().toString());
		assertEquals("03", second.getText().toString());
		// Two seconds on, 1.5 s of the last minute remain, which the timer shows as second 01.
		shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
		assertEquals("01", second.getText().toString());
		// Two hours later the count has run out, so every field shows zero.
		shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.HOURS);
		assertEquals("00", hour.getText().toString());
		assertEquals("0", day.getText().toString());
	}

	@Test
	public void serviceDialogOffersTheCallAndTheMap() {
		ViewAnimator.showServiceDialog(activity, "4008001234", "1 Market Street");
		// DialogHelper.dialog is a static field holding the dialog shown last, so each
		// showServiceDialog call replaces what the following lines inspect.
		TextView text = (TextView) dialog.DialogHelper.dialog.findViewById(R.id.kefu_phone);
		assertTrue(text.getText().toString().contains("4008001234"));
		dialog.DialogHelper.dialog.findViewById(R.id.boda).performClick();
		// The call button dials the number given, as a tel: URI, and closes the dialog.
		assertEquals("tel:4008001234", shadowOf(activity).getNextStartedActivity().getData().toString());
		assertFalse(dialog.DialogHelper.dialog.isShowing());
		ViewAnimator.showServiceDialog(activity, "4008001234", "1 Market Street #5");
		dialog.DialogHelper.dialog.findViewById(R.id.gotomap).performClick();
		// With no map app installed, the map button opens a page whose address is URL-encoded:
		// spaces become %20 and "#" becomes %23, followed by &output=html.
		assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("addressUrl").contains("1%20Market%20Street%20%235&output=html"));
		PackageInfo map = new PackageInfo();
		map.packageName = "com.baidu.BaiduMap";
		// Once the map app's package is installed in the shadow package manager, the same button
		// targets that app's package instead of the page.
		shadowOf(activity.getPackageManager()).installPackage(map);
		ViewAnimator.showServiceDialog(activity, "4008001234", "1 Market Street #5");
		dialog.DialogHelper.dialog.findViewById(R.id.gotomap).performClick();
		assertEquals("com.baidu.BaiduMap", shadowOf(activity).getNextStartedActivity().getPackage());
	}

	@Test
	public void messageDialogShowsTheButtonLabelsItIsGiven() {
		ListMessageDialog.ListMessageDialogBuilder builder = new ListMessageDialog.ListMessageDialogBuilder(activity);
		builder.setContentView(LayoutInflater.from(activity).inflate(R.layout.dialog_upgrade_layout, null));
		// The label is shown even though no listener is given.
		builder.setNegativeButton("Later", null);
		ListMessageDialog shown = builder.create();
		assertEquals("Later", ((TextView) shown.findViewById(R.id.negativeButton)).getText().toString());
	}
}

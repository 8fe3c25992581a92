/*
 * Robolectric tests for the message box, about-us, after-service, web page and picture pager
 * screens. Each test opens a screen with the extras it reads, waits for server data with
 * Shop.waitFor, and checks adapter counts, bound text and what the screen starts or loads. The
 * message test also calls the list callbacks directly on the activity to check the rows that
 * remain after them.
 */
package com.mx.talbetia.lord.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.mx.store43720.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.config.AppState;
import app.config.Constants;
import testsupport.Shop;
import testsupport.ShopTestCase;

import java.util.ArrayList;
import java.util.List;

public class MessagesAndInfoTest extends ShopTestCase {

	@Test
	public void messageBoxListsTheMallsMessagesAndAQuestionAskedJoinsThem() {
		// FROM_LAY shop_message lists the mall's messages; while logged out, the editor button
		// goes to login.
		MessageBoxActivity box = open(MessageBoxActivity.class, new Intent().putExtra("FROM_LAY", "shop_message"));
		Shop.waitFor(() -> box.messageAdapter != null);
		assertEquals(2, box.messageAdapter.getCount());
		box.findViewById(R.id.editor_btn).performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(box).getNextStartedActivity().getComponent().getClassName());

		Shop.login();
		box.findViewById(R.id.editor_btn).performClick();
		// Logged in, the editor button opens a dialog; its positive button posts the typed
		// question, which becomes the third message.
		Dialog ask = ShadowDialog.getLatestDialog();
		((EditText) ask.findViewById(R.id.dialog_editText)).setText("Do you deliver on Sunday?");
		ask.findViewById(R.id.positiveButton).performClick();
		Shop.waitFor(() -> box.messageAdapter.getCount() == 3);
		assertEquals(3, box.messageIds.size());
		// With the task's messages set to null, the load and refresh callbacks run directly; the
		// row read afterwards at position 2 still holds the question.
		box.messageTask.messages = null;
		new MessageListLoadCallback(box, "shop_message").onSuccess();
		new MessageListRefreshCallback(box, "shop_message").onSuccess();
		View row = box.messageAdapter.getView(2, null, box.messageList);
		assertTrue(((TextView) row.findViewById(R.id.qcontent)).getText().toString().contains("Do you deliver on Sunday?"));
		assertTrue(!ask.isShowing());
	}

	@Test
	public void storeNewsListsTheStoresNews() {
		Constants.storeUid = "s1";
		// store_message lists the news of the store in Constants.storeUid, set just before: one
		// item, and no editor button.
		MessageBoxActivity box = open(MessageBoxActivity.class, new Intent().putExtra("FROM_LAY", "store_message"));
		Shop.waitFor(() -> box.messageAdapter != null);
		assertEquals(1, box.messageAdapter.getCount());
		assertEquals(View.GONE, box.findViewById(R.id.editor_btn).getVisibility());
	}

	@Test
	public void aboutUsShowsTheMallsText() {
		AboutOurActivity about = open(AboutOurActivity.class, new Intent());
		Shop.waitFor(() -> about.aboutContentView.getText().length() > 0);
		assertEquals("Mall", about.aboutTitleView.getText().toString());
	}

	@Test
	public void afterServiceShowsTheMallServiceRecord() {
		// The after-service screen reads AppState.mallService, so HomeShopActivity is built first
		// and the test waits for it to fill that value, then finishes it at the end.
		HomeShopActivity home = Robolectric.buildActivity(HomeShopActivity.class).setup().get();
		Shop.waitFor(() -> AppState.mallService != null);
		AfterServiceActivity service = open(AfterServiceActivity.class, new Intent());
		assertEquals("4008001235", ((TextView) service.findViewById(R.id.after_the_phone)).getText().toString());
		assertEquals("Service desk", ((TextView) service.findViewById(R.id.after_the_contact)).getText().toString());
		home.finish();
	}

	@Test
	public void webPagesLoadTheirAddressesAndKeepLinksInside() {
		ActivityController<HtmlActivity> controller = Robolectric.buildActivity(HtmlActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), HtmlActivity.class).putExtra("addressUrl", server.baseUrl() + "page/s1")).setup();
		HtmlActivity html = controller.get();
		WebView web = html.findViewById(R.id.webView);
		// The pause and resume run before the URL check.
		controller.pause().resume();
		assertEquals(server.baseUrl() + "page/s1", shadowOf(web).getLastLoadedUrl());
		// A volume key is not handled, so onKeyDown returns false and the screen stays open.
		assertFalse(html.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		assertFalse(html.isFinishing());
		// The web client returns true for a page link and loads it in the same WebView, so the
		// last loaded URL becomes page/s2.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.baseUrl() + "page/s2"));
		assertEquals(server.baseUrl() + "page/s2", shadowOf(web).getLastLoadedUrl());

		HtmlGraphicDetailsActivity details = open(HtmlGraphicDetailsActivity.class, new Intent().putExtra("uid", "s1").putExtra("id", "g1"));
		WebView page = details.findViewById(R.id.webView);
		// The graphic details address is built from the base URL, the store uid and the goods id,
		// giving page/s1/id/g1.
		assertEquals(server.baseUrl() + "page/s1/id/g1", shadowOf(page).getLastLoadedUrl());
		details.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		assertFalse(details.isFinishing());
		assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, server.baseUrl() + "page/s1/id/g2"));
	}

	@Test
	public void picturePagerShowsEachPictureWithADotThatFollowsThePage() {
		ArrayList<String> pictures = new ArrayList<>(List.of(server.baseUrl() + "images/goods1.png", server.baseUrl() + "images/goods2.png"));
		ImagePagerActivity pager = open(ImagePagerActivity.class, new Intent().putStringArrayListExtra("pictureList", pictures));
		ViewPager viewPager = pager.findViewById(R.id.viewpager2);
		assertEquals(2, viewPager.getAdapter().getCount());
		android.view.ViewGroup dots = pager.findViewById(R.id.viewGroup_lay);
		assertEquals(2, dots.getChildCount());
		// Moving to page 1 marks dot 1 with ad_radio_checked and sets dot 0 back to
		// ad_radio_normal2.
		viewPager.setCurrentItem(1);
		assertEquals(R.drawable.ad_radio_checked, shadowOf(dots.getChildAt(1).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.ad_radio_normal2, shadowOf(dots.getChildAt(0).getBackground()).getCreatedFromResId());
	}
}

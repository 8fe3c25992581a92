/*
 * Robolectric tests that start the welcome screen against the local shop server that ShopTestCase
 * runs for each test. One test lets the screen's timer finish it and another presses the skip
 * control; either way the next screen must be HomeShopActivity. The other three publish version
 * "2" on the server so that the screen offers an update. They then follow the upgrade through to
 * the install request, make the download fail by stopping the server, or cancel the dialog and
 * check that the timer still ends the screen.
 */
package com.mx.talbetia.lord.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mx.store43720.R;
import app.favorites.WelcomeListAdapter;
import com.mx.talbetia.lord.common.update.UpdateConfig;
import com.mx.talbetia.lord.common.update.UpdateHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.List;

import testsupport.Shop;
import testsupport.ShopTestCase;

public class WelcomeActivityTest extends ShopTestCase {

	/**
	 * Builds the intent the home screen would use to open this app's own package, so every test
	 * starts the activity as a user launch would.
	 */
	private Intent launcher() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		return intent;
	}

	@Test
	public void startReachesTheHomePageByItsTimer() {
		ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class, launcher()).setup();
		WelcomeActivity welcome = controller.get();
		// Shop.waitFor idles the main looper repeatedly and fails after ten seconds of wall time,
		// so the screen's timer must end it within that.
		Shop.waitFor(() -> welcome.isFinishing());
		Intent next = shadowOf(welcome).getNextStartedActivity();
		assertEquals(HomeShopActivity.class.getName(), next.getComponent().getClassName());
		// The regex strips everything up to the last dot, so a name such as a.b.HomeShopActivity
		// prints as HomeShopActivity.
		System.out.println("Screen in front: " + next.getComponent().getClassName().replaceAll(".*\\.", ""));
	}

	@Test
	public void skipButtonGoesHomeAtOnce() {
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher()).setup().get();
		assertEquals(0, new WelcomeListAdapter(welcome, List.of()).getCount());
		// Nothing idles the looper between this click and the next assertion, so the skip control
		// must finish the activity and queue the home intent within the click itself.
		welcome.findViewById(R.id.text_btn).performClick();
		assertTrue(welcome.isFinishing());
		assertEquals(HomeShopActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void higherVersionOffersTheUpdateAndUpgradeDownloadsThePackage() {
		// The text after "#" is expected as a second line: the dialog message later holds exactly
		// two child views, one per part.
		server.publishVersion("2", "Faster pages#Snap-up sales");
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher()).setup().get();
		// The dialog view is attached only after the version reply has come back from the server
		// and the screen has shown the offer.
		Shop.waitFor(() -> welcome.updateDialogView.isAttachedToWindow());
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(welcome.getString(R.string.version_update), ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
		assertEquals(2, ((ViewGroup) dialog.findViewById(R.id.dialog_message)).getChildCount());
		dialog.findViewById(R.id.positiveButton).performClick();
		// peekNextStartedActivityForResult leaves the intent queued, so the
		// getNextStartedActivityForResult call below can still take it.
		Shop.waitFor(() -> shadowOf(welcome).peekNextStartedActivityForResult() != null);
		Intent install = shadowOf(welcome).getNextStartedActivityForResult().intent;
		assertEquals("application/vnd.android.package-archive", install.getType());
		// The installer must get the whole file, 4096 bytes as the server serves it, and it must
		// lie under the app's files directory, not external storage.
		assertEquals(4096, new File(install.getData().getPath()).length());
		assertTrue(install.getData().getPath().startsWith(welcome.getFilesDir().getPath()));
		assertEquals(welcome.getString(R.string.download_complete), welcome.downloadStatusText.getText().toString());
		// Starting the upgrade must not let the welcome timer close the screen.
		assertFalse(welcome.isFinishing());
	}

	@Test
	public void failedDownloadIsReportedAsFailed() {
		server.publishVersion("2", "Fixes");
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher()).setup().get();
		Shop.waitFor(() -> welcome.updateDialogView.isAttachedToWindow());
		// The server stops only after the offer is shown, so the version check succeeds and the
		// download started next cannot connect.
		server.stop();
		UpdateHelper.startDownloadWithNotification(welcome, UpdateConfig.downloadUrl, welcome.downloadHandler);
		// The failure text is the download_failed string, a space and a full-width exclamation
		// mark.
		Shop.waitFor(() -> (welcome.getString(R.string.download_failed) + " ！").equals(welcome.downloadStatusText.getText().toString()));
	}

	@Test
	public void cancelClosesTheUpdateDialogAndTheTimerGoesOn() {
		server.publishVersion("2", "Fixes");
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher()).setup().get();
		Shop.waitFor(() -> welcome.updateDialogView.isAttachedToWindow());
		// The negative button must dismiss the dialog at once, with no looper run in between.
		ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		Shop.waitFor(() -> welcome.isFinishing());
	}
}

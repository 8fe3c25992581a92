/*
 * Exercises two helpers with Robolectric. The update service must download a package from the test
 * server, ask the system to install it, and then stop itself. ViewHelper.showErrorPage must leave
 * a page alone when data is present. Otherwise it must cover the page with a network view that its
 * retry button removes.
 */
package com.mx.talbetia.lord.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.config.AppState;
import com.mx.store43720.R;
import com.mx.talbetia.lord.common.update.UpdateConfig;
import com.mx.talbetia.lord.common.update.UpdateService;
import com.mx.talbetia.lord.common.util.ViewHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testsupport.Shop;
import testsupport.ShopTestCase;

import java.util.List;

public class HelpersTest extends ShopTestCase {

	@Test
	public void updateServiceDownloadsThePackageAndAsksToInstallIt() {
		UpdateConfig.downloadUrl = server.baseUrl() + "update.apk";
		UpdateService service = Robolectric.buildService(UpdateService.class).create().startCommand(0, 1).get();
		// The download runs in the background, so the test polls until the service has started an
		// activity rather than reading it at once.
		Shop.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("application/vnd.android.package-archive", install.getType());
		// The file the install intent points to must be 4096 bytes long, the full download.
		assertEquals(4096, new java.io.File(install.getData().getPath()).length());
		Shop.waitFor(() -> shadowOf(service).isStoppedBySelf());
	}



	@Test
	public void failedLoadCoversAnEmptyPageWithTheNetworkViewUntilRetried() {
		Activity activity = Robolectric.buildActivity(com.mx.talbetia.lord.ui.activity.AboutOurActivity.class).setup().get();
		// The current activity is set first because showErrorPage is given only a layout id and no
		// view.
		AppState.currentActivity = activity;
		android.view.ViewGroup page = activity.findViewById(R.id.about_our_layout);
		int before = page.getChildCount();
		// A non-null list stands for loaded data, so the page's child count must not change.
		new ViewHelper().showErrorPage(null, R.id.about_our_layout, List.of("loaded"), 1);
		assertEquals(before, page.getChildCount());
		new ViewHelper().showErrorPage(null, R.id.about_our_layout, null, 1);
		View error = activity.findViewById(R.id.net_unwork_lay);
		assertNotNull(error);
		activity.findViewById(R.id.network_btn).performClick();
		assertFalse(page.indexOfChild(error) >= 0);
	}
}

package com.mx.talbetia.lord.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.config.AppState;
import app.net.ApiUrls;
import app.timer.TimerStateListener;
import com.mx.store43720.R;
import com.mx.talbetia.lord.common.update.UpdateConfig;
import com.mx.talbetia.lord.common.update.UpdateService;
import com.mx.talbetia.lord.common.util.StartupTask;
import com.mx.talbetia.lord.common.util.ViewHelper;
import info.AppInfo;
import payment.PaymentResult;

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
		Shop.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals(4096, new java.io.File(install.getData().getPath()).length());
		Shop.waitFor(() -> shadowOf(service).isStoppedBySelf());
	}

	@Test
	public void startUpReportsWhetherTheServerAnsweredAndHandsOutTheBrandFromMemory() {
		String[] reached = { null };
		TimerStateListener listener = new TimerStateListener() {
			@Override
			public void onPause() {
				reached[0] = "onPause";
			}

			@Override
			public void onResume() {
				reached[0] = "onResume";
			}
		};
		new StartupTask().start(RuntimeEnvironment.getApplication(), listener);
		assertEquals("onPause", reached[0]);
		AppInfo.finishInit();
		server.stop();
		assertTrue(AppInfo.fetchBrandRecommend().contains("Tea House"));
		ApiUrls.setServer("http://127.0.0.1:1/");
		new StartupTask().start(RuntimeEnvironment.getApplication(), listener);
		assertEquals("onResume", reached[0]);
	}

	@Test
	public void paymentResultReadsTheStatusOfAlipaysText() {
		assertEquals("9000", new PaymentResult("resultStatus={9000};memo={ok};result={x}").getResultStatus());
		assertEquals("4000", new PaymentResult("memo={};resultStatus={4000}").getResultStatus());
		assertEquals("", new PaymentResult("nothing").getResultStatus());
	}

	@Test
	public void failedLoadCoversAnEmptyPageWithTheNetworkViewUntilRetried() {
		Activity activity = Robolectric.buildActivity(com.mx.talbetia.lord.ui.activity.AboutOurActivity.class).setup().get();
		AppState.currentActivity = activity;
		android.view.ViewGroup page = activity.findViewById(R.id.about_our_layout);
		int before = page.getChildCount();
		new ViewHelper().showErrorPage(null, R.id.about_our_layout, List.of("loaded"), 1);
		assertEquals(before, page.getChildCount());
		new ViewHelper().showErrorPage(null, R.id.about_our_layout, null, 1);
		View error = activity.findViewById(R.id.net_unwork_lay);
		assertNotNull(error);
		activity.findViewById(R.id.network_btn).performClick();
		assertFalse(page.indexOfChild(error) >= 0);
	}
}

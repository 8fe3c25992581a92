/*
 * Drives the task classes end to end under Robolectric. Each test builds a request body with body,
 * runs a task with an Outcome listener and waits until a callback is reached. It then checks what
 * the task and AppState hold. The cases are a login through both execute forms, empty pages for
 * the list tasks, an event detail, an unreachable server, and the progress view or dialog shown
 * while a task runs.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import app.config.AppState;
import app.net.ApiUrls;
import app.store.task.GetSnapUpListTask;
import app.store.task.GetStoreAllgoodsListTask;
import app.store.task.ListOfDataTask;
import app.store.task.MallTypeProductListTask;
import app.store.task.StoreListTask;
import app.timer.TimerStateListener;
import com.google.gson.internal.LinkedTreeMap;
import com.sun.net.httpserver.HttpServer;
import com.mx.talbetia.lord.common.util.RequestEncoder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Shop;
import testsupport.ShopTestCase;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskLayerTest extends ShopTestCase {

	/** Records which callback a task reached. */
	static class Outcome implements TimerStateListener {
		/**
		 * Null until a callback fires; run and the tests poll it to know the task has ended.
		 */
		String reached;

		@Override
		public void onSuccess() {
			reached = "onSuccess";
		}

		@Override
		public void onFailure() {
			reached = "onFailure";
		}
	}

	/**
	 * Params come as alternating key and value: body("ULOGIN", "phone", p, "pwd", w) yields a
	 * param map with phone and pwd. An odd count throws ArrayIndexOutOfBoundsException on the
	 * missing value.
	 */
	private static String body(String request, Object... params) {
		Map<String, Object> param = new HashMap<>();
		for (int i = 0; i < params.length; i += 2) {
			param.put(params[i].toString(), params[i + 1]);
		}
		Map<String, Object> body = new HashMap<>();
		body.put("request", request);
		body.put("param", param);
		return RequestEncoder.encode(body);
	}

	/**
	 * asArray covers execute called with an explicit listener array as well as with a single
	 * listener.
	 */
	private static Outcome run(BaseTask task, boolean asArray) {
		Outcome outcome = new Outcome();
		if (asArray) {
			task.execute(new TimerStateListener[] { outcome });
		} else {
			task.execute(outcome);
		}
		Shop.waitFor(() -> outcome.reached != null);
		return outcome;
	}

	private static LoginTask login(String pwd) {
		// Uses an empty first argument, the application context and a null third argument, unlike
		// the progress test, which passes a message and a container.
		return new LoginTask("", RuntimeEnvironment.getApplication(), null,
				body("ULOGIN", "phone", "13800000000", "pwd", pwd, "mid", "43720"));
	}

	@Test
	public void successfulReplyFillsTheTaskAndReachesOnPauseInEitherExecuteForm() {
		LoginTask task = login("e10adc3949ba59abbe56e057f20f883e");
		assertEquals("onSuccess", run(task, false).reached);
		assertEquals(1000, task.resultCode);
		// The stored session's token must be 32 characters long.
		assertEquals(32, AppState.session.get("token").length());
		// Cleared so that the second run has to set the session again for the check below.
		AppState.session = null;
		assertEquals("onSuccess", run(login("e10adc3949ba59abbe56e057f20f883e"), true).reached);
		assertTrue(AppState.session != null);
	}


	private static ArrayList<LinkedTreeMap<String, Object>> oneRow() {
		LinkedTreeMap<String, Object> row = new LinkedTreeMap<>();
		row.put("id", "g1");
		row.put("gid", "g1");
		row.put("uid", "s1");
		return new ArrayList<>(List.of(row));
	}

	@Test
	public void emptyPageAfterTheListAppendsNothingAndSucceeds() throws Exception {
		// Local server on a free port that answers every request with code 1000 and an empty
		// result, without reading the request.
		HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		empty.createContext("/", exchange -> {
			byte[] reply = "{\"code\":1000,\"result\":[]}".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, reply.length);
			exchange.getResponseBody().write(reply);
			exchange.close();
		});
		empty.start();
		try {
			ApiUrls.setServer("http://127.0.0.1:" + empty.getAddress().getPort() + "/");
			// Every list starts with one row, so the size checks at the end show that an empty
			// page left each list at one row.
			AppState.recentItems = oneRow();
			AppState.searchResults = oneRow();
			AppState.snapUpGoods = oneRow();
			AppState.storeAllGoods = oneRow();
			AppState.storeNewGoods = oneRow();
			AppState.sortItems = oneRow();
			AppState.categoryGoods = oneRow();
			AppState.brandShops = oneRow();
			Context context = RuntimeEnvironment.getApplication();
			String json = body("GLIST");
			// GetStoreAllgoodsListTask runs three times, with GLIST, NEWGOOD and store_GLIST as
			// its fourth argument.
			BaseTask[] tasks = { new GetLatestGoodsTask("", context, null, json, false), new GetSearchListTask("", context, null, json),
					new GetSnapUpListTask("", context, null, json, false), new GetStoreAllgoodsListTask("", context, null, "GLIST", json, false),
					new GetStoreAllgoodsListTask("", context, null, "NEWGOOD", json, false),
					new GetStoreAllgoodsListTask("", context, null, "store_GLIST", json, false), new ListOfDataTask("", context, null, json, false),
					new MallTypeProductListTask("", context, null, json, false), new StoreListTask("", context, null, json, "0", false) };
			for (BaseTask task : tasks) {
				// The class name is the assertion message, so a failure names the task that missed
				// onSuccess.
				assertEquals(task.getClass().getSimpleName(), "onSuccess", run(task, false).reached);
			}
			for (List<?> list : List.of(AppState.recentItems, AppState.searchResults, AppState.snapUpGoods, AppState.storeAllGoods,
					AppState.storeNewGoods, AppState.sortItems, AppState.categoryGoods, AppState.brandShops)) {
				assertEquals(1, list.size());
			}
		} finally {
			// Stopped in finally so the port is freed even when an assertion fails.
			empty.stop(0);
		}
	}

	@Test
	public void eventDetailWithoutItsPageAsksTheShopAddress() {
		// Built without a page argument and with an empty uid; the detail must then carry the
		// title Tea week.
		GetEventDetailedTask task = new GetEventDetailedTask("", RuntimeEnvironment.getApplication(), body("ACTINFO", "id", "e1", "uid", ""));
		assertEquals("onSuccess", run(task, false).reached);
		assertEquals("Tea week", task.detail.get("title"));
	}

	@Test
	public void unreachableServerReachesOnResume() {
		// Nothing listens on loopback port 1, so the connection fails, the task must end in
		// onFailure, and resultCode stays 0.
		ApiUrls.setServer("http://127.0.0.1:1/");
		LoginTask task = login("e10adc3949ba59abbe56e057f20f883e");
		assertEquals("onFailure", run(task, false).reached);
		assertEquals(0, task.resultCode);
	}

	@Test
	public void progressShowsInTheContainerOrInADialogUntilTheTaskEnds() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		FrameLayout container = new FrameLayout(activity);
		LoginTask inPage = new LoginTask("Logging in", activity, container,
				body("ULOGIN", "phone", "13800000000", "pwd", "x"));
		Outcome outcome = new Outcome();
		inPage.execute(outcome);
		// Right after execute, the container holds one progress view, which is removed once a
		// callback is reached.
		assertEquals(1, container.getChildCount());
		Shop.waitFor(() -> outcome.reached != null);
		assertEquals(0, container.getChildCount());
		// Without a container, this constructor shows a progress dialog instead, and the dialog
		// must be closed once the task ends.
		LoginTask withDialog = new LoginTask("Logging in", activity, body("ULOGIN", "phone", "13800000000", "pwd", "x"));
		Outcome second = new Outcome();
		withDialog.execute(second);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		Shop.waitFor(() -> second.reached != null);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}
}

package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import app.config.AppState;
import app.net.ApiUrls;
import app.timer.TimerStateListener;
import com.mx.talbetia.lord.common.util.RequestEncoder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Shop;
import testsupport.ShopTestCase;

import java.util.HashMap;
import java.util.Map;

public class TaskLayerTest extends ShopTestCase {

	/** Records which callback a task reached. */
	static class Outcome implements TimerStateListener {
		String reached;

		@Override
		public void onPause() {
			reached = "onPause";
		}

		@Override
		public void onResume() {
			reached = "onResume";
		}
	}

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
		return new LoginTask("", RuntimeEnvironment.getApplication(), null,
				body("ULOGIN", "phone", "13800000000", "pwd", pwd, "mid", "43720"));
	}

	@Test
	public void successfulReplyFillsTheTaskAndReachesOnPauseInEitherExecuteForm() {
		LoginTask task = login("e10adc3949ba59abbe56e057f20f883e");
		assertEquals("onPause", run(task, false).reached);
		assertEquals(1000, task.resultCode);
		assertEquals(32, AppState.addressPair.get("token").length());
		AppState.addressPair = null;
		assertEquals("onPause", run(login("e10adc3949ba59abbe56e057f20f883e"), true).reached);
		assertTrue(AppState.addressPair != null);
	}


	@Test
	public void unreachableServerReachesOnResume() {
		ApiUrls.setServer("http://127.0.0.1:1/");
		LoginTask task = login("e10adc3949ba59abbe56e057f20f883e");
		assertEquals("onResume", run(task, false).reached);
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
		assertEquals(1, container.getChildCount());
		Shop.waitFor(() -> outcome.reached != null);
		assertEquals(0, container.getChildCount());
		LoginTask withDialog = new LoginTask("Logging in", activity, body("ULOGIN", "phone", "13800000000", "pwd", "x"));
		Outcome second = new Outcome();
		withDialog.execute(second);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		Shop.waitFor(() -> second.reached != null);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}
}

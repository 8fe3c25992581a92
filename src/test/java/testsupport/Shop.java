package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.config.AppState;
import app.config.Constants;
import app.net.HttpClientFactory;
import com.google.gson.reflect.TypeToken;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;
import app.task.LoginTask;
import app.timer.TimerStateListener;
import com.mx.talbetia.lord.common.util.CryptoUtil;
import com.mx.talbetia.lord.common.util.RequestEncoder;
import org.robolectric.RuntimeEnvironment;
import app.gateway.GatewayConfig;
import app.net.ApiUrls;
import shop.ShopServer;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

/** Runs the shop stand-in for one test and points the app at it. */
public final class Shop {
	private Shop() {
	}

	/** Starts a fresh shop stand-in on a free port and empties the app's shared state. */
	public static ShopServer start() throws Exception {
		ShopServer server = new ShopServer(new File("stubs")).start(0);
		ApiUrls.setServer(server.baseUrl());
		GatewayConfig.setGatewayUrl(server.baseUrl() + "gateway");
		for (Field field : AppState.class.getDeclaredFields()) {
			if (Modifier.isStatic(field.getModifiers()) && !field.getType().isPrimitive()) {
				field.set(null, null);
			}
		}
		return server;
	}

	/** Logs the seeded user in through the app's own login task. */
	public static void login() {
		login("13800000000", "123456");
	}

	public static void login(String phone, String password) {
		HashMap<String, Object> param = new HashMap<>();
		param.put("phone", phone);
		param.put("pwd", CryptoUtil.encrypt(password));
		HashMap<String, Object> body = new HashMap<>();
		body.put("request", "ULOGIN");
		body.put("param", param);
		LoginTask task = new LoginTask("", RuntimeEnvironment.getApplication(), null, RequestEncoder.encode(body));
		boolean[] done = { false };
		task.execute(new TimerStateListener() {
			@Override
			public void onSuccess() {
				done[0] = true;
			}

			@Override
			public void onFailure() {
				done[0] = true;
			}
		});
		waitFor(() -> done[0]);
	}

	/** Sends the stand-in a request as the app does, with the logged-in user's token. */
	public static HashMap<String, Object> post(String request, Object... params) throws Exception {
		HashMap<String, Object> param = new HashMap<>();
		param.put("mid", Constants.mallId);
		if (AppState.session != null) {
			param.put("token", AppState.session.get("token"));
		}
		for (int i = 0; i < params.length; i += 2) {
			param.put(params[i].toString(), params[i + 1]);
		}
		HashMap<String, Object> body = new HashMap<>();
		body.put("request", request);
		body.put("param", param);
		HttpClient client = new HttpClientFactory().createHttpClient(5000, 5000);
		try {
			HttpPost post = new HttpPost(ApiUrls.mainUrl);
			post.setEntity(new StringEntity(RequestEncoder.encode(body), "UTF-8"));
			return RequestEncoder.parseJson(EntityUtils.toString(client.execute(post).getEntity(), "UTF-8"),
					new TypeToken<HashMap<String, Object>>() {});
		} finally {
			client.getConnectionManager().shutdown();
		}
	}

	/**
	 * Waits, without running the main looper, until a task's background work holds, then runs the
	 * looper. Tasks that page merge their rows into the shared lists in the background, so a list
	 * laid out before the task reports back would see rows it was not told of.
	 */
	public static void waitForBackground(BooleanSupplier condition) {
		poll(condition, false);
		waitFor(() -> true);
	}

	/** Runs the main looper until the condition holds, for at most ten seconds. */
	public static void waitFor(BooleanSupplier condition) {
		poll(condition, true);
	}

	private static void poll(BooleanSupplier condition, boolean runLooper) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			if (runLooper) {
				shadowOf(Looper.getMainLooper()).idle();
			}
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("condition not met in time");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}
}

package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.config.AppState;
import app.gateway.GatewayConfig;
import app.net.ApiUrls;
import shop.ShopServer;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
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

	/** Runs the main looper until the condition holds, for at most ten seconds. */
	public static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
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

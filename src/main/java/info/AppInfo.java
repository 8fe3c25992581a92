/*
 * The shop server's feeds that are not tied to one screen's task: the home banners, the brand
 * recommendation, the ad pictures, the store event picture and the update record. Each answers the
 * server's JSON text, or "" when the server can't be reached. A feed asked for on the main thread
 * is fetched on a worker thread while the caller waits. The brand recommendation is fetched once by
 * the start-up task and then handed out from memory.
 */
package info;

import android.os.Looper;

import app.config.Constants;
import app.net.ApiUrls;
import app.net.HttpClientFactory;
import com.mx.talbetia.lord.common.util.RequestEncoder;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;

import java.util.HashMap;
import java.util.Map;

public class AppInfo {
	private static volatile String brandRecommend = "";
	private static volatile boolean initFinished = false;

	public static String fetchBanners() {
		return request("BANNER");
	}

	public static String fetchBrandRecommend() {
		return initFinished && brandRecommend.length() != 0 ? brandRecommend : request("BRANDREC");
	}

	public static String fetchAdData() {
		return request("ADVERT");
	}

	public static String getEventInfo() {
		return request("STOREACT");
	}

	public static String getVersionName() {
		return request("VERSION");
	}

	/** Fetches the data the start-up hands out from memory; true when the server answered. */
	public static boolean loadStartData() {
		brandRecommend = request("BRANDREC");
		return brandRecommend.length() != 0;
	}

	public static void finishInit() {
		initFinished = true;
	}

	private static String request(final String code) {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			return post(code);
		}
		final String[] reply = { "" };
		Thread worker = new Thread(new Runnable() {
			@Override
			public void run() {
				reply[0] = post(code);
			}
		});
		worker.start();
		try {
			worker.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		return reply[0];
	}

	private static String post(String code) {
		Map<String, String> param = new HashMap<String, String>();
		param.put("mid", Constants.mallId);
		param.put("uid", Constants.storeUid);
		Map<String, Object> body = new HashMap<String, Object>();
		body.put("request", code);
		body.put("param", param);
		HttpClient client = new HttpClientFactory().createHttpClient(15000, 15000);
		try {
			HttpPost post = new HttpPost(ApiUrls.mainUrl);
			post.setEntity(new StringEntity(RequestEncoder.encode(body), "UTF-8"));
			return EntityUtils.toString(client.execute(post).getEntity(), "UTF-8");
		} catch (Exception e) {
			return "";
		} finally {
			client.getConnectionManager().shutdown();
		}
	}
}

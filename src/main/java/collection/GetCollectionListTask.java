/*
 * Posts the request JSON to the service endpoint and keeps the returned list of collection entries
 * in items on this task. On code 1000 the list is stored; on 1001 only resultCode is set.
 * Connection timeouts and socket errors tag status as socketException for getErrorType before
 * being rethrown. Every call shuts down the HTTP client it created.
 */
package collection;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import app.task.BaseTask;

import app.timer.TimerStateListener;

import com.google.gson.internal.LinkedTreeMap;

import app.net.ApiUrls;
import app.net.HttpClientFactory;

import com.mx.talbetia.lord.common.util.RequestEncoder;

import java.net.SocketException;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;

/**
 * 抓取收藏清單
 * 
 */
public class GetCollectionListTask extends BaseTask {

	public static final String TAG = "GetCollectionListTask";

	public String url = ApiUrls.serviceUrl;
	public String label;

	public static int HTTP_NOT_FOUND = 404;
	private String status = "other";

	/**
	 * 参数
	 */
	public String json;

	/**
	 * Starts at 0 and becomes 1000 or 1001 after a response carrying that code; other codes keep
	 * the previous value.
	 */
	public int resultCode = 0;// 成功失敗判斷
	/**
	 * Null until the first code-1000 response; later responses refill this same list object.
	 */
	public ArrayList<LinkedTreeMap<String, Object>> items = null;

	/**
	 * Leaves json null, so it must be assigned before performRequest builds the body.
	 */
	public GetCollectionListTask(String message, Context context) {
		super(message, context);
	}

	public GetCollectionListTask(String message, Context context, String json) {
		super(message, context);
		this.json = json;
	}

	public GetCollectionListTask(String message, Context context,
			ViewGroup layout, String json) {
		super(message, context, layout);
		this.json = json;
	}

	public String getErrorType() {
		return this.status;
	}

	@Override
	public void onPreExecuteFinished() {
		// not support for now
	}

	@Override
	public void reportSuccess(TimerStateListener listener) {
		listener.onSuccess();
	}

	@Override
	public void performRequest() throws Exception {

		HttpClient client = new HttpClientFactory().createHttpClient(15000, 15000);
		HttpPost httpRequest = new HttpPost(url);
		Log.d(TAG, "URL" + " == " + url);
		Log.d(TAG, "json" + " == " + json);
		httpRequest.setEntity(new StringEntity(json, "UTF-8"));

		try {
			HttpResponse httpResponse = client.execute(httpRequest);
			String resultString = EntityUtils.toString(httpResponse
					.getEntity());
			Log.d(TAG, "resultString == " + resultString);

			if (resultString == null || resultString.equals("")) {
				throw new Exception("执行未能得到正常的结果");
			}
			HashMap<String,Object> result = RequestEncoder.parseJson(
					resultString, new GetCollectionListTypeReference(this));
			// The code is parsed from its text as a Double and truncated, so 1000.0 counts as
			// 1000; a missing or empty code matches neither branch.
			if (result.get("code") != null && !result.get("code").equals("") && Double.valueOf(result.get("code").toString()).intValue() == 1000) {
				this.resultCode = 1000;
				ArrayList<LinkedTreeMap<String, Object>> list = (ArrayList<LinkedTreeMap<String, Object>>) result
						.get("result");
				// After the first load, the existing list is emptied and refilled instead of
				// replaced, so anything holding a reference to items sees the new entries.
				if (items == null) {
					items = list;
				} else {
					items.removeAll(items);
					items.addAll(list);
				}
			} else if (result.get("code") != null && !result.get("code").toString().equals("") && Double.valueOf(result.get("code").toString()).intValue() == 1001) {
				this.resultCode = 1001;
			}
		} catch (ConnectTimeoutException e) {
			// Timeouts and socket failures set status to socketException for getErrorType; other
			// exceptions leave it at other.
			this.status = "socketException";
			Log.d(TAG, e.getMessage() + "");
			throw e;
		} catch (SocketException e) {
			this.status = "socketException";
			Log.d(TAG, e.getMessage() + "");
			throw e;
		} catch (Exception e) {
			Log.d(TAG, e.getMessage() + "");
			throw e;
		} finally {
			client.getConnectionManager().shutdown();
		}
	}

	@Override
	public void reportFailure(TimerStateListener listener) {
		listener.onFailure();
	}

}

/*
 * Posts the caller's JSON to url and, when the server answers with code 1000, keeps the reply's
 * result object in addressMessage. performRequest does all the network work and throws on failure.
 * reportSuccess and reportFailure only forward to the listener. getErrorType tells callers whether
 * a failure was a connect timeout or socket error ("socketException") or anything else ("other").
 * json must be set, by a constructor or directly, before performRequest runs.
 */
package app.store.task;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.google.gson.internal.LinkedTreeMap;
import app.net.ApiUrls;
import app.net.HttpClientFactory;
import app.task.BaseTask;
import app.timer.TimerStateListener;

import java.net.SocketException;
import java.util.HashMap;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;

import com.mx.talbetia.lord.common.util.RequestEncoder;

/**
 * 获取地址信息
 * 
 * */
public class GetAddressMessageTask extends BaseTask {
	public static final String TAG = "GetAddresstMessageTask";
	public String label;
	public static int NOT_FOUND_CODE = 404;
	public String url = ApiUrls.PayWayApi;
	/**
	 * Only the timeout and socket catch blocks set this to "socketException", and nothing resets
	 * it, so a reused task keeps the last network failure.
	 */
	private String status = "other";
	public String json;
	public LinkedTreeMap<String, Object> addressMessage = null;

	public GetAddressMessageTask(String label, Context ctx, ViewGroup zoneWrapper,
			String json) {
		super(label, ctx, zoneWrapper);
		this.json = json;
	}

	public GetAddressMessageTask(String label, Context ctx, String json) {
		super(label, ctx);
		this.json = json;
	}

	public GetAddressMessageTask(String label, Context ctx) {
		super(label, ctx);
	}

	public String getErrorType() {
		return this.status;
	}

	@Override
	public void reportSuccess(TimerStateListener listener) {
		listener.onSuccess();
	}

	@Override
	public void performRequest() throws Exception {
		final HttpClient httpClient = new HttpClientFactory()
				.createHttpClient(15000, 15000);// 建立httpclient
		HttpPost httpPost = new HttpPost(this.url);
		Log.d(TAG, "URL == " + this.url);
		Log.d(TAG, "json == " + json);
		// Built before the try, so a null json fails here without touching status.
		httpPost.setEntity(new StringEntity(this.json, "UTF-8"));
		try {
			HttpResponse httpResponse = httpClient.execute(httpPost);
			String resultString = EntityUtils.toString(httpResponse
					.getEntity());
			Log.d(TAG, "resultString == " + resultString);
			if ((resultString == null) || (resultString.equals(""))) {
				throw new Exception("执行未能得到正常的结果");
			}
			
			HashMap<String, Object> map = RequestEncoder.parseJson(resultString,
					new AddressMessageType(this));
			// The code is read through toString and Double.valueOf, so 1000, 1000.0 and "1000" all
			// match; a non-numeric code throws NumberFormatException, which the generic catch logs
			// and rethrows.
			if (map.get("code") != null
					&& !map.get("code").equals("")
					&& (Double.valueOf(map.get("code").toString()).intValue() == 1000)) {
				this.addressMessage = (LinkedTreeMap<String, Object>) map.get("result");
			} else if (map.get("code") != null
					&& !map.get("code").toString().equals("")
					&& (Double.valueOf(map.get("code").toString()).intValue() == 1001)) {
				// Code 1001 is treated as a failure; any other code falls through and returns
				// normally with addressMessage unchanged.
				throw new Exception("执行未能得到正常的结果");
			}
		} catch (ConnectTimeoutException e) {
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
			// Runs on every path, so each call's newly built client releases its connections even
			// when an exception is rethrown.
			httpClient.getConnectionManager().shutdown();
		}
	}

	@Override
	public void reportFailure(TimerStateListener listener) {
		listener.onFailure();
	}

	@Override
	public void onPreExecuteFinished() {

	}

}

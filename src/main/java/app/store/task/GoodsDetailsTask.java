/*
 * Fetches goods details by posting the caller's JSON to url and storing the result object of a
 * code 1000 reply in goodsDetails. A code 1001 reply is not thrown: performRequest records it in
 * resultCode and returns normally. Callers must therefore check resultCode as well as which
 * listener callback ran. Network errors set the status read by getErrorType and are rethrown after
 * the client is shut down.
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
 * 获取商品详情
 * 
 * */
public class GoodsDetailsTask extends BaseTask {

	public static final String TAG = "GetGoodsDetailsListTask";

	public String label;

	public static int NOT_FOUND_CODE = 404;

	public String url = ApiUrls.EventListApi;

	private String status = "other";

	public String json;

	/**
	 * Stays 0 until a 1000 or 1001 reply arrives; any other code leaves the previous value in
	 * place.
	 */
	public int resultCode = 0;

	public LinkedTreeMap<String, Object> goodsDetails = null;
	

	public GoodsDetailsTask(String label, Context ctx,
			ViewGroup zoneWrapper, String json) {
		super(label, ctx, zoneWrapper);
		this.json = json;
	}

	public GoodsDetailsTask(String label, Context ctx, String json) {
		super(label, ctx);
		this.json = json;
	}

	/**
	 * Passes an empty label to the base task and leaves json null, so json must be assigned before
	 * performRequest.
	 */
	public GoodsDetailsTask(String label, Context ctx) {
		super("", ctx);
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
					new GoodsDetailsType(this));
			// Code matching goes through Double.valueOf on the string form and then truncates, so
			// 1000.0 becomes 1000 and "1000.5" would also count as 1000.
			if ((map.get("code") != null) && (!map.get("code").equals(""))
					&& (Double.valueOf(map.get("code").toString()).intValue() == 1000)) {
				this.resultCode = 1000;
				LinkedTreeMap<String, Object> data = (LinkedTreeMap<String, Object>) map
						.get("result");
				// Both branches assign the new list, so each successful call replaces the previous
				// details with this response's result.
				if (this.goodsDetails == null) {
					this.goodsDetails = data;
				} else {
					this.goodsDetails = data;
				}

			} else if ((map.get("code") != null)
					&& (!map.get("code").toString().equals(""))
					&& (Double.valueOf(map.get("code").toString()).intValue() == 1001)) {
				this.resultCode = 1001;
			}

		} catch (ConnectTimeoutException e) {
			// Connect timeouts and socket errors share the one status value, so getErrorType
			// cannot tell them apart.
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

/*
 * Fetches one detail object from either the shop or the store endpoint, chosen by category. The
 * result goes into the public detail and resultCode fields. performRequest first picks the URL,
 * then posts the body with 15-second timeouts and parses the reply into a map. Code 1000 replaces
 * detail with the result object, and any other code sets resultCode to 1001. An empty reply throws
 * with a message from string resources. Network errors mark status, and the client is shut down in
 * every case.
 */
package app.task;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.mx.store43720.R;

import com.google.gson.internal.LinkedTreeMap;
import app.net.ApiUrls;
import app.net.HttpClientFactory;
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

public class GetEventDetailedTask extends BaseTask {

	public static final String TAG = "GetEventDetailedTask";// 日志
	public static int notFoundCode = 404;// 网络错误码定义
	public String requestName;
	public String url = ApiUrls.shopUrl; // 请求地址
	public String body; // 包体
	private String status = "other"; // 请求的状态
	/**
	 * Replaced on every code-1000 reply; other codes leave the previous object in place.
	 */
	public LinkedTreeMap<String, Object> detail = null;
	/**
	 * Only "homeShop" and "homeStore" change url; null or any other value keeps url as it was,
	 * initially shopUrl.
	 */
	public String category;
	public int resultCode;

	public String getErrorType() {
		return status;
	}

	public GetEventDetailedTask(String name, Context currentContext,
			ViewGroup container, String json, String category) {
		super(name, currentContext, container);
		this.body = json;
		this.category = category;
	}

	public GetEventDetailedTask(String name, Context currentContext) {
		super(name, currentContext);
	}

	public GetEventDetailedTask(String name, Context currentContext,
			String json) {
		super(name, currentContext);
		this.body = json;
	}

	@Override
	public void performRequest() throws Exception {
		
		// url is set here on each call rather than in the constructor, so changing category on the
		// same task before the next call switches endpoints.
		if ("homeShop".equals(category)) {
			url = ApiUrls.shopUrl;
		} else if ("homeStore".equals(category)) {
			url = ApiUrls.storeUrl;
		}
		
		// 创建请求
		HttpClient httpClient = new HttpClientFactory().createHttpClient(
				15000, 15000);
		HttpPost httpPost = new HttpPost(url);
		Log.d(TAG, "URL == " + url);

		Log.d(TAG, "json == " + body);
		StringEntity se = new StringEntity(body, "UTF-8");
		httpPost.setEntity(se);
		try {
			// 执行post请求
			HttpResponse response = httpClient.execute(httpPost);
			// 处理执行的结果
			String resultString = null;
			resultString = EntityUtils.toString(response.getEntity());
			Log.d(TAG, "resultString == " + resultString);
			if (resultString != null && !resultString.equals("")) {
				HashMap<String, Object> data = RequestEncoder.parseJson(
						resultString, new GetEventDetailedResponseType(this));
				if (data.get("code") != null
						&& !data.get("code").equals("")
						&& Double.valueOf(data.get("code").toString())
								.intValue() == 1000) {
					this.resultCode = 1000;
					// 数据获取成功
					LinkedTreeMap<String, Object> detail = (LinkedTreeMap<String, Object>) data
							.get("result");

					// Clearing the old map before replacing it empties that object for any code
					// that still holds a reference to it.
					if (this.detail == null) {
						this.detail = detail;
					}

					else {
						this.detail.clear();
						this.detail = detail;
					}

				} else {
					// Unlike the about task, every code other than 1000 counts as an error here,
					// including a missing code; detail is left unchanged.
					this.resultCode = 1001;
				}
				return;
			} else {
				// The message is read from app resources, so context must be set by the base
				// class.
				throw new Exception(context.getResources()
						.getString(R.string.failed_to_get));
			}
		} catch(ConnectTimeoutException e){
			status = "socketException";
			Log.d(TAG, "" + e.getMessage());
			throw e;
		} catch (SocketException e) {
			status = "socketException";
			Log.d(TAG, "" + e.getMessage());
			throw e;
		} catch (Exception e) {
			Log.d(TAG, "" + e.getMessage());
			throw e;
		} finally {
			httpClient.getConnectionManager().shutdown();
		}
	}

	@Override
	public void reportSuccess(TimerStateListener listener) {
		listener.onSuccess();
	}

	@Override
	public void reportFailure(TimerStateListener listener) {
		listener.onFailure();
	}

	@Override
	public void onPreExecuteFinished() {

	}

}

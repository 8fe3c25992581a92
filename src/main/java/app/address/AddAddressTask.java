/*
 * Posts a caller-supplied JSON string as a UTF-8 body to ApiUrls.ADDRESS_URL. The reply is
 * accepted only when its parsed code field reads as 1000; an empty body or any other code throws.
 * Connect timeouts and socket errors also set errorKind to "socketException" before being
 * rethrown, for callers to read through getErrorKind. reportSuccess and reportFailure just forward
 * to the listener.
 */
package app.address;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import app.task.BaseTask;
import app.timer.TimerStateListener;

import app.net.ApiUrls;
import app.net.HttpClientFactory;

import com.mx.talbetia.lord.common.util.RequestEncoder;

import java.net.SocketException;
import java.util.HashMap;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.entity.StringEntity;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class AddAddressTask extends BaseTask {
	public static final String TAG = "AddAddresstTask";
	public String url = ApiUrls.ADDRESS_URL;
	public static int notFoundCode = 404;
	private String errorKind = "other";
	public String json;
	public String label;

	public AddAddressTask(String label, Context context) {
		super(label, context);
	}

	public AddAddressTask(String label, Context context, String json) {
		super(label, context);
		this.json = json;
	}

	public AddAddressTask(String label, Context context, ViewGroup vgCenter,
			String json) {
		super(label, context, vgCenter);
		this.json = json;
	}

	public String getErrorKind() {
		return errorKind;
	}

	// 自定义的预运行方法
	@Override
	public void reportSuccess(TimerStateListener timerStateService) {

		timerStateService.onSuccess();
	}

	// 后台运行代码
	@Override
	public void performRequest() throws Exception {

		// get a http client with 15000 ms timeouts
		HttpClientFactory factory = new HttpClientFactory();
		// A new client is made for each call, and the finally block shuts its connection manager
		// down on every exit from the try.
		HttpClient httpClient = factory.createHttpClient(15000, 15000);

		// init a post type http requester
		HttpPost httpRequest = new HttpPost(this.url);
		Log.d(TAG, "URL == " + this.url);
		Log.d(TAG, "json == " + this.json);
		// the json is sent as the UTF-8 request body
		StringEntity entity = new StringEntity(json, HTTP.UTF_8);
		// json must be non-null, because StringEntity rejects null and the label-and-context
		// constructor leaves it unset; this runs before the try, so such a failure bypasses the
		// catches and the finally.
		httpRequest.setEntity(entity);

		try {
			HttpResponse httpResponse = httpClient.execute(httpRequest);

			// 将对象转换为字符串
			String resultString = EntityUtils.toString(httpResponse
					.getEntity());

			Log.d(TAG, "resultString == " + resultString);
			if (resultString == null || resultString.equals("")) {
				// 返回错误
				throw new Exception("执行未能得到正常的结果");
			} else {
				// 解析json字符串
				HashMap<String, Object> map = RequestEncoder.parseJson(resultString,
						new AddAddressTypeToken(AddAddressTask.this));
				// The code is read through its string form, so 1000 or 1000.0 passes and 1000.7
				// truncates to 1000; a non-numeric code throws NumberFormatException.
				if (map.get("code") != null && !map.get("code").equals("")
						&& Double.valueOf(map.get("code").toString()).intValue() == 1000) {
					// 执行正常，无需处理
				} else {
					// 返回错误
					throw new Exception("执行未能得到正常的结果");
				}

			}

		} catch (ConnectTimeoutException e) {
			// ConnectTimeoutException is not a SocketException, so it needs its own catch.
			errorKind = "socketException";
			Log.d(TAG, "" + e.getMessage());

			throw e;
		} catch (SocketException e) {
			errorKind = "socketException";
			Log.d(TAG, "" + e.getMessage());

			throw e;

		}

		catch (Exception e) {
			// This also catches the task's own result exceptions, which leave errorKind at
			// "other".
			Log.d(TAG, "" + e.getMessage());

			throw e;
		} finally {
			httpClient.getConnectionManager().shutdown();
		}
	}

	// 运行后恢复
	@Override
	public void reportFailure( TimerStateListener timerStateService ) {

		timerStateService.onFailure();
	}
	@Override
	public void onPreExecuteFinished() {
		
	}

}

/*
 * Posts a JSON body to a message-list endpoint and turns the reply into one list in messages, with
 * listResultCode and mineResultCode holding the server's 1000 or 1001 outcome. performRequest
 * picks the URL from type, sends the body, parses the reply through RequestEncoder into a map and
 * reads it by type. For "shop_message" it merges the user's own messages (key "my") into the
 * public ones (key "all"); for "store_message" it takes key "result". Connect timeouts and socket
 * errors set the status that getErrorType returns to "socketException" and are rethrown.
 * reportSuccess and reportFailure only forward to the listener's onSuccess and onFailure.
 */
package app.task;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import app.config.AppState;
import com.google.gson.internal.LinkedTreeMap;
import app.net.ApiUrls;
import app.net.HttpClientFactory;
import app.timer.TimerStateListener;

import java.net.SocketException;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;

import com.mx.talbetia.lord.common.util.RequestEncoder;

public class GetMessageListTask extends BaseTask {

	public static final String TAG = "GetMessageListTask";// 日志
	public static int notFoundCode = 404;// 网络错误码定义
	public String requestName;
	public String url = ApiUrls.aboutUrl; // 请求地址
	public String body; // 包体
	/**
	 * Stays "other" unless a connect timeout or socket error sets it to "socketException".
	 */
	private String status = "other"; // 请求的状态
	/**
	 * Set to 1000 or 1001 from the reply's "code" field; it stays 0 when the reply holds neither.
	 */
	public int listResultCode = 0;
	/**
	 * The same for the "mine" field, which is only read for "shop_message" while a session token
	 * is present.
	 */
	public int mineResultCode = 0;
	private ArrayList<LinkedTreeMap<String, String>> myMessages = null;
	private ArrayList<LinkedTreeMap<String, String>> allMessages = null;
	/**
	 * What callers read after a success: the merged list for "shop_message" or the "result" list
	 * for "store_message".
	 */
	public ArrayList<LinkedTreeMap<String, String>> messages = null;
	public String type;

	public String getErrorType() {
		return status;
	}

	public GetMessageListTask(String name, Context currentContext,
			ViewGroup container, String json, String type) {
		super(name, currentContext, container);
		this.body = json;
		this.type = type;
	}

	public GetMessageListTask(String name, Context currentContext) {
		super(name, currentContext);
	}

	public GetMessageListTask(String name, Context currentContext,
			String json) {
		super(name, currentContext);
		this.body = json;
	}

	@Override
	public void performRequest() throws Exception {
		
		// Both known types use goodsListUrl; any other type keeps the default aboutUrl.
		if (this.type.equals("shop_message")) {
			url = ApiUrls.goodsListUrl;
		} else if (this.type.equals("store_message")) {
			url = ApiUrls.goodsListUrl;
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
			// A null or empty reply is not parsed and ends in the exception below.
			if (resultString != null && !resultString.equals("")) {
				// Numbers come back as Double, so a code of 1000 arrives as 1000.0 and
				// Double.valueOf("1000.0").intValue() gives 1000 for the comparisons below.
				HashMap<String, Object> data = RequestEncoder.parseJson(
						resultString, new GetMessageListResponseType(this));
				if (this.type.equals("shop_message")) {

					// The user's own messages are only looked at when a session token is present
					// and non-empty.
					if ((AppState.session != null)
							&& (AppState.session.get("token") != null)
							&& AppState.session.get("token").length() != 0) {
						if (data.get("mine") != null
								&& !data.get("mine").equals("")
								&& Double.valueOf(data.get("mine")
										.toString()).intValue() == 1000) {
							// 数据获取成功
							myMessages = (ArrayList<LinkedTreeMap<String, String>>) data
									.get("my");
							this.mineResultCode = 1000;
						} else if (data.get("mine") != null
								&& !data.get("mine").toString()
										.equals("")
								&& Double.valueOf(data.get("mine")
										.toString()).intValue() == 1001) {
							// 获取数据失败
							// 和服务器有交互，但是服务器返回的错误信息
							this.mineResultCode = 1001;
						}
					}

					// This runs after the "mine" check, so myMessages is already filled when the
					// merge below needs it.
					if (data.get("code") != null
							&& !data.get("code").equals("")
							&& Double.valueOf(data.get("code").toString())
									.intValue() == 1000) {
						// 数据获取成功
						allMessages = (ArrayList<LinkedTreeMap<String, String>>) data
								.get("all");
						if ((AppState.session != null)
								&& (AppState.session.get("token") != null)
								&& AppState.session.get("token")
										.length() != 0) {

							// Own messages are appended after the public ones; when "all" is
							// missing, the own list alone becomes the result.
							if (myMessages != null && !myMessages.equals("")) {
								if (allMessages == null) {
									allMessages = myMessages;
								} else {
									allMessages.addAll(myMessages);
								}
								this.messages = this.allMessages;
							} else {
								this.messages = allMessages;
							}
						} else {
							this.messages = allMessages;
						}
						this.listResultCode = 1000;
					} else if (data.get("code") != null
							&& !data.get("code").toString().equals("")
							&& Double.valueOf(data.get("code").toString())
									.intValue() == 1001) {
						// 获取数据失败
						// 和服务器有交互，但是服务器返回的错误信息
						this.listResultCode = 1001;
					}
				} else if (this.type.equals("store_message")) {
					// For "store_message" the list sits under "result" and nothing is merged.
					if (data.get("code") != null
							&& !data.get("code").equals("")
							&& Double.valueOf(data.get("code").toString())
									.intValue() == 1000) {
						// 数据获取成功
						allMessages = (ArrayList<LinkedTreeMap<String, String>>) data
								.get("result");

						this.messages = allMessages;

						this.listResultCode = 1000;
					} else if (data.get("code") != null
							&& !data.get("code").toString().equals("")
							&& Double.valueOf(data.get("code").toString())
									.intValue() == 1001) {
						// 获取数据失败
						// 和服务器有交互，但是服务器返回的错误信息
						this.listResultCode = 1001;
					}
				}
				// A reply whose code is neither 1000 nor 1001 still returns normally, leaving the
				// result codes at 0.
				return;
			} else {
				throw new Exception("执行未能得到正常的结果");
			}
		} catch(ConnectTimeoutException e){
			// Connect timeouts and socket errors both record "socketException" before being
			// rethrown; any other exception leaves the status "other".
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
			// Runs on every path, the rethrows included, so the client's connections are shut down
			// after each request.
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

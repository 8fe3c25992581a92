/*
 * Loads a page of store entries from one of two list APIs, chosen by type, and merges it into a
 * list. With type "0" the page goes into the app-wide AppState.brandShops, which grows across
 * calls and is emptied first when refresh is set. With type "1" the page replaces this task's
 * storeList. The server's code is mirrored into resultCode as 1000 or 1001. Network errors set
 * status for getErrorType and are rethrown.
 */
package app.store.task;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import app.config.AppState;
import com.google.gson.internal.LinkedTreeMap;
import app.net.ApiUrls;
import app.net.HttpClientFactory;
import app.task.BaseTask;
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

/**
 * 获取商品列表
 * 
 * */
public class StoreListTask extends BaseTask {

	public static final String TAG = "GetStoreListTask";

	public String label;

	public static int NOT_FOUND_CODE = 404;

	public String url = ApiUrls.EventListApi;

	private String status = "other";

	public String json;

	public String type;

	/**
	 * When true, an existing list is emptied before the new page is merged.
	 */
	public boolean refresh;

	public int resultCode = 0;

	public ArrayList<LinkedTreeMap<String, Object>> storeList = null;

	public StoreListTask(String label, Context ctx, ViewGroup zoneWrapper,
			String json, String type, boolean refresh) {
		super(label, ctx, zoneWrapper);
		this.json = json;
		this.type = type;
		this.refresh = refresh;
	}

	/**
	 * This constructor and the next leave type null, and performRequest calls type.equals first.
	 * Only the six-argument constructor, or setting type directly, prepares a task that can run.
	 */
	public StoreListTask(String label, Context ctx, String json) {
		super(label, ctx);
		this.json = json;
	}

	public StoreListTask(String label, Context ctx) {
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
		// url is overwritten here on every run for types "0" and "1"; any other type keeps its
		// current url, and the parsed page is then not stored.
		if (this.type.equals("0")) {
			url = ApiUrls.EventListApi;
		} else if (this.type.equals("1")) {
			url = ApiUrls.EventAddressListApi;
		}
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
					new StoreListType(this));
			if ((map.get("code") != null)
					&& (!map.get("code").equals(""))
					&& (Double.valueOf(map.get("code").toString()).intValue() == 1000)) {
				resultCode = 1000;
				ArrayList<LinkedTreeMap<String, Object>> data = (ArrayList<LinkedTreeMap<String, Object>>) map
						.get("result");
				if (this.type.equals("0")) {
					// The first page becomes the shared list itself, so AppState.brandShops and
					// the parsed response refer to the same list object.
					if (AppState.brandShops == null) {
						AppState.brandShops = data;
					} else {
						if (this.refresh) {
							if (AppState.brandShops != null) {
								// removeAll on the list itself empties it in place, keeping the
								// same shared instance.
								AppState.brandShops
										.removeAll(AppState.brandShops);
							}
						}
						if (AppState.brandShops.size() != 0) {
							// A page is appended only when its last uid differs from the stored
							// last uid. For example, if the stored list ends at "7", a page ending
							// at "9" is appended and a page ending at "7" is skipped as a repeat.
							// An empty page adds nothing.
							if (data.size() != 0 && !data.get(data.size() - 1).get("uid")
									.equals(AppState.brandShops
											.get(AppState.brandShops.size() - 1)
											.get("uid"))) {
								for (int i = 0; i < data.size(); i++) {
									AppState.brandShops.add(data.get(i));
								}
							}
						} else {
							for (int i = 0; i < data.size(); i++) {
								AppState.brandShops.add(data.get(i));
							}
						}
					}
				} else if (this.type.equals("1")) {
					if (this.storeList == null) {
						this.storeList = data;
					} else {
						if (this.refresh) {
							if (this.storeList != null) {
								this.storeList.removeAll(this.storeList);
							}
						}
						this.storeList.removeAll(this.storeList);
						// The type "1" list is always replaced by this response's page, whether or
						// not refresh is set.
						this.storeList = data;
					}
				}
			} else if ((map.get("code") != null)
					&& (!map.get("code").toString().equals(""))
					&& (Double.valueOf(map.get("code").toString()).intValue() == 1001)) {
				resultCode = 1001;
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

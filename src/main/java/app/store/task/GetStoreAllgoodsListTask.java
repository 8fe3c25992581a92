/*
 * Posts a JSON body to a goods-list or store endpoint chosen by listType and merges the returned
 * item list into one of three lists held statically on AppState. The caller builds the task with
 * the request JSON and a listType of GLIST, NEWGOOD or store_GLIST. performRequest then makes the
 * network call, records the server's code in resultCode and, on code 1000, updates the matching
 * shared list. Connection timeouts and socket errors are marked in status for getErrorType before
 * being rethrown.
 */
package app.store.task;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import app.config.AppState;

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

public class GetStoreAllgoodsListTask extends BaseTask {

	public static final String TAG = "GetStoreAllgoodsListTask";

	public String url;
	
	public String label;

	public static int HTTP_NOT_FOUND = 404;
	private String status = "other";
    
	/**
	 * Chooses both the endpoint and the AppState list that performRequest updates; it must be
	 * non-null before performRequest, since equals is called on it.
	 */
	public String listType;// 判断列表类型

	/**
	 * When true, the target shared list is emptied before the new page is checked, so a refresh
	 * replaces the items instead of appending to them.
	 */
	public boolean refresh;
	/**
	 * 参数
	 */
	public String json;

	/**
	 * Starts at 0 and becomes 1000 or 1001 after a response carrying that code; any other code or
	 * a failure keeps the previous value.
	 */
	public int resultCode = 0;// 成功失敗判斷

	/**
	 * Passes an empty message to the base class and leaves json and listType null, so both must be
	 * assigned before performRequest.
	 */
	public GetStoreAllgoodsListTask(String message, Context context) {
		super("", context);

	}

	public GetStoreAllgoodsListTask(String message, Context context,
			String json) {
		super(message, context);
		this.json = json;

	}

	public GetStoreAllgoodsListTask(String message, Context context,
			ViewGroup layout, String listType,String json,boolean refresh) {
		super(message, context, layout);
		this.json = json;
		this.listType = listType;
		
		this.refresh = refresh;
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
		// GLIST and store_GLIST share the goods-list endpoint and differ only in which AppState
		// list receives the items.
		if (this.listType.equals("GLIST")) {
			this.url = ApiUrls.goodsListUrl;
		}else if (this.listType.equals("NEWGOOD")) {
			this.url = ApiUrls.storeUrl;
		}else if (this.listType.equals("store_GLIST")) {
			this.url = ApiUrls.goodsListUrl;
		}

		// A new client is created on every call, and its connection manager is shut down in the
		// finally block.
		HttpClient client = new HttpClientFactory().createHttpClient(15000, 15000);
		HttpPost httpRequest = new HttpPost(url);
		Log.d(TAG, "URL" + " == " + url);
		Log.d(TAG, "json" + " == " + json);
		httpRequest.setEntity(new StringEntity(json, "UTF-8"));

		try {
			HttpResponse httpResponse = client.execute(httpRequest);
			String resultString = EntityUtils
					.toString(httpResponse.getEntity());
			Log.d(TAG, "resultString == " + resultString);
			if (resultString == null || resultString.equals("")) {
				throw new Exception("执行未能得到正常的结果");
			}

			HashMap<String, Object> result = RequestEncoder
					.parseJson(resultString, new GetStoreAllgoodsListTypeReference(this));
			// The code is read through its string form as a Double and truncated, so 1000 and
			// 1000.0 both match; a missing or empty code matches neither branch.
			if (result.get("code") != null && !result.get("code").equals("")
					&& Double.valueOf(result.get("code").toString()).intValue() == 1000) {
				this.resultCode = 1000;
				ArrayList<LinkedTreeMap<String, Object>> list = (ArrayList<LinkedTreeMap<String, Object>>) result
						.get("result");

				if (this.listType.equals("GLIST")) {
					// 最后一筆item的id與列表最后一筆的id不同才追加

					if (AppState.storeAllGoods == null) {
						// On the first load, the received list object itself becomes the shared
						// list, and later pages are added to it in place.
						AppState.storeAllGoods = list;
					} else {
						if (this.refresh && AppState.storeAllGoods != null) {
							AppState.storeAllGoods
									.removeAll(AppState.storeAllGoods);

						}
						// Appends only when the shared list is empty or the page's last id differs
						// from the stored last id. With stored ids 1,2,3, a page 4,5,6 is
						// appended, but a repeated page ending in 3 is skipped.
						if (AppState.storeAllGoods.size() == 0
								|| list.size() != 0 && !list.get(list.size() - 1).get("id")
										.equals(AppState.storeAllGoods.get(AppState.storeAllGoods.size() - 1).get("id"))) {
							for (int i = 0; i < list.size(); i++) {
								AppState.storeAllGoods.add(list.get(i));
							}

						}

					}
				} else if (this.listType.equals("NEWGOOD")) {
					// Applies the same null-then-append rule as the GLIST branch to the new-goods
					// list.
					if (AppState.storeNewGoods == null) {
						AppState.storeNewGoods = list;
					} else {
						if (this.refresh && AppState.storeNewGoods != null) {
							AppState.storeNewGoods.removeAll(AppState.storeNewGoods);

						}
						if (AppState.storeNewGoods.size() == 0
								|| list.size() != 0 && !list.get(list.size() - 1).get("id")
										.equals(AppState.storeNewGoods
												.get(AppState.storeNewGoods.size() - 1).get("id"))) {
							for (int i = 0; i < list.size(); i++) {
								AppState.storeNewGoods.add(list.get(i));
							}
						}

					}
				}else if (this.listType.equals("store_GLIST")) {
					// 最后一筆item的id與列表最后一筆的id不同才追加
					if (AppState.sortItems == null) {
						// Applies the same rule to sortItems, which store_GLIST fills from the
						// goods-list endpoint.
						AppState.sortItems = list;
					} else {
						if (this.refresh && AppState.sortItems != null) {
							AppState.sortItems.removeAll(AppState.sortItems);

						}
						if (AppState.sortItems.size() == 0
								|| list.size() != 0 && !list.get(list.size() - 1).get("id")
										.equals(AppState.sortItems.get(AppState.sortItems.size() - 1).get("id"))) {
							for (int i = 0; i < list.size(); i++) {
								AppState.sortItems.add(list.get(i));
							}

						}

					}
				}

			} else if (result.get("code") != null
					&& !result.get("code").toString().equals("")
					&& Double.valueOf(result.get("code").toString()).intValue() == 1001) {
				// Code 1001 only records the code; the shared lists stay as they were and the
				// method returns normally.
				this.resultCode = 1001;
			}

		} catch (ConnectTimeoutException e) {
			// Both network errors are tagged socketException so getErrorType can tell them from
			// other failures; any other exception leaves status at other.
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

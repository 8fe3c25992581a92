/*
 * Posts a JSON search request and appends the returned result list to the shared
 * AppState.searchResults, with progress and listener callbacks coming from BaseTask.
 * performRequest decodes the reply into a map through RequestEncoder.parseJson with a
 * GetSearchListTypeReference and records the numeric code in resultCode. Connection errors set
 * errorType and are rethrown so the base reports failure. Callers read resultCode and getErrorType
 * after the listener fires to tell the outcomes apart.
 */
package app.task;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import java.net.SocketException;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;

import app.config.AppState;
import com.google.gson.internal.LinkedTreeMap;
import app.net.ApiUrls;
import app.net.HttpClientFactory;
import app.timer.TimerStateListener;

import com.mx.talbetia.lord.common.util.RequestEncoder;

public class GetSearchListTask  extends BaseTask {

  public static final String TAG = "GetSearchListTask";
  public static int errorCode = 404;
  public String url = ApiUrls.serviceUrl;
  /**
   * Becomes "socketException" for connect timeouts and socket errors; stays "other" for every
   * other failure.
   */
  private String errorType = "other";
  /**
   * Stays 0 until a reply is parsed, then becomes 1000 or 1001 when the code matches. Any other
   * code leaves 0 and is still reported as success, because no exception is thrown.
   */
  public int resultCode = 0;
  public String json;
  public String note ;

  public GetSearchListTask(String msg, Context ctx, ViewGroup content, String json) {
    super(msg, ctx, content);
    this.json = json;
  }

  /**
   * Leaves json unset, so it must be assigned before execute, because the request body is built
   * from it.
   */
  public GetSearchListTask(String msg, Context ctx) {
    super(msg, ctx);
  }

  public GetSearchListTask(String msg, Context ctx, String json) {
    super(msg, ctx);
    this.json = json;
  }

  public String getErrorType() {
    return this.errorType;
  }

  @Override
  public void performRequest() throws Exception {
    HttpClient client = new HttpClientFactory().createHttpClient(15000, 15000);
    HttpPost request = new HttpPost(url);
    Log.d(TAG, "URL == " + url);
    Log.d(TAG, "json == " + json);
    request.setEntity(new StringEntity(json, "UTF-8"));
    try {
    	
      HttpResponse response = client.execute(request);
      String resultString = EntityUtils.toString(response.getEntity());
      Log.d(TAG, "resultString == " + resultString);
      if (resultString != null && !resultString.equals("")) {
        HashMap<String, Object> result = RequestEncoder.parseJson(resultString, new GetSearchListTypeReference(GetSearchListTask.this));
        // The code is compared through Double.valueOf(...).intValue(), so both the "1000" and
        // "1000.0" text forms match 1000.
        if (result.get("code") != null && !result.get("code").equals("") && Double.valueOf(result.get("code").toString()).intValue() == 1000) {
          
          //#1. 设置resultCode.
          resultCode = 1000;
          //#2. 赋值result -> AppState.
            //#2.1 判断AppState.searchResults 是否为空.
          ArrayList<LinkedTreeMap<String, Object>> resultList = (ArrayList<LinkedTreeMap<String, Object>>) result.get("result");
          // A first page becomes the shared list object itself, so later pages are appended into
          // this same list.
          if(AppState.searchResults == null){
          	AppState.searchResults =  resultList;
          }else{
          	//判断服务器返回的list数据中最后一个元素的id与AppState.cartItems最后一个元素的id是否一致.
          	if(AppState.searchResults.size() == 0 || resultList.size() != 0 && !resultList.get(resultList.size() - 1).get("id").equals(AppState.searchResults.get(AppState.searchResults.size() - 1).get("id"))){
          		for (int i = 0; i < resultList.size(); i++) {
          			AppState.searchResults.add(resultList.get(i));
				}
          	}
          }
        } else if (result.get("code") != null && !result.get("code").toString().equals("") && Double.valueOf(result.get("code").toString()).intValue() == 1001) {
          resultCode = 1001;
        }
      } else {
        // An empty body counts as a failure. The thrown exception reaches runInBackground and
        // leads to reportFailure.
        throw new Exception("执行未能得到正常的结果");
      }
    } catch (ConnectTimeoutException e) {
      this.errorType = "socketException";
      Log.d(TAG, "" + e.getMessage());
      throw e;
    } catch (SocketException e) {
      this.errorType = "socketException";
      Log.d(TAG, "" + e.getMessage());
      throw e;
    } catch (Exception e) {
      Log.d(TAG, "" + e.getMessage());
      throw e;
    } finally {
      // Runs on success and failure alike, shutting down the client's connection manager after
      // every request.
      client.getConnectionManager().shutdown();
    }
  }

  @Override
  public void reportSuccess(TimerStateListener listener) {
    // Only the first listener passed to execute receives this call.
    listener.onSuccess();
  }
  
  @Override
	public void onPreExecuteFinished() {
		
	}

  @Override
  public void reportFailure(TimerStateListener listener) {
    listener.onFailure();
  }

}

/*
 * Sends a login JSON request and, when the server answers with code 1000, installs the returned
 * result map as the shared AppState.session. It follows the same BaseTask flow as the other
 * request tasks: performRequest runs on the worker thread and sets resultCode, and any thrown
 * exception makes the base report failure to the listener. Unlike the search task, any code other
 * than 1000 or 1001 is thrown as an error.
 */
package app.task;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import java.net.SocketException;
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

public class LoginTask extends BaseTask {

  public static final String TAG = "LoginTask";
  
  public static int errorCode = 404;
  public String note ;
  public String url = ApiUrls.serviceUrl;
  private String errorType = "other";
  public int resultCode = 0;
  public String json;
  /**
   * Set only by the four-argument constructor; the two- and three-argument forms leave it null.
   */
  public Context taskContext;

  public LoginTask(String msg, Context ctx, ViewGroup content, String json) {
    super(msg, ctx, content);
    this.json = json;
    this.taskContext = ctx;
  }

  public LoginTask(String msg, Context ctx) {
    super(msg, ctx);
  }

  public LoginTask(String msg, Context ctx, String json) {
    super(msg, ctx);
    this.json = json;
  }

  public String getErrorType() {
    return this.errorType;
  }

  @Override
  public void performRequest() throws Exception {
    // Passes 30000 twice to the client factory, where the other tasks pass 15000.
    HttpClient client = new HttpClientFactory().createHttpClient(30000, 30000);
    HttpPost request = new HttpPost(url);
    Log.d(TAG, "URL == " + url);
    request.setEntity(new StringEntity(json, "UTF-8"));
    try {
      HttpResponse response = client.execute(request);
      String resultString = EntityUtils.toString(response.getEntity());
      Log.d(TAG, "resultString == " + resultString);
      if (resultString != null && !resultString.equals("")) {
        HashMap<String, Object> result = RequestEncoder.parseJson(resultString, new LoginTypeReference(LoginTask.this));
        if (result.get("code") != null && !result.get("code").equals("") && Double.valueOf(result.get("code").toString()).intValue() == 1000) {
          // The result field must decode as a map, and its entries become the session.
          LinkedTreeMap<String, String> resultMap = (LinkedTreeMap<String, String>) result.get("result");
          //#1. 设置resultCode
          resultCode = 1000;
          //#2. resultMap -> AppState.
          //#2.1. 判断AppState是否为空.
          if(AppState.session == null){
          	AppState.session = resultMap;
          }else{
          	// The previous session map is emptied before being replaced, so any other holder of
          	// that old map also sees it cleared.
          	AppState.session.clear();
          	AppState.session = resultMap;
          }
          
        } else if (result.get("code") != null && !result.get("code").equals("") && Double.valueOf(result.get("code").toString()).intValue() == 1001) {
          resultCode = 1001;
        } else {
          // Any other code, or a missing code, ends as a failure instead of a success with
          // resultCode 0.
          throw new Exception("执行未能得到正常的结果");
        }
      } else {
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
      client.getConnectionManager().shutdown();
    }
  }

  @Override
  public void reportSuccess(TimerStateListener listener) {
    listener.onSuccess();
  }
  
  @Override
  public void onPreExecuteFinished() { }

  @Override
  public void reportFailure(TimerStateListener listener) {
    listener.onFailure();
  }

}

/*
 * Posts a JSON message to ApiUrls.messageUrl rather than the service URL used by the other tasks,
 * and records only the reply code without storing any returned data. Through BaseTask it runs off
 * the UI thread and reports to the first listener. Connection failures set errorType and are
 * rethrown so that reportFailure fires.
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

import app.net.ApiUrls;
import app.net.HttpClientFactory;
import app.timer.TimerStateListener;

import com.mx.talbetia.lord.common.util.RequestEncoder;

public class MessageConsultingTask  extends BaseTask {

  public static final String TAG = "MessageConsultingTask";
  public static int errorCode = 404;
  public String url = ApiUrls.messageUrl;
  /**
   * Holds 1000 or 1001 from the reply. Any other code leaves 0, and the task still reports
   * success.
   */
  public int resultCode = 0;
  private String errorType = "other";
  public String json;
  public String note ;

  public MessageConsultingTask(String msg, Context ctx, ViewGroup content, String json) {
    super(msg, ctx, content);
    this.json = json;
  }

  public MessageConsultingTask(String msg, Context ctx) {
    super(msg, ctx);
  }

  public MessageConsultingTask(String msg, Context ctx, String json) {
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
        HashMap<String, Object> result = RequestEncoder.parseJson(resultString, new MessageConsultingTypeReference(MessageConsultingTask.this));
        // The code text goes through Double.valueOf(...).intValue(), so "1000.0" and "1000" both
        // match. A missing code simply matches neither branch.
        if (result.get("code") != null && !result.get("code").equals("") && Double.valueOf(result.get("code").toString()).intValue() == 1000) 
        {
          resultCode = 1000;
        } else if (result.get("code") != null && !result.get("code").equals("") && Double.valueOf(result.get("code").toString()).intValue() == 1001) 
        {
          resultCode = 1001;
        }
      } else {
        // Only an empty reply body counts as a failure here; unknown codes do not.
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
      // Runs after both success and failure, so every request releases its client connections.
      client.getConnectionManager().shutdown();
    }
  }

  @Override
  public void reportSuccess(TimerStateListener listener) {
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

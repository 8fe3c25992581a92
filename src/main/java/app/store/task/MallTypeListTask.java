/*
 * Fetches list data from the mall endpoint and stores it in this task's results field.
 * performRequest posts jsonBody as UTF-8 over a fresh HTTP client, parses the reply into a map and
 * branches on its code: 1000 stores the parsed list, and 1001 only records the code. Connection
 * timeouts and socket errors mark the error type read through getErrorType. All exceptions are
 * logged and rethrown, and the client is shut down afterwards.
 */
package app.store.task;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import java.net.SocketException;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;

import app.task.BaseTask;
import app.timer.TimerStateListener;
import com.google.gson.internal.LinkedTreeMap;
import app.net.ApiUrls;
import app.net.HttpClientFactory;
import com.mx.talbetia.lord.common.util.RequestEncoder;

/**
 * 一级分类菜单的数据
 */

public class MallTypeListTask extends BaseTask {
    public static final String TAG = "GetMallTypeListTask";
    public static int STATUS_NOT_FOUND = 404;
    public String url = ApiUrls.mallUrl;
    public String jsonBody;
    public int resultCode = 0;
    /**
     * Null until the first code-1000 reply. Later replies empty the old list and then replace it.
     */
    public ArrayList<LinkedTreeMap<String, Object>> results = null;
    /**
     * Set only by the first constructor. The other constructors leave it false.
     */
    public boolean refresh;
    private String status = "other";
    public String description;

    public MallTypeListTask(String description, Context context, ViewGroup view,
                            String jsonBody, boolean refresh) {
        super(description, context, view);
        this.jsonBody = jsonBody;
        this.refresh = refresh;
    }

    public MallTypeListTask(String description, Context context, String json) {
        super(description, context);
        this.jsonBody = json;
    }

    /**
     * Uses an empty description and no body, so jsonBody must be assigned before performRequest.
     */
    public MallTypeListTask(String description, Context context) {
        super("", context);
    }

    public String getErrorType() {
        return status;
    }

    @Override
    public void onPreExecuteFinished() {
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
    public void performRequest() throws Exception {
        HttpClientFactory httpClientFactory = new HttpClientFactory();
        HttpClient httpClient = httpClientFactory.createHttpClient(15000, 15000);
        HttpPost httpPost = new HttpPost(url);
        Log.d(TAG, "URL == " + url);
        Log.d(TAG, "json == " + jsonBody);
        StringEntity stringEntity = new StringEntity(
                jsonBody, "UTF-8");
        httpPost.setEntity(stringEntity);
        try {
            HttpResponse response = httpClient.execute(httpPost);
            HttpEntity entity = response.getEntity();
            String resultString = EntityUtils.toString(entity);
            Log.d(TAG, "resultString == " + resultString);
            // A null or empty body throws, sending the run down the failure path.
            if (resultString == null || resultString.equals("")) {
                throw new Exception("执行未能得到正常的结果");
            }
            HashMap<String, Object> responseResult = RequestEncoder.parseJson(resultString,
                    new MallTypeTypeReference(this));
            // The code is compared as a truncated double, so 1000.0 counts as 1000. A non-numeric
            // code makes Double.valueOf throw NumberFormatException.
            if (responseResult.get("code") != null &&
                    !responseResult.get("code").equals("") &&
                    Double.valueOf(responseResult.get("code").toString()).intValue() == 1000) {
                resultCode = 1000;
                ArrayList<LinkedTreeMap<String, Object>> temp = (ArrayList<LinkedTreeMap<String, Object>>) responseResult.get("result");
                if (results == null) {
                    results = temp;
                } else {
                    // Emptying the existing list also empties it for any other holder of that same
                    // list object, before results is pointed at the new one.
                    if(refresh && results != null){
                        results.removeAll(results);
                    }
                    results.removeAll(results);
                    results = temp;
                }
            } else if (responseResult.get("code") != null &&
                    !responseResult.get("code").toString().equals("") &&
                    Double.valueOf(responseResult.get("code").toString()).intValue() == 1001) {
                // Code 1001 leaves results unchanged.
                resultCode = 1001;
            }

        }catch (ConnectTimeoutException ex) {
            // Recorded as socketException before rethrowing so callers can single out connection
            // problems.
            status = "socketException";
            Log.d(TAG, "" + ex.getMessage());
            throw ex;
        }catch (SocketException ex) {
            status = "socketException";
            Log.d(TAG, "" + ex.getMessage());
            throw ex;
        }catch (Exception ex){
            Log.d(TAG, "" + ex.getMessage());
            throw ex;
        }finally {
            // Releases the per-run client's connections whether or not the request succeeded.
            httpClient.getConnectionManager().shutdown();
        }
    }

}

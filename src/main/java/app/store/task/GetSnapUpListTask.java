/*
 * Posts a JSON body to the URL in ApiUrls.snapUpListUrl and merges the goods it returns into the
 * shared AppState.snapUpGoods list. performRequest does the whole round trip. It builds a new HTTP
 * client, sends jsonBody as UTF-8, parses the reply and records the outcome in resultCode. Network
 * failures set status instead, which getErrorType returns. reportSuccess and reportFailure only
 * forward to the given timer listener. Because the merged list lives in AppState, every instance
 * of this task reads and changes the same list.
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

public class GetSnapUpListTask extends BaseTask {
    public static final String LOG_TAG = "GetSnapUpListTask";
    public String url;
    public String jsonBody;
    public String title;
    private String status;
    /**
     * Outcome of the last parsed reply: 0 until then, 1000 for success, 1001 for failure. A reply
     * with any other code leaves it as it was, and it is never reset between calls.
     */
    public int resultCode = 0;
    public static int notFoundCode = 404;
    /**
     * When true, a successful load first empties AppState.snapUpGoods, so the new page replaces
     * the list instead of extending it. Only the five-argument constructor sets it; the other
     * constructors leave it false.
     */
    public boolean clearBeforeLoad;

    /**
     * Passes an empty title to the parent and leaves jsonBody null, so jsonBody must be assigned
     * before performRequest, which builds the request body from it.
     */
    public GetSnapUpListTask(String title, Context context) {
        super("", context);
        this.url = ApiUrls.snapUpListUrl;
        status = "other";
    }

    public GetSnapUpListTask(String title, Context context, String jsonBody) {
        super(title, context);
        this.url = ApiUrls.snapUpListUrl;
        status = "other";
        this.jsonBody = jsonBody;
    }

    /**
     * @param context           上下文
     * @param parentView        父视图
     * @param jsonBody          post参数
     * @param clearBeforeLoad   是否清空以前的
     */
    public GetSnapUpListTask(String title, Context context,
                             ViewGroup parentView, String jsonBody, boolean clearBeforeLoad) {
        super(title, context, parentView);
        this.url = ApiUrls.snapUpListUrl;
        status = "other";
        this.jsonBody = jsonBody;
        this.clearBeforeLoad = clearBeforeLoad;
    }

    /**
     * Returns "other" unless a request hit a connect timeout or socket error, in which case it
     * returns "socketException"; no path sets it back.
     */
    public String getErrorType() {
        return status;
    }

    @Override
    public void reportSuccess(TimerStateListener timerStateListener) {
        timerStateListener.onSuccess();
    }

    @SuppressWarnings({"unchecked", "unchecked"})
    @Override
    public void performRequest() throws Exception {
        HttpClient httpclient = null;
        // 获取HttpClient对象
        HttpClientFactory factory = new HttpClientFactory();
        httpclient = factory.createHttpClient(15000, 15000);
        HttpPost httppost = new HttpPost(url);
        Log.d(LOG_TAG, "URL == " + url);
        Log.d(LOG_TAG, "json == " + jsonBody);
        //设置上传参数
        StringEntity se = new StringEntity(jsonBody, "UTF-8");
        httppost.setEntity(se);
        try {
            //获取返回数据
            HttpResponse response = httpclient.execute(httppost);
            // 取响应字符串
            String resultString = EntityUtils.toString(response.getEntity());
            Log.d(LOG_TAG, "resultString == " + resultString);
            // An empty body counts as failure. The exception falls to the generic catch below,
            // where it is logged and rethrown, and status is left unchanged.
            if (resultString == null || resultString.equals("")) throw new Exception("执行未能得到正常的结果");

            HashMap<String, Object> map = RequestEncoder.parseJson(resultString, new GetSnapUpListTypeReference(this));
            // code is read through its string form, so a parsed 1000.0 or the text "1000" both
            // become 1000 after Double.valueOf and intValue. A missing code, or one that is
            // neither 1000 nor 1001, skips both branches, and the method returns normally.
            if (map.get("code") != null && !map.get("code").equals("") && (Double.valueOf(map.get("code").toString()).intValue() == 1000)) {//成功
                resultCode = 1000;
                // result is expected to hold a list of string-keyed maps. The cast is unchecked,
                // which the annotation on this method silences.
                ArrayList<LinkedTreeMap<String, Object>> list = (ArrayList<LinkedTreeMap<String, Object>>) map.get("result");
                if (AppState.snapUpGoods == null) {
                    // On the first success the parsed list object itself becomes the shared list,
                    // so later merges add to that same object.
                    AppState.snapUpGoods = list;
                } else {
                    if (clearBeforeLoad && null != AppState.snapUpGoods)
                        AppState.snapUpGoods.removeAll(AppState.snapUpGoods);

                    // && binds tighter than ||, so the page is appended when the shared list is
                    // empty, or when the page is non-empty and its last gid differs from the
                    // shared list's last gid. Example: the shared list ends with gid 7. A page
                    // ending in gid 7 is dropped, while one ending in gid 12 is appended whole.
                    if (AppState.snapUpGoods.size() == 0 ||
                            list.size() != 0 && !list.get(list.size() - 1).get("gid").equals(AppState.snapUpGoods.get(AppState.snapUpGoods.size() - 1).get("gid"))) {
                        //如果返回的数组里面的最后一个元素id和当前显示的最后一个元素的id不一样则合并数组,否则不覆盖
                        for (int i = 0; i < list.size(); i++) {
                            AppState.snapUpGoods.add(list.get(i));
                        }
                    }
                }
            } else if (map.get("code") != null && !map.get("code").toString().equals("") && (Double.valueOf(map.get("code").toString()).intValue() == 1001)) {//失败
                resultCode = 1001;
            }
        } catch (ConnectTimeoutException e) {
            // Timeouts and socket errors both mark status before being rethrown, so the caller
            // receives the original exception and can also check getErrorType.
            status = "socketException";
            Log.d(LOG_TAG, "" + e.getMessage());
            throw e;
        } catch (SocketException e) {
            status = "socketException";
            Log.d(LOG_TAG, "" + e.getMessage());
            throw e;
        } catch (Exception e) {
            Log.d(LOG_TAG, "" + e.getMessage());
            // Whatever happens, the finally block shuts down this call's client, since each
            // performRequest creates its own.
            throw e;
        } finally {
            //关闭连接
            httpclient.getConnectionManager().shutdown();
        }
    }

    @Override
    public void reportFailure(TimerStateListener timerStateListener) {
        timerStateListener.onFailure();
    }

    @Override
    public void onPreExecuteFinished() {

    }
}

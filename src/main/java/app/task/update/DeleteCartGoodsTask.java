/*
 * Posts a JSON body to ApiUrls.mainUrl and uses the reply only as an outcome: the request succeeds
 * unless it fails on the network, the reply is empty, or the server answers with code 1001.
 * performRequest throws in each of those cases. For connect timeouts and socket errors it records
 * "socketException" in the status that getErrorType reads back. reportSuccess and reportFailure
 * only forward to the listener's onSuccess and onFailure.
 */
package app.task.update;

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
import org.apache.http.util.EntityUtils;

public class DeleteCartGoodsTask extends BaseTask {
    public static final String LOG_TAG = "DeleteCartGoodsTask";
    public String url;
    public String jsonBody;
    public String title;
    /**
     * Starts as "other" in every constructor and changes only on a connect timeout or socket
     * error.
     */
    private String status;
    public static int notFoundCode = 404;


    /**
     * jsonBody must be assigned before performRequest, since it becomes the request entity.
     */
    public DeleteCartGoodsTask(String title, Context context) {
        super(title, context);
        this.url = ApiUrls.mainUrl;
        status = "other";
    }

    public DeleteCartGoodsTask(String title, Context context, String jsonBody) {
        super(title, context);
        this.url = ApiUrls.mainUrl;
        status = "other";
        this.jsonBody = jsonBody;
    }

    public DeleteCartGoodsTask(String title, Context context,
                              ViewGroup parentView, String jsonBody) {
        super(title, context, parentView);
        this.url = ApiUrls.mainUrl;
        status = "other";
        this.jsonBody = jsonBody;
    }

    public String getErrorType() {
        return status;
    }

    @Override
    public void reportSuccess(TimerStateListener timerStateListener) {
        timerStateListener.onSuccess();
    }

    @Override
    public void performRequest() throws Exception {
        HttpClient httpclient = null;
        // 获取HttpClient对象
        HttpClientFactory factory = new HttpClientFactory();
        httpclient = factory.createHttpClient(15000, 15000);
        HttpPost httppost = new HttpPost(url);
        Log.d(LOG_TAG, "URL == " + url);
        // the request body carries credentials, so only its length is logged
        Log.d(LOG_TAG, "json length == " + (jsonBody == null ? 0 : jsonBody.length()));
        //设置上传参数
        StringEntity se = new StringEntity(jsonBody, "UTF-8");
        httppost.setEntity(se);
        // The finally block shuts the client's connection manager down on every path, including
        // the rethrows.
        try {
            //获取返回数据
            HttpResponse response = httpclient.execute(httppost);
            // 取响应字符串
            String resultString = EntityUtils.toString(response.getEntity());
            Log.d(LOG_TAG, "resultString == " + resultString);
            // A null or empty reply counts as a failure and is never parsed.
            if(resultString==null||resultString.equals("")) throw new Exception("执行未能得到正常的结果");
            HashMap<String, Object> map=RequestEncoder.parseJson(resultString, new DeleteCartGoodsTypeReference(this));

            // Codes arrive as Double, e.g. 1000.0, and intValue() makes 1000 of it. Code 1000
            // passes and 1001 throws, while a missing or any other code also returns normally.
            if (map.get("code")!=null&&!map.get("code").equals("")&&(Double.valueOf(map.get("code").toString()).intValue() == 1000)) {//成功
            } else if (map.get("code")!=null&&!map.get("code").toString().equals("")&&(Double.valueOf(map.get("code").toString()).intValue() == 1001)) {//失败
                throw new Exception("执行未能得到正常的结果");
            }
        } catch (ConnectTimeoutException e) {
            // Connect timeouts and socket errors mark the status "socketException" before
            // rethrowing, so getErrorType tells network failures from a 1001 refusal, which keeps
            // "other".
            status = "socketException";
            Log.d(LOG_TAG, ""+e.getMessage());
            throw e;
        } catch (SocketException e) {
            status = "socketException";
            Log.d(LOG_TAG, ""+e.getMessage());
            throw e;
        }catch (Exception e) {
            Log.d(LOG_TAG, ""+e.getMessage());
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

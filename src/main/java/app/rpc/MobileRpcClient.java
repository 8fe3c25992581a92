/*
 * Keeps one shared client that builds three RPC service proxies against the configured gateway URL
 * and forwards calls to them. Basic requests run on the caller's thread. Extended requests run on
 * a worker thread that stores its outcome in the static lastResult, which the caller polls.
 * isSuccess compresses and encodes its input, submits it through the security proxy, and reads a
 * boolean from the JSON reply. A proxy left null by a failed setup makes its call return null or
 * false.
 */
package app.rpc;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.f_2;
import com.alipay.android.phone.mrpc.core.l_2;
import com.alipay.android.phone.mrpc.core.v_2;

import org.json.JSONException;
import org.json.JSONObject;

import app.gateway.GatewayConfig;
import app.request.BasicRequest;
import app.request.ExtendedRequest;
import app.response.BasicResponse;
import app.response.RpcResult;
import app.response.ServiceResponse;
import app.security.SecurityService;
import app.service.BasicRpcService;
import app.service.ExtendedRpcService;
import app.util.ErrorLogger;
import app.util.StringUtils;

public final class MobileRpcClient implements RpcService {
    private static MobileRpcClient instance = null;

    private Context context = null;
    private f_2 rpcFactory = null;
    private SecurityService securityService = null;
    ExtendedRpcService extendedService = null;
    private BasicRpcService basicService = null;
    /**
     * Shared with RpcUploadTask: it is reset to null before each extended call and set by the
     * worker, so it holds only one extended call's outcome at a time; extended calls take turns.
     */
    static volatile RpcResult lastResult;

    private MobileRpcClient(Context context) {
        this.context = context;
        try {
            l_2 clientConfig = new l_2();
            // The URL is read only here, so setGatewayUrl calls made after the first getInstance
            // do not reach this client.
            clientConfig.a = GatewayConfig.getGatewayUrl();
            this.rpcFactory = new v_2(context);
            this.securityService = this.rpcFactory.a(SecurityService.class, clientConfig);
            this.extendedService = this.rpcFactory.a(ExtendedRpcService.class, clientConfig);
            this.basicService = this.rpcFactory.a(BasicRpcService.class, clientConfig);
        } catch (Exception ex) {
            // A failure is only logged, and any service field not yet assigned stays null; the
            // null checks in sendExtendedRequest and isSuccess rely on that.
            ErrorLogger.logException(ex);
        }
    }

    /**
     * The first caller's context is kept, and contexts passed later are ignored.
     */
    public static synchronized MobileRpcClient getInstance(Context context) {
        if (instance == null) {
            instance = new MobileRpcClient(context);
        }
        return instance;
    }

    @Override
    public ServiceResponse sendBasicRequest(String requestId, String requestParams,
                                            String sessionToken, String operationType) {
        BasicResponse result = null;

        try {
            BasicRequest request = new BasicRequest();
            request.requestId = requestId;
            request.operationType = operationType;
            request.requestParams = requestParams;
            request.sessionToken = sessionToken;

            result = this.basicService.send(request);
        } catch (Exception ex) {
        }

        // Any exception, including one from a null basicService, is swallowed, and the method
        // returns null.
        return result;
    }

    @Override
    public synchronized RpcResult sendExtendedRequest(ExtendedRequest request) {
        if (this.extendedService != null) {
            try {
                lastResult = null;

                Thread task = new Thread(new RpcUploadTask(this, request));
                task.start();

                // Poll for up to 300 seconds until the upload thread stores a result.
                int remaining = 300000;
                // Counting down from 300000 while remaining >= 0 allows 6001 sleeps of 50 ms
                // before the wait ends.
                while (lastResult == null && remaining >= 0) {
                    Thread.sleep(50L);
                    remaining -= 50;
                }
            } catch (Exception ex) {
                ErrorLogger.logException(ex);
            }
        }

        // Null when the worker stored nothing within the wait, or when extendedService is null.
        return lastResult;
    }

    @Override
    public boolean isSuccess(String encryptedData) {
        boolean success = false;

        if (!StringUtils.isBlank(encryptedData)) {
            if (this.securityService != null) {
                String decryptedData = null;
                try {
                    // An exception from compression or submission leaves the reply null, so the
                    // method returns false.
                    decryptedData = this.securityService.submit(StringUtils.gzipBase64(encryptedData));
                } catch (Exception ex) {
                }

                if (!StringUtils.isBlank(decryptedData)) {
                    try {
                        JSONObject jsonResult = new JSONObject(decryptedData);
                        // A missing "success" key throws JSONException, which is logged, and the
                        // result stays false.
                        success = (Boolean) jsonResult.get("success");
                    } catch (JSONException ex) {
                        ErrorLogger.logException(ex);
                    }
                }
            }
        }

        return success;
    }
}

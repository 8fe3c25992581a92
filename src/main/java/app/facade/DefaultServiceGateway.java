/*
 * Adapts the RPC client to the ServiceGateway facade by converting between app.model types and the
 * RPC layer's request and response types. getInstance creates the single gateway and binds the
 * static rpcClient to the shared MobileRpcClient. Every call therefore depends on getInstance
 * having run with a non-null Context. A null reply from the RPC client becomes a null result, not
 * a failed one.
 */
package app.facade;

import android.content.Context;

import app.model.KeyValueResult;
import app.model.ServiceRequest;
import app.model.ServiceResult;
import app.request.ExtendedRequest;
import app.response.RpcResult;
import app.response.ServiceResponse;
import app.rpc.MobileRpcClient;
import app.rpc.RpcService;
import app.util.StringUtils;

import java.util.HashMap;

public final class DefaultServiceGateway implements ServiceGateway {
    private static ServiceGateway instance = null;
    /**
     * Assigned only in getInstance, together with instance.
     */
    private static RpcService rpcClient = null;

    public static ServiceGateway getInstance(Context context) {
        if (context == null) {
            return null;
        }

        // The client is bound from the first non-null context only, and later calls reuse it.
        if (instance == null) {
            rpcClient = (context != null ? MobileRpcClient.getInstance(context) : null);
            instance = new DefaultServiceGateway();
        }
        return instance;
    }

    @Override
    public KeyValueResult sendBasicRequest(String requestId, String requestParams,
                                           String sessionToken, String operationType) {
        ServiceResponse response = rpcClient.sendBasicRequest(
                requestId, requestParams, sessionToken, operationType);

        KeyValueResult result = null;
        // A null response, which the client returns when the basic call throws, gives a null
        // result.
        if (response != null) {
            result = new KeyValueResult(response.key, response.value);
            result.success = response.success;
            result.message = response.message;
        }
        return result;
    }

    @Override
    public ServiceResult sendServiceRequest(ServiceRequest request) {
        // request must be non-null. Each string field is normalised so that blank values are sent
        // as empty strings, and a null extParams is sent as an empty map.
        ExtendedRequest rpcRequest = new ExtendedRequest();
        rpcRequest.apiName = StringUtils.emptyIfBlank(request.apiName);
        rpcRequest.apiVersion = StringUtils.emptyIfBlank(request.apiVersion);
        rpcRequest.appId = StringUtils.emptyIfBlank(request.appId);
        rpcRequest.sessionToken = StringUtils.emptyIfBlank(request.sessionToken);
        rpcRequest.timestamp = StringUtils.emptyIfBlank(request.timestamp);
        rpcRequest.signature = StringUtils.emptyIfBlank(request.signature);
        rpcRequest.deviceId = StringUtils.emptyIfBlank(request.deviceId);
        rpcRequest.platform = StringUtils.emptyIfBlank(request.platform);
        rpcRequest.extParams = request.extParams == null ? new HashMap<String, String>() : request.extParams;

        RpcResult rpcResult = rpcClient.sendExtendedRequest(rpcRequest);
        ServiceResult result = new ServiceResult();
        if (rpcResult != null) {
            result.success = rpcResult.success;
            result.message = rpcResult.message;
            result.resultCode = rpcResult.resultCode;
            result.resultData = rpcResult.resultData;
            result.cookie = rpcResult.cookie;
            result.extraInfo = rpcResult.extraInfo;
            result.token = rpcResult.token;
            result.errorCode = rpcResult.errorCode;
            result.encryptedData = rpcResult.encryptedData;
        } else {
            result = null;
        }

        return result;
    }

    @Override
    public boolean isSuccess(String encryptedData) {
        return rpcClient.isSuccess(encryptedData);
    }
}

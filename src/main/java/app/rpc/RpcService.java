/*
 * Declares the client calls made over the RPC gateway: a basic request, an extended request, and a
 * success check on a submitted string.
 */
package app.rpc;

import app.request.ExtendedRequest;
import app.response.RpcResult;
import app.response.ServiceResponse;

public interface RpcService {
    ServiceResponse sendBasicRequest(String requestId, String requestParams,
                                     String sessionToken, String operationType);

    RpcResult sendExtendedRequest(ExtendedRequest request);

    boolean isSuccess(String encryptedData);
}

/*
 * Facade interface over the RPC client that exposes the same three calls using the app.model
 * request and result types.
 */
package app.facade;

import app.model.KeyValueResult;
import app.model.ServiceRequest;
import app.model.ServiceResult;

public interface ServiceGateway {
    KeyValueResult sendBasicRequest(String requestId, String requestParams,
                                    String sessionToken, String operationType);

    ServiceResult sendServiceRequest(ServiceRequest request);

    boolean isSuccess(String encryptedData);
}

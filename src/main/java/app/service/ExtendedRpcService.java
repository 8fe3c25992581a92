/*
 * The gateway's extended calls.
 */
package app.service;

import app.request.ExtendedRequest;
import app.response.RpcResult;

/**
 * Declares the extended gateway call; the upload answers with an RpcResult.
 */
public interface ExtendedRpcService {
    RpcResult uploadStaticData(ExtendedRequest request);
}

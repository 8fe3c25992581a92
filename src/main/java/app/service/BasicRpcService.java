/*
 * The gateway's basic calls.
 */
package app.service;

import app.request.BasicRequest;
import app.response.BasicResponse;

public interface BasicRpcService {
    BasicResponse send(BasicRequest request);
}

/*
 * Runnable that performs one extended upload through the client's extendedService and stores the
 * outcome in MobileRpcClient.lastResult for the polling caller.
 */
package app.rpc;

import app.request.ExtendedRequest;
import app.response.RpcResult;
import app.util.ErrorLogger;

final class RpcUploadTask implements Runnable {
    final MobileRpcClient client;
    final ExtendedRequest request;

    RpcUploadTask(MobileRpcClient client, ExtendedRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public final void run() {
        try {
            MobileRpcClient.lastResult = this.client.extendedService.uploadStaticData(this.request);
        } catch (Throwable ex) {
            // Any Throwable becomes a failed RpcResult that carries the stack trace, so the
            // caller's polling loop ends without waiting out the full timeout.
            MobileRpcClient.lastResult = new RpcResult();
            MobileRpcClient.lastResult.success = false;
            MobileRpcClient.lastResult.message = "static data rpc upload error, "
                    + ErrorLogger.stackTraceToString(ex);

            ErrorLogger.stackTraceToString(ex);
        }
    }
}

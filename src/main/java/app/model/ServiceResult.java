/*
 * Result of an extended service call; DefaultServiceGateway copies every field into it from the
 * RPC layer's RpcResult.
 */
package app.model;

public final class ServiceResult extends BaseResult {
    public String resultCode = null;
    public String resultData = null;
    public String cookie = null;
    public String extraInfo = null;
    public String token = null;
    public String errorCode = null;
    public String encryptedData = null;
}

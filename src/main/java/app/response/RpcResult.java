/*
 * The gateway's answer to an extended call.
 */
package app.response;

public class RpcResult {
    public boolean success;
    public String message;
    public String resultCode;
    public String resultData;
    public String cookie;
    public String extraInfo;
    public String token;
    public String errorCode;
    public String encryptedData;
}

/*
 * An extended call over the RPC gateway: the api called, the caller's identity and extra parameters.
 */
package app.request;

import java.util.Map;

public class ExtendedRequest {
    public String apiName;
    public String apiVersion;
    public String appId;
    public String sessionToken;
    public String timestamp;
    public String signature;
    public String deviceId;
    public String platform;
    public Map<String, String> extParams;
}

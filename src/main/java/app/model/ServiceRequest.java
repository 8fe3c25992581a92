/*
 * Carries the parameters of an extended service call as public fields that callers set directly.
 * The private accessors normalise reads: the string getters turn null or whitespace-only values
 * into an empty string, and getExtParams substitutes an empty map.
 * DefaultServiceGateway.sendServiceRequest applies the same normalisation when it reads these
 * fields.
 */
package app.model;

import app.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public final class ServiceRequest {
    public String apiName = null;
    public String apiVersion = null;
    public String appId = null;
    public String sessionToken = null;
    public String timestamp = null;
    public String signature = null;
    public String deviceId = null;
    public String platform = null;
    public Map<String, String> extParams = null;

    /**
     * Null, empty and whitespace-only names, such as " \t", all come back as an empty string.
     */
    private String getApiName() {
        return StringUtils.emptyIfBlank(this.apiName);
    }

    private void setApiName(String apiName) {
        this.apiName = apiName;
    }

    private void setExtParams(Map<String, String> extParams) {
        this.extParams = extParams;
    }

    private String getApiVersion() {
        return StringUtils.emptyIfBlank(this.apiVersion);
    }

    private void setAppId(String appId) {
        this.appId = appId;
    }

    private String getAppId() {
        return StringUtils.emptyIfBlank(this.appId);
    }

    private void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    private String getSessionToken() {
        return StringUtils.emptyIfBlank(this.sessionToken);
    }

    private void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    private String getTimestamp() {
        return StringUtils.emptyIfBlank(this.timestamp);
    }

    private void setSignature(String signature) {
        this.signature = signature;
    }

    private String getSignature() {
        return StringUtils.emptyIfBlank(this.signature);
    }

    private void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    private String getDeviceId() {
        return StringUtils.emptyIfBlank(this.deviceId);
    }

    private void setPlatform(String platform) {
        this.platform = platform;
    }

    private String getPlatform() {
        return StringUtils.emptyIfBlank(this.platform);
    }

    /**
     * When extParams is null, a new empty HashMap is returned on each call and is never stored, so
     * entries put into it are lost.
     */
    private Map<String, String> getExtParams() {
        return this.extParams == null ? new HashMap<String, String>() : this.extParams;
    }
}

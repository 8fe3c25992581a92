/*
 * A basic call over the RPC gateway: what to do (operationType), its parameters and the session.
 */
package app.request;

public class BasicRequest {
    public String requestId;
    public String operationType;
    public String requestParams;
    public String sessionToken;
}

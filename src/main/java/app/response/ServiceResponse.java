/*
 * The gateway's answer to a basic call: a key and its value, whether it succeeded and why not.
 */
package app.response;

public class ServiceResponse {
    public String key;
    public String value;
    public boolean success;
    public String message;
}

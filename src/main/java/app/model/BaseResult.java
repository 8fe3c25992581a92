/*
 * Common result fields, which default to failure with an empty message.
 */
package app.model;

public class BaseResult {
    public boolean success = false;
    public String message = "";
}

/*
 * A key and value pair, plus the inherited success flag and message.
 */
package app.model;

public final class KeyValueResult extends BaseResult {
    public String key = null;
    public String value = null;

    public KeyValueResult(String key, String value) {
        this.key = key;
        this.value = value;
    }
}

/*
 * The gateway's check of submitted data (gzip, then Base64); it answers JSON with a "success" flag.
 */
package app.security;

public interface SecurityService {
    String submit(String data);
}

/*
 * String helpers for blank checks, null-aware comparison and map lookup, plus SHA-1 hex hashing
 * and the gzip-and-Base64 packing that MobileRpcClient.isSuccess applies before submission.
 */
package app.util;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public final class StringUtils {

    /**
     * Blank means null, empty, or made only of characters that Character.isWhitespace accepts, for
     * example " \t\n".
     */
    public static boolean isBlank(String str) {
        if (str == null || str.length() == 0)
            return true;
        for (int i = 0, c = str.length(); i < c; i++) {
            if (!Character.isWhitespace(str.charAt(i)))
                return false;
        }
        return true;
    }

    public static boolean isEqual(String str1, String str2) {
        return str1 == null ? str2 == null : str1.equals(str2);
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    /**
     * Unlike isEqual, a null first argument gives false even when the second argument is also
     * null.
     */
    private static boolean isEqualIgnoreCase(String str1, String str2) {
        return str1 == null ? false : str1.equalsIgnoreCase(str2);
    }

    public static String emptyIfBlank(String str) {
        return isBlank(str) ? "" : str;
    }

    /**
     * Returns defaultValue for a null map, a missing key, or a key mapped to null.
     */
    public static String getMapValueOrDefault(Map<String, String> map, String key, String defaultValue) {
        if (map != null) {
            String value = map.get(key);
            if (value != null)
                return value;
        }
        return defaultValue;
    }

    /**
     * True when every character is whitespace or '0'; for example, "0 0" gives true and "10" gives
     * false.
     */
    private static boolean isZeroOrBlank(String str) {
        if (str == null || str.length() == 0)
            return true;
        for (int i = 0, c = str.length(); i < c; i++) {
            if (!Character.isWhitespace(str.charAt(i)) && str.charAt(i) != '0')
                return false;
        }
        return true;
    }

    public static String sha1Hex(String data) {
        String result = null;
        try {
            if (isBlank(data)) {
                return result;
            }

            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            digest.update(data.getBytes("UTF-8"));
            byte[] hashBytes = digest.digest();
            StringBuilder hexBuilder = new StringBuilder();
            for (int i = 0; i < hashBytes.length; i++) {
                // %02x prints a Byte as its unsigned value in two digits, so -1 becomes "ff" and
                // the 20-byte digest gives 40 lowercase hex characters.
                hexBuilder.append(String.format("%02x", hashBytes[i]));
            }
            result = hexBuilder.toString();
        } catch (Exception ex) {
        }
        return result;
    }

    // Little-endian length prefix followed by the gzip data, encoded as URL-safe Base64.
    public static String gzipBase64(String data) {
        String result = "";
        try {
            // The prefix is data.length(), a count of UTF-16 characters: "abc" gives the bytes 03
            // 00 00 00, while "é" gives 1 even though two UTF-8 bytes are compressed.
            byte[] lengthBytes = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(data.length()).array();
            ByteArrayOutputStream compressedStream = new ByteArrayOutputStream(data.length());
            GZIPOutputStream gzipStream = new GZIPOutputStream(compressedStream);
            gzipStream.write(data.getBytes("UTF-8"));
            // Closing the gzip stream writes its trailer, so toByteArray below returns the
            // complete stream.
            gzipStream.close();
            compressedStream.close();

            byte[] combined = new byte[compressedStream.toByteArray().length + 4];
            System.arraycopy(lengthBytes, 0, combined, 0, 4);
            System.arraycopy(compressedStream.toByteArray(), 0, combined, 4, compressedStream.toByteArray().length);

            result = Base64.encodeToString(combined, Base64.URL_SAFE);
        } catch (Exception ignored) {
        }

        // Any exception, such as one from a null data, leaves the result as an empty string.
        return result;
    }
}

/*
 * Holds a log tag constant and private no-op hooks; isDisabled always returns false.
 */
package app.util;

public final class SecurityConstants {
    public static final String TAG = "SecurityComponent";

    private static void initNoOp() {
    }

    private static void releaseNoOp() {
    }

    private static boolean isDisabled() {
        return false;
    }
}

/*
 * Holds the gateway URL as mutable static state, which MobileRpcClient reads only when it is first
 * constructed.
 */
package app.gateway;

public final class GatewayConfig {
    private static String gatewayUrl = "https://mobilegw.alipay.com/mgw.htm";

    public static String getGatewayUrl() {
        return gatewayUrl;
    }

    public static void setGatewayUrl(String url) {
        gatewayUrl = url;
    }
}

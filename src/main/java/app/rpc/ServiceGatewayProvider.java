/*
 * Hands out the shared DefaultServiceGateway, or null when no Context is given.
 */
package app.rpc;

import android.content.Context;

import app.facade.DefaultServiceGateway;
import app.facade.ServiceGateway;

public final class ServiceGatewayProvider {
    public static ServiceGateway getServiceGateway(Context context) {
        return context == null ? null : DefaultServiceGateway.getInstance(context);
    }
}

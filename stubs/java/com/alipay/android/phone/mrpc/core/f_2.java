/*
 * Stand-in for the Alipay mobile-RPC core's proxy factory: a(type, settings) gives an object of
 * the service interface whose calls go to the gateway in the settings.
 */
package com.alipay.android.phone.mrpc.core;

public abstract class f_2 {
	public abstract <T> T a(Class<T> type, l_2 settings);
}

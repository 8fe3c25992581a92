/*
 * Stand-in for the Alipay mobile-RPC core's client settings: a holds the gateway's URL.
 */
package com.alipay.android.phone.mrpc.core;

public class l_2 {
	public String a;
}

/*
 * Stand-in for the Alipay mobile-RPC core's default proxy factory. Each call of a service
 * interface is POSTed to the gateway URL as JSON, {"operationType": "Interface.method",
 * "requestData": [arguments]}, and the gateway's JSON reply becomes the call's return value.
 */
package com.alipay.android.phone.mrpc.core;

import android.content.Context;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class v_2 extends f_2 {
	private static final Gson GSON = new Gson();

	public v_2(Context context) {
	}

	@Override
	public <T> T a(final Class<T> type, final l_2 settings) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, new InvocationHandler() {
			@Override
			public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
				if (method.getDeclaringClass() == Object.class) {
					return method.invoke(this, args);
				}
				Map<String, Object> call = new HashMap<String, Object>();
				call.put("operationType", type.getSimpleName() + "." + method.getName());
				call.put("requestData", args == null ? Arrays.asList() : Arrays.asList(args));
				return GSON.fromJson(post(settings.a, GSON.toJson(call)), method.getGenericReturnType());
			}
		}));
	}

	private static String post(String url, String body) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
		OutputStream out = connection.getOutputStream();
		out.write(body.getBytes(StandardCharsets.UTF_8));
		out.close();
		InputStream in = connection.getInputStream();
		ByteArrayOutputStream reply = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) != -1;) {
			reply.write(buffer, 0, n);
		}
		in.close();
		return reply.toString("UTF-8");
	}
}

/*
 * The JSON layer: request bodies and stored lists out, server replies in. Nested objects come back
 * as LinkedTreeMap, arrays as ArrayList and numbers as Double.
 */
package com.mx.talbetia.lord.common.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class RequestEncoder {
	private static final Gson GSON = new Gson();

	public static String encode(Object value) {
		return GSON.toJson(value);
	}

	public static <T> T parseJson(String json, TypeToken<T> type) {
		return GSON.fromJson(json, type.getType());
	}
}

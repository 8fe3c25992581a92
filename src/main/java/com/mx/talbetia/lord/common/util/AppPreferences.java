/*
 * The app's one preferences file: the remembered account, the cart count per account, the search
 * history, the ad data and the head portrait.
 */
package com.mx.talbetia.lord.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.mx.talbetia.lord.common.exception.MyApplication;

public class AppPreferences {
	private static final String FILE_NAME = "mall_preferences";
	private static final AppPreferences INSTANCE = new AppPreferences();

	public static AppPreferences getInstance() {
		return INSTANCE;
	}

	public SharedPreferences getSharedPreferences() {
		return MyApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
	}

	public SharedPreferences.Editor getEditor() {
		return getSharedPreferences().edit();
	}
}

/*
 * Opens a store or a category's goods list from a row of a list: the store page with the row's
 * uid as the current store, or the goods list of the row's category.
 */
package com.mx.talbetia.lord.ui.view;

import android.content.Context;
import android.content.Intent;

import app.config.Constants;

import java.util.List;
import java.util.Map;

public class NavigationHelper {

	/** Opens target for the store info, or for row index of list when info is null. */
	public static void openStore(int index, Context context, Class<?> target, String from,
			List<? extends Map<String, Object>> list, Map<String, Object> info) {
		Map<String, Object> store = info != null ? info : (list != null && index < list.size() ? list.get(index) : null);
		if (store == null || store.get("uid") == null) {
			return;
		}
		Constants.storeUid = store.get("uid").toString();
		Intent intent = new Intent(context, target);
		intent.putExtra("FROM_LAY", from);
		intent.putExtra("store_name", store.get("app_name") == null ? "" : store.get("app_name").toString());
		context.startActivity(intent);
	}

	/** Opens target with the category of row index of list. */
	public static void openProductList(int index, Context context, Class<?> target, String from,
			List<? extends Map<String, Object>> list) {
		if (list == null || index >= list.size()) {
			return;
		}
		Intent intent = new Intent(context, target);
		intent.putExtra("FROM_LAY", from);
		intent.putExtra("HomePage_product_id", list.get(index).get("id").toString());
		intent.putExtra("HomePage_product_name", list.get(index).get("name").toString());
		context.startActivity(intent);
	}
}

/*
 * Gson type token capturing HashMap<String, Object> for parsing store list replies.
 */
package app.store.task;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class StoreListType extends TypeToken<HashMap<String, Object>> {
	final StoreListTask owner;

	StoreListType(StoreListTask task) {
		this.owner = task;
	}
}

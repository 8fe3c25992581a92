/*
 * Gson type token capturing HashMap<String, Object> for parsing recommended store list replies.
 */
package app.store.task;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class StoreRecommendType extends TypeToken<HashMap<String, Object>> {
	final StoreRecommendTask owner;

	StoreRecommendType(StoreRecommendTask task) {
		this.owner = task;
	}
}

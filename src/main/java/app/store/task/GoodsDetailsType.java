/*
 * Gson type token capturing HashMap<String, Object> by subclassing, and holding the task passed to
 * its constructor.
 */
package app.store.task;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class GoodsDetailsType extends TypeToken<HashMap<String, Object>> {
	final GoodsDetailsTask owner;

	GoodsDetailsType(GoodsDetailsTask task) {
		this.owner = task;
	}
}

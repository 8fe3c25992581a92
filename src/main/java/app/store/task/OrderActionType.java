/*
 * Gson type token for reading a reply as a HashMap of String to Object.
 */
package app.store.task;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class OrderActionType extends TypeToken<HashMap<String, Object>> {
	final OrderActionTask owner;

	OrderActionType(OrderActionTask task) {
		this.owner = task;
	}
}

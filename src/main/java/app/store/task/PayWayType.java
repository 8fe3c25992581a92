/*
 * Gson type token capturing HashMap<String, Object> for parsing pay-way replies.
 */
package app.store.task;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class PayWayType extends TypeToken<HashMap<String, Object>> {
	
	final PayWayTask owner;

	PayWayType(PayWayTask task) {
		this.owner = task;
	}
}

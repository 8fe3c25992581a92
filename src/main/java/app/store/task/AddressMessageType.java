/*
 * Gson type token carrying HashMap<String, Object> as the target type for parsing address replies.
 */
package app.store.task;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class AddressMessageType extends TypeToken<HashMap<String, Object>> {
	final GetAddressMessageTask owner;

	AddressMessageType(GetAddressMessageTask task) {
		this.owner = task;
	}
}

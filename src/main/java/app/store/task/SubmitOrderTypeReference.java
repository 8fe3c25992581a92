/*
 * A Gson type token for HashMap<String, Object> that keeps the SubmitOrderTask it was made for.
 */
package app.store.task;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class SubmitOrderTypeReference extends
		TypeToken<HashMap<String, Object>> {
	final SubmitOrderTask owner;

	SubmitOrderTypeReference(SubmitOrderTask owner) {
		this.owner = owner;
	}
}

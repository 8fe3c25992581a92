/*
 * Gson type token for HashMap<String, Object>, holding the SubmitOrderTask passed to its
 * constructor.
 */
package app.store.task;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class StoreTaskType extends TypeToken<HashMap<String, Object>> {
	final SubmitOrderTask owner;

	StoreTaskType(SubmitOrderTask task) {
		this.owner = task;
	}
}

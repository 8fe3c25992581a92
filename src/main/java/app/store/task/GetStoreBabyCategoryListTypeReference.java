/*
 * Gson type token capturing HashMap<String, Object> for parsing the response, with a reference
 * back to the creating task.
 */
package app.store.task;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class GetStoreBabyCategoryListTypeReference extends
		TypeToken<HashMap<String, Object>> {
	final GetStoreBabyCategoryListTask owner;

	GetStoreBabyCategoryListTypeReference(GetStoreBabyCategoryListTask owner) {
		this.owner = owner;
	}
}

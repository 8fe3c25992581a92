/*
 * Gson type token capturing HashMap<String, Object> for parsing the response, with a reference
 * back to the creating task.
 */
package app.store.task;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class GetStoreInformationDataTypeReference extends
		TypeToken<HashMap<String, Object>> {
	final GetStoreInformationDataTask owner;

	GetStoreInformationDataTypeReference(GetStoreInformationDataTask owner) {
		this.owner = owner;
	}
}

/*
 * Gson type token that captures HashMap<String, Object> for parsing and keeps the creating task.
 */
package collection;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class AddCollectionTypeReference extends
		TypeToken<HashMap<String, Object>> {
	final AddCollectionTask owner;

	AddCollectionTypeReference(AddCollectionTask owner) {
		this.owner = owner;
	}
}

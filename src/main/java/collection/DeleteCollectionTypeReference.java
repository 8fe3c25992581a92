/*
 * Gson type token that captures HashMap<String, Object> for parsing and keeps the creating task.
 */
package collection;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class DeleteCollectionTypeReference extends
		TypeToken<HashMap<String, Object>> {
	final DeleteCollectionTask owner;

	DeleteCollectionTypeReference(DeleteCollectionTask owner) {
		this.owner = owner;
	}
}

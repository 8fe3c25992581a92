/*
 * Gson type token that captures HashMap<String, Object> for parsing, holding a reference to the
 * creating task.
 */
package collection;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class GetCollectionListTypeReference extends
		TypeToken<HashMap<String, Object>> {
	final GetCollectionListTask owner;

	GetCollectionListTypeReference(GetCollectionListTask owner) {
		this.owner = owner;
	}
}

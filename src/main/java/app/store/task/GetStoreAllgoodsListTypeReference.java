/*
 * Gson type token that captures HashMap<String, Object> for parsing a response and keeps a
 * reference to the task that created it.
 */
package app.store.task;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class GetStoreAllgoodsListTypeReference extends
		TypeToken<HashMap<String, Object>> {
	final GetStoreAllgoodsListTask owner;

	GetStoreAllgoodsListTypeReference(GetStoreAllgoodsListTask owner) {
		this.owner = owner;
	}
}

package app.store.task;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class GetEventListTypeReference extends
		TypeToken<HashMap<String, Object>> {
	final GetEventListTask owner;

	GetEventListTypeReference(GetEventListTask owner) {
		this.owner = owner;
	}
}

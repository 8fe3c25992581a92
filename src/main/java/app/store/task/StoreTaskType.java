package app.store.task;

import java.util.HashMap;

import app.util.TypeReference;

class StoreTaskType extends TypeReference<HashMap<String, Object>> {
	final GetEventListTask owner;

	StoreTaskType(GetEventListTask task) {
		this.owner = task;
	}
}

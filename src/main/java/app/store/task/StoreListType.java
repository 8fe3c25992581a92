package app.store.task;

import java.util.HashMap;

import app.util.TypeReference;

class StoreListType extends TypeReference<HashMap<String, Object>> {
	final StoreListTask owner;

	StoreListType(StoreListTask task) {
		this.owner = task;
	}
}

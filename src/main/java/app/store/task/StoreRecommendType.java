package app.store.task;

import java.util.HashMap;

import app.util.TypeReference;

class StoreRecommendType extends TypeReference<HashMap<String, Object>> {
	final StoreRecommendTask owner;

	StoreRecommendType(StoreRecommendTask task) {
		this.owner = task;
	}
}

package app.store.task;

import java.util.HashMap;

import app.util.TypeReference;

class GoodsDetailsType extends TypeReference<HashMap<String, Object>> {
	final GoodsDetailsTask owner;

	GoodsDetailsType(GoodsDetailsTask task) {
		this.owner = task;
	}
}

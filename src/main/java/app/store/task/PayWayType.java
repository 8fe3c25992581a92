package app.store.task;

import java.util.HashMap;

import app.util.TypeReference;

class PayWayType extends TypeReference<HashMap<String, Object>> {
	
	final PayWayTask owner;

	PayWayType(PayWayTask task) {
		this.owner = task;
	}
}

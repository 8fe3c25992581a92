package app.store.task;

import java.util.HashMap;

import app.util.TypeReference;

class PayPrivateDataType extends TypeReference<HashMap<String, Object>> {
	final PayPrivateDataTask owner;

	PayPrivateDataType(PayPrivateDataTask task) {
		this.owner = task;
	}
}

package app.store.task;

import java.util.HashMap;

import app.util.TypeReference;

class AddressMessageType extends TypeReference<HashMap<String, Object>> {
	final GetAddressMessageTask owner;

	AddressMessageType(GetAddressMessageTask task) {
		this.owner = task;
	}
}

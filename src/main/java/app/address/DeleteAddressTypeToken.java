package app.address;

import json.TypeReference;

import java.util.HashMap;

class DeleteAddressTypeToken extends
		TypeReference<HashMap<String, Object>> {

	final DeleteAddressTask task;

	DeleteAddressTypeToken(DeleteAddressTask deleteAddressTask) {
		super();
		this.task = deleteAddressTask;
	}

}

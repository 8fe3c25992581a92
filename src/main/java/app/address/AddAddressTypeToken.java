package app.address;

import json.TypeReference;

import java.util.HashMap;

class AddAddressTypeToken extends
		TypeReference<HashMap<String, Object>> {

	final AddAddressTask task;

	AddAddressTypeToken(AddAddressTask addAddressTask) {

		super();
		this.task = addAddressTask;
	}

}

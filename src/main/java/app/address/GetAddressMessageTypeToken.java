package app.address;

import json.TypeReference;

import java.util.HashMap;

class GetAddressMessageTypeToken extends
		TypeReference<HashMap<String, Object>> {

	final GetAddressMessageTask task;

	GetAddressMessageTypeToken(GetAddressMessageTask getAddressMessageTask) {

		super();
		this.task = getAddressMessageTask;

	}

}

package app.address;

import json.TypeReference;

import java.util.HashMap;

class GetAddressListTypeToken extends
		TypeReference<HashMap<String, Object>> {

	final GetAddressListTask task;

	GetAddressListTypeToken(GetAddressListTask getAddressListTask) {
		super();
		this.task = getAddressListTask;
	}

}

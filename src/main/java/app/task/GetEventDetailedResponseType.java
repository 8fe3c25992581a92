package app.task;

import java.util.HashMap;

import app.json.TypeReference;

class GetEventDetailedResponseType extends
		TypeReference<HashMap<String, Object>> {
	final GetEventDetailedTask owner;

	GetEventDetailedResponseType(GetEventDetailedTask task) {
		super();
		this.owner = task;
	}
}

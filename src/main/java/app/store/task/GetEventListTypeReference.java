package app.store.task;

import bh.a_2;

import java.util.HashMap;

class GetEventListTypeReference extends
		a_2<HashMap<String, Object>> {
	final GetEventListTask owner;

	GetEventListTypeReference(GetEventListTask owner) {
		this.owner = owner;
	}
}

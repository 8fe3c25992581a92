package app.store.task;

import java.util.HashMap;

import app.util.TypeReference;

class EventListType extends TypeReference<HashMap<String, Object>> {
	final GetEventListTask2 owner;

	EventListType(GetEventListTask2 task) {
		this.owner = task;
	}
}

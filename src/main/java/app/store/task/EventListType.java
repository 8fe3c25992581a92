package app.store.task;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class EventListType extends TypeToken<HashMap<String, Object>> {
	final GetEventListTask2 owner;

	EventListType(GetEventListTask2 task) {
		this.owner = task;
	}
}

/*
 * Gson type token that reads the event-detail reply as a string-keyed map, holding its creating
 * task.
 */
package app.task;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class GetEventDetailedResponseType extends
		TypeToken<HashMap<String, Object>> {
	final GetEventDetailedTask owner;

	GetEventDetailedResponseType(GetEventDetailedTask task) {
		super();
		this.owner = task;
	}
}

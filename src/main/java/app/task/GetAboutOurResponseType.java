/*
 * Gson type token that reads the about reply as a string-keyed map, holding its creating task.
 */
package app.task;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class GetAboutOurResponseType extends
TypeToken<HashMap<String, Object>> {
final GetAboutOurTask owner;

GetAboutOurResponseType(GetAboutOurTask getAboutOurTask) {
super();
this.owner = getAboutOurTask;
}
}

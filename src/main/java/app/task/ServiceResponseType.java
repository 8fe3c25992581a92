/*
 * Gson type token that reads the service reply as a string-keyed map, holding its creating task.
 */
package app.task;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class ServiceResponseType extends
TypeToken<HashMap<String, Object>> {
final ServiceTask owner;


ServiceResponseType(ServiceTask serviceTask) {
super();
this.owner = serviceTask;

}
}

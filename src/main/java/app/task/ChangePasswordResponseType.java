/*
 * Gson type token that reads the change-password reply as a string-keyed map and keeps a reference
 * to the task that created it.
 */
package app.task;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class ChangePasswordResponseType extends
TypeToken<HashMap<String, Object>> {
final ChangePasswordTask owner;

ChangePasswordResponseType(ChangePasswordTask autoLoginTask) {
super();
this.owner = autoLoginTask;
}
}

package app.task;

import java.util.HashMap;

import app.json.TypeReference;

class ChangePasswordResponseType extends
TypeReference<HashMap<String, Object>> {
final ChangePasswordTask owner;

ChangePasswordResponseType(ChangePasswordTask autoLoginTask) {
super();
this.owner = autoLoginTask;
}
}

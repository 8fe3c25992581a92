package app.task;

import java.util.HashMap;

import app.json.TypeReference;

class GetAboutOurResponseType extends
TypeReference<HashMap<String, Object>> {
final GetAboutOurTask owner;

GetAboutOurResponseType(GetAboutOurTask getAboutOurTask) {
super();
this.owner = getAboutOurTask;
}
}

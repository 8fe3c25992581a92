package app.task;

import java.util.HashMap;

import app.json.TypeReference;

class ServiceResponseType extends
TypeReference<HashMap<String, Object>> {
final ServiceTask owner;


ServiceResponseType(ServiceTask serviceTask) {
super();
this.owner = serviceTask;

}
}

/*
 * Gson TypeToken subclass capturing HashMap<String, Object> for registration replies; holds its
 * task.
 */
package app.task;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class RegisterTypeReference extends TypeToken<HashMap<String, Object>> {

  final RegisterTask task;

  RegisterTypeReference(RegisterTask p) {
    super();
    this.task = p;
  }

}

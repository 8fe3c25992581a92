/*
 * Gson TypeToken capturing HashMap<String, Object> for login replies; keeps a reference to its
 * task.
 */
package app.task;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class LoginTypeReference extends TypeToken<HashMap<String, Object>> {

  final LoginTask task;

  LoginTypeReference(LoginTask p) {
    super();
    this.task = p;
  }

}

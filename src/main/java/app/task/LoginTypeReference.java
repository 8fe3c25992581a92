package app.task;

import java.util.HashMap;

import app.util.TypeReference;

class LoginTypeReference extends TypeReference<HashMap<String, Object>> {

  final LoginTask task;

  LoginTypeReference(LoginTask p) {
    super();
    this.task = p;
  }

}

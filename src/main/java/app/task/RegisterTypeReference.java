package app.task;

import java.util.HashMap;

import app.util.TypeReference;

class RegisterTypeReference extends TypeReference<HashMap<String, Object>> {

  final RegisterTask task;

  RegisterTypeReference(RegisterTask p) {
    super();
    this.task = p;
  }

}

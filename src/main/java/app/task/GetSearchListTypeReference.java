package app.task;

import java.util.HashMap;

import app.util.TypeReference;

class GetSearchListTypeReference extends TypeReference<HashMap<String, Object>> {

  final GetSearchListTask task;

  GetSearchListTypeReference(GetSearchListTask p) {
    super();
    this.task = p;
  }

}

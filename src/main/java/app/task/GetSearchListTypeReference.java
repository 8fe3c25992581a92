/*
 * Gson TypeToken subclass capturing HashMap<String, Object> for search replies; keeps its creating
 * task.
 */
package app.task;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class GetSearchListTypeReference extends TypeToken<HashMap<String, Object>> {

  final GetSearchListTask task;

  GetSearchListTypeReference(GetSearchListTask p) {
    super();
    this.task = p;
  }

}

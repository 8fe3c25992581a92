/*
 * Gson TypeToken subclass capturing HashMap<String, Object> for message replies, keeping a
 * reference to its task.
 */
package app.task;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class MessageConsultingTypeReference extends TypeToken<HashMap<String, Object>> {

  final MessageConsultingTask task;

  MessageConsultingTypeReference(MessageConsultingTask p) {
    super();
    this.task = p;
  }

}

package app.task;

import java.util.HashMap;

import app.util.TypeReference;

class MessageConsultingTypeReference extends TypeReference<HashMap<String, Object>> {

  final MessageConsultingTask task;

  MessageConsultingTypeReference(MessageConsultingTask p) {
    super();
    this.task = p;
  }

}

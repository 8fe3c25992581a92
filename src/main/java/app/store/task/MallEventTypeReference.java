package app.store.task;

import java.util.HashMap;

import app.json.TypeReference;

class MallEventTypeReference extends
        TypeReference<HashMap<String, Object>> {
    final MallEventListTask owner;

    MallEventTypeReference(MallEventListTask owner) {
        this.owner = owner;
    }
}

package app.store.task;

import java.util.HashMap;

import app.json.TypeReference;

class MallTypeTwoTypeReference extends
        TypeReference<HashMap<String, Object>> {
    final MallTypeTwoListTask owner;

    MallTypeTwoTypeReference(MallTypeTwoListTask owner) {
        this.owner = owner;
    }
}

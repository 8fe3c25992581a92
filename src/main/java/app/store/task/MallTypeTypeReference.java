package app.store.task;

import java.util.HashMap;

import app.json.TypeReference;

class MallTypeTypeReference extends
        TypeReference<HashMap<String, Object>> {
    final MallTypeListTask owner;

    MallTypeTypeReference(MallTypeListTask owner) {
        this.owner = owner;
    }
}

package app.store.task;

import java.util.HashMap;

import app.json.TypeReference;

class MallTypeProductTypeReference extends
        TypeReference<HashMap<String, Object>> {
    final MallTypeProductListTask owner;

    MallTypeProductTypeReference(MallTypeProductListTask owner) {
        this.owner = owner;
    }
}

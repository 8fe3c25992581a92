package app.store.task;

import java.util.HashMap;

import app.json.TypeReference;

class NumberOfSingleBarTypeReference extends
        TypeReference<HashMap<String, Object>> {
    final NumberOfSingleBarTask owner;

    NumberOfSingleBarTypeReference(NumberOfSingleBarTask owner) {
        this.owner = owner;
    }
}

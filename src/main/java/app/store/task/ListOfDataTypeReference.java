package app.store.task;

import java.util.HashMap;

import app.json.TypeReference;

class ListOfDataTypeReference extends
        TypeReference<HashMap<String, Object>> {
    final ListOfDataTask owner;

    ListOfDataTypeReference(ListOfDataTask owner) {
        this.owner = owner;
    }
}

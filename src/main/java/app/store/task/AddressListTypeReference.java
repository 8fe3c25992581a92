package app.store.task;

import java.util.HashMap;

import app.json.TypeReference;

class AddressListTypeReference extends
        TypeReference<HashMap<String, Object>> {
    final AddressListTask owner;

    AddressListTypeReference(AddressListTask owner) {
        this.owner = owner;
    }
}

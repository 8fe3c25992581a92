package app.store.task;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class AddressListTypeReference extends
        TypeToken<HashMap<String, Object>> {
    final AddressListTask owner;

    AddressListTypeReference(AddressListTask owner) {
        this.owner = owner;
    }
}

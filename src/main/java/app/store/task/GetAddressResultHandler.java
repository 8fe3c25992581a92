package app.store.task;

import reflect.TypeReference;

import java.util.HashMap;

class GetAddressResultHandler extends TypeReference<HashMap<String, Object>> {
    final GetAddressTask task;

    GetAddressResultHandler(GetAddressTask task) {
        this.task = task;
    }
}

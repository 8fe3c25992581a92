package app.store.task;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class GetAddressResultHandler extends TypeToken<HashMap<String, Object>> {
    final GetAddressTask task;

    GetAddressResultHandler(GetAddressTask task) {
        this.task = task;
    }
}

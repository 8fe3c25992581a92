package app.store.task;

import reflect.TypeReference;

import java.util.HashMap;

class GetSnapUpListResultHandler extends TypeReference<HashMap<String, Object>> {
    final GetSnapUpListTask task;

    GetSnapUpListResultHandler(GetSnapUpListTask task) {
        this.task = task;
    }
}

package app.store.task;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class GetSnapUpListResultHandler extends TypeToken<HashMap<String, Object>> {
    final GetSnapUpListTask task;

    GetSnapUpListResultHandler(GetSnapUpListTask task) {
        this.task = task;
    }
}

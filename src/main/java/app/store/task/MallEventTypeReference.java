/*
 * A Gson TypeToken subclass that fixes the reply type to HashMap<String, Object> for parseJson.
 * The owner field holds the calling task.
 */
package app.store.task;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class MallEventTypeReference extends
        TypeToken<HashMap<String, Object>> {
    final MallEventListTask owner;

    MallEventTypeReference(MallEventListTask owner) {
        this.owner = owner;
    }
}

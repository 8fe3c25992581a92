/*
 * Gson type token for a HashMap of String to Object, holding the GetSnapUpListTask it was made
 * for.
 */
package app.store.task;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class GetSnapUpListTypeReference extends TypeToken<HashMap<String, Object>> {
    final GetSnapUpListTask task;

    GetSnapUpListTypeReference(GetSnapUpListTask task) {
        this.task = task;
    }
}

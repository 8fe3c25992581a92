/*
 * Gson type token for a HashMap of String to Object, holding the task that made it.
 */
package app.store.task;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class GetOrderInfoTypeReference extends TypeToken<HashMap<String, Object>> {
    final GetOrderInfoTask task;

    GetOrderInfoTypeReference(GetOrderInfoTask task) {
        this.task = task;
    }
}

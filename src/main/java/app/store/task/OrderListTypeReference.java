/*
 * Gson type token for reading a reply as a HashMap of String to Object.
 */
package app.store.task;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class OrderListTypeReference extends
        TypeToken<HashMap<String, Object>> {
    final OrderListTask owner;

    OrderListTypeReference(OrderListTask owner) {
        this.owner = owner;
    }
}

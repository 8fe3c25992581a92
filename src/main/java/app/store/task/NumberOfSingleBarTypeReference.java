/*
 * A Gson TypeToken subclass so that parseJson yields HashMap<String, Object>. The owner field
 * records the task that asked for the parse.
 */
package app.store.task;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class NumberOfSingleBarTypeReference extends
        TypeToken<HashMap<String, Object>> {
    final NumberOfSingleBarTask owner;

    NumberOfSingleBarTypeReference(NumberOfSingleBarTask owner) {
        this.owner = owner;
    }
}

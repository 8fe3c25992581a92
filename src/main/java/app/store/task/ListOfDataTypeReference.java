/*
 * Subclasses Gson's TypeToken so parseJson can read the reply as HashMap<String, Object>. The
 * owner field records the requesting task.
 */
package app.store.task;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class ListOfDataTypeReference extends
        TypeToken<HashMap<String, Object>> {
    final ListOfDataTask owner;

    ListOfDataTypeReference(ListOfDataTask owner) {
        this.owner = owner;
    }
}

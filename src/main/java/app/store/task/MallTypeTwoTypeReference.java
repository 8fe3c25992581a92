/*
 * Fixes the parse target to HashMap<String, Object> through Gson's TypeToken. The owner field
 * keeps the calling task.
 */
package app.store.task;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class MallTypeTwoTypeReference extends
        TypeToken<HashMap<String, Object>> {
    final MallTypeTwoListTask owner;

    MallTypeTwoTypeReference(MallTypeTwoListTask owner) {
        this.owner = owner;
    }
}

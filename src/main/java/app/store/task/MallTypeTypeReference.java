/*
 * A TypeToken subclass that gives parseJson the HashMap<String, Object> reply type. The owner
 * field stores the requesting list task.
 */
package app.store.task;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class MallTypeTypeReference extends
        TypeToken<HashMap<String, Object>> {
    final MallTypeListTask owner;

    MallTypeTypeReference(MallTypeListTask owner) {
        this.owner = owner;
    }
}

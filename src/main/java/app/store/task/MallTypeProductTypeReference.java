/*
 * A Gson TypeToken subclass that makes parseJson return the reply as HashMap<String, Object>. The
 * owner field keeps the requesting task.
 */
package app.store.task;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class MallTypeProductTypeReference extends
        TypeToken<HashMap<String, Object>> {
    final MallTypeProductListTask owner;

    MallTypeProductTypeReference(MallTypeProductListTask owner) {
        this.owner = owner;
    }
}

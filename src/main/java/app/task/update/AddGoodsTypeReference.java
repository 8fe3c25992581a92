/*
 * A Gson type token for HashMap<String, Object> that keeps the AddGoodsTask given it.
 */
package app.task.update;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class AddGoodsTypeReference extends  TypeToken<HashMap<String, Object>> {
    final AddGoodsTask task;

    AddGoodsTypeReference(AddGoodsTask task) {
        this.task = task;
    }
}

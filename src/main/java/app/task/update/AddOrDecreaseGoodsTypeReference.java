/*
 * A Gson type token for HashMap<String, Object> that keeps the AddOrDecreaseGoodsTask given it.
 */
package app.task.update;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class AddOrDecreaseGoodsTypeReference extends  TypeToken<HashMap<String, Object>> {
    final AddOrDecreaseGoodsTask task;

    AddOrDecreaseGoodsTypeReference(AddOrDecreaseGoodsTask task) {
        this.task = task;
    }
}

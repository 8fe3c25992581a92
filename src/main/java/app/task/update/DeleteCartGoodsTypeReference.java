/*
 * A Gson type token through which DeleteCartGoodsTask parses a reply into HashMap<String, Object>;
 * it keeps that task.
 */
package app.task.update;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class DeleteCartGoodsTypeReference extends  TypeToken<HashMap<String, Object>> {
    final DeleteCartGoodsTask task;

    DeleteCartGoodsTypeReference(DeleteCartGoodsTask task) {
        this.task = task;
    }
}

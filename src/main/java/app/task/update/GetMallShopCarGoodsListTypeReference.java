/*
 * A Gson type token for HashMap<String, Object> that keeps the GetMallShopCarGoodsListTask it was
 * made for.
 */
package app.task.update;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class GetMallShopCarGoodsListTypeReference extends  TypeToken<HashMap<String, Object>> {
    final GetMallShopCarGoodsListTask task;

    GetMallShopCarGoodsListTypeReference(GetMallShopCarGoodsListTask task) {
        this.task = task;
    }
}

package app.task.update;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class GetMallShopCarGoodsListResultHandler extends  TypeToken<HashMap<String, Object>> {
    final GetMallShopCarGoodsListTask task;

    GetMallShopCarGoodsListResultHandler(GetMallShopCarGoodsListTask task) {
        this.task = task;
    }
}

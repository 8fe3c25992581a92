package app.task.update;

import reflect.TypeReference;

import java.util.HashMap;

class GetMallShopCarGoodsListResultHandler extends  TypeReference<HashMap<String, Object>> {
    final GetMallShopCarGoodsListTask task;

    GetMallShopCarGoodsListResultHandler(GetMallShopCarGoodsListTask task) {
        this.task = task;
    }
}

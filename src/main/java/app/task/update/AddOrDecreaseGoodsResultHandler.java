package app.task.update;

import reflect.TypeReference;

import java.util.HashMap;

class AddOrDecreaseGoodsResultHandler extends  TypeReference<HashMap<String, Object>> {
    final AddOrDecreaseGoodsTask task;

    AddOrDecreaseGoodsResultHandler(AddOrDecreaseGoodsTask task) {
        this.task = task;
    }
}

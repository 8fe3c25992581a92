package app.task.update;

import reflect.TypeReference;

import java.util.HashMap;

class AddGoodsResultHandler extends  TypeReference<HashMap<String, Object>> {
    final AddGoodsTask task;

    AddGoodsResultHandler(AddGoodsTask task) {
        this.task = task;
    }
}

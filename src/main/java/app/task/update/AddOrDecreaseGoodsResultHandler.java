package app.task.update;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class AddOrDecreaseGoodsResultHandler extends  TypeToken<HashMap<String, Object>> {
    final AddOrDecreaseGoodsTask task;

    AddOrDecreaseGoodsResultHandler(AddOrDecreaseGoodsTask task) {
        this.task = task;
    }
}

package app.task.update;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class AddGoodsResultHandler extends  TypeToken<HashMap<String, Object>> {
    final AddGoodsTask task;

    AddGoodsResultHandler(AddGoodsTask task) {
        this.task = task;
    }
}

package app.task.update;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ForgetPassWordResultHandler extends  TypeToken<HashMap<String, Object>> {
    final ForgetPassWordTask task;

    ForgetPassWordResultHandler(ForgetPassWordTask task) {
        this.task = task;
    }
}

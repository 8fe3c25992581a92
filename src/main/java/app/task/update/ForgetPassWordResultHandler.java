package app.task.update;

import reflect.TypeReference;

import java.util.HashMap;

class ForgetPassWordResultHandler extends  TypeReference<HashMap<String, Object>> {
    final ForgetPassWordTask task;

    ForgetPassWordResultHandler(ForgetPassWordTask task) {
        this.task = task;
    }
}

/*
 * Handles the registration response. On result code 1000 it builds a "ULOGIN" request from the
 * same phone number, the encrypted password and the mall id, encodes it, and runs a login task
 * whose outcome LoginAfterRegisterCallback handles. Code 1002 reports that the user already
 * exists. Any other code, or a failed request, reports a registration failure.
 */
package com.mx.talbetia.lord.ui.activity;

import android.widget.Toast;

import app.config.Constants;
import app.task.LoginTask;
import app.task.RegisterTask;
import app.timer.TimerStateListener;
import com.mx.talbetia.lord.common.util.CryptoUtil;
import com.mx.talbetia.lord.common.util.RequestEncoder;
import com.mx.store43720.R;

import java.util.HashMap;

class RegisterCallback implements TimerStateListener {
    final RegisterActivity activity;
    private final RegisterTask task;
    private final String phone;
    private final String password;

    RegisterCallback(RegisterActivity activity, RegisterTask task, String phone, String password) {
        this.activity = activity;
        this.task = task;
        this.phone = phone;
        this.password = password;
    }

    @Override
    public void onSuccess() {
        if (task.resultCode == 1000) {
            HashMap<String, String> paramsMap = new HashMap();
            paramsMap.put("phone", this.phone);
            // Only the encrypted form goes into the request; the plain password is passed on so
            // the follow-up callback can store its own encrypted copy when the login is to be
            // remembered.
            paramsMap.put("pwd", CryptoUtil.encrypt(this.password));
            paramsMap.put("mid", Constants.mallId);
            HashMap<String, Object> requestMap = new HashMap();
            requestMap.put("request", "ULOGIN");
            requestMap.put("param", paramsMap);
            String request = RequestEncoder.encode(requestMap);
            LoginTask login = new LoginTask(activity.getResources().getString(R.string.registration_successful), activity, null, request);
            // The login task is handed to its own callback so the callback can read the task's
            // resultCode once it finishes.
            login.execute(new LoginAfterRegisterCallback(this, login, phone, password));
        } else if (task.resultCode == 1002) {
            Toast.makeText(activity, activity.getResources().getString(R.string.user_already_exists), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.registration_failed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure() {
        Toast.makeText(activity, activity.getResources().getString(R.string.registration_failed), Toast.LENGTH_SHORT).show();
    }
}

/*
 * Completes the automatic login that follows a successful registration. It needs both result code
 * 1000 and a non-empty token in AppState.session. When both hold, it saves the phone number as
 * "phone_account" and closes the registration screen, and it also saves the encrypted password as
 * "pwd_account" if the "check_box_login" preference is set. Any other outcome keeps the screen
 * open with a login failure toast, and a failed request shows a separate failure message.
 */
package com.mx.talbetia.lord.ui.activity;

import android.widget.Toast;

import app.config.AppState;
import app.task.LoginTask;
import app.timer.TimerStateListener;
import com.mx.talbetia.lord.common.util.AppPreferences;
import com.mx.talbetia.lord.common.util.CryptoUtil;
import com.mx.store43720.R;

class LoginAfterRegisterCallback implements TimerStateListener {
    final RegisterCallback registerCallback;
    private final LoginTask loginResult;
    private final String phone;
    private final String password;

    LoginAfterRegisterCallback(RegisterCallback registerCallback, LoginTask loginResult, String phone, String password) {
        this.registerCallback = registerCallback;
        this.loginResult = loginResult;
        this.phone = phone;
        this.password = password;
    }

    @Override
    public void onSuccess() {
        // A 1000 code without a usable token in the session counts as a failed login and shows the
        // same toast as a bad code.
        if (loginResult.resultCode == 1000) {
            if (AppState.session != null && AppState.session.get("token") != null && AppState.session.get("token").length() != 0) {
                AppPreferences.getInstance().getEditor().putString("phone_account", phone).commit();
                if (AppPreferences.getInstance().getSharedPreferences().getBoolean("check_box_login", false)) {
                    AppPreferences.getInstance().getEditor().putString("pwd_account", CryptoUtil.encrypt(password)).commit();
                }

                registerCallback.activity.finish();
            } else {
                Toast.makeText(registerCallback.activity, registerCallback.activity.getResources().getString(R.string.login_failed2), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(registerCallback.activity, registerCallback.activity.getResources().getString(R.string.login_failed2), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure() {
        Toast.makeText(registerCallback.activity, registerCallback.activity.getResources().getString(R.string.login_failed), Toast.LENGTH_SHORT).show();
    }
}

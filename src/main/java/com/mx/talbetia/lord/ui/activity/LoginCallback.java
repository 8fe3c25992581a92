/*
 * Completes a login attempt. A 1000 result counts as success only if AppState.session holds a
 * non-empty "token"; then the account is saved to preferences and the login screen finishes. Any
 * other code, a missing token or a task failure shows the login-failed toast and keeps the screen
 * open.
 */
package com.mx.talbetia.lord.ui.activity;

import android.widget.Toast;

import com.mx.talbetia.lord.common.util.AppPreferences;
import com.mx.talbetia.lord.common.util.CryptoUtil;
import com.mx.store43720.R;

import app.config.AppState;
import app.task.LoginTask;
import app.timer.TimerStateListener;

class LoginCallback implements TimerStateListener {
    
    final LoginActivity activity;
    private final LoginTask task;
    private final String account;
    private final String password;
    
    LoginCallback(LoginActivity activity, LoginTask task, String account, String password) {
        this.activity = activity;
        this.task = task;
        this.account = account;
        this.password = password;
    }

    @Override
    public void onSuccess() {
        if (task.resultCode == 1000) {
            if (AppState.session == null || AppState.session.get("token") == null || AppState.session.get("token").length() == 0) {
                Toast.makeText(activity, activity.getResources().getString(R.string.login_failed), Toast.LENGTH_SHORT).show();
            } else {
                // rememberLogin is set by RememberLoginListener. When it is on, the password is
                // saved through CryptoUtil.encrypt under "pwd_account"; the account is saved below
                // in either case.
                if (activity.rememberLogin) {
                    AppPreferences.getInstance().getEditor().putString("phone_account", account).commit();
                    AppPreferences.getInstance().getEditor().putString("pwd_account", CryptoUtil.encrypt(password)).commit();
                }
                AppPreferences.getInstance().getEditor().putString("phone_account", account).commit();
                activity.finish();
            }
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.login_failed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure() {
        Toast.makeText(activity, activity.getResources().getString(R.string.login_failed), Toast.LENGTH_SHORT).show();
    }
    
}

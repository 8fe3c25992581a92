/*
 * Saves the remember-login checkbox as "check_box_login" in app preferences and copies it into
 * LoginActivity.rememberLogin. LoginCallback reads that field to decide whether to store the
 * password.
 */
package com.mx.talbetia.lord.ui.activity;

import android.widget.CompoundButton;

import com.mx.talbetia.lord.common.util.AppPreferences;

class RememberLoginListener implements CompoundButton.OnCheckedChangeListener {
    
    final LoginActivity activity;
    
    RememberLoginListener(LoginActivity activity) {
        this.activity = activity;
    }    
    
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppPreferences.getInstance().getEditor().putBoolean("check_box_login", isChecked).commit();
        activity.rememberLogin = isChecked;
    }
    
}

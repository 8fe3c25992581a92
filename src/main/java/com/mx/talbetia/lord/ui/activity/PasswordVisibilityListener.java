/*
 * Switches the password field between plain text and masked characters as the checkbox changes,
 * then redraws the field. It puts the cursor at the end of the text.
 */
package com.mx.talbetia.lord.ui.activity;

import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    
    final LoginActivity activity;
    
    PasswordVisibilityListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            activity.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        activity.passwordInput.postInvalidate();
        CharSequence text = activity.passwordInput.getText();
        // The selection is set to the text length: with 8 characters the cursor goes to 8, so
        // typing continues after the existing input.
        if (text instanceof Spannable) {
            Spannable span = (Spannable) text;
            Selection.setSelection(span, text.length());
        }
    }
    
}

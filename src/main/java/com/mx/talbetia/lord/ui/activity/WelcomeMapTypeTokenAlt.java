/*
 * Gson type token that lets WelcomeActivity parse JSON as a HashMap<String, Object>, keeping the
 * generic types.
 */
package com.mx.talbetia.lord.ui.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class WelcomeMapTypeTokenAlt extends TypeToken<HashMap<String, Object>> {
    final WelcomeActivity activity;

    WelcomeMapTypeTokenAlt(WelcomeActivity activity) {
        this.activity = activity;
    }
}

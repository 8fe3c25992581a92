/*
 * Gson type token that lets UpdateCheckThreadAlt parse the ad data reply as a HashMap<String,
 * Object>.
 */
package com.mx.talbetia.lord.ui.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class AdResponseAltType extends TypeToken<HashMap<String, Object>> {
    final UpdateCheckThreadAlt thread;

    AdResponseAltType(UpdateCheckThreadAlt thread) {
        this.thread = thread;
    }
}

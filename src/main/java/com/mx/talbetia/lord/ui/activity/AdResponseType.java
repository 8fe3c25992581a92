/*
 * Gson type token that lets UpdateCheckThread parse the ad data reply as a HashMap<String,
 * Object>.
 */
package com.mx.talbetia.lord.ui.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class AdResponseType extends TypeToken<HashMap<String, Object>> {
    final UpdateCheckThread thread;

    AdResponseType(UpdateCheckThread thread) {
        this.thread = thread;
    }
}

/*
 * Gson type token that lets UpdateCheckThread parse the version-check reply as a HashMap<String,
 * Object>.
 */
package com.mx.talbetia.lord.ui.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class UpdateCheckResponseType extends TypeToken<HashMap<String, Object>> {
    final UpdateCheckThread thread;

    UpdateCheckResponseType(UpdateCheckThread thread) {
        this.thread = thread;
    }
}

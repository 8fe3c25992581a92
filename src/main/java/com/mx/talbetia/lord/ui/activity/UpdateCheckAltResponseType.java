/*
 * Gson type token that lets UpdateCheckThreadAlt parse the version-check reply as a
 * HashMap<String, Object>.
 */
package com.mx.talbetia.lord.ui.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class UpdateCheckAltResponseType extends TypeToken<HashMap<String, Object>> {
    final UpdateCheckThreadAlt thread;

    UpdateCheckAltResponseType(UpdateCheckThreadAlt thread) {
        this.thread = thread;
    }
}

package com.mx.talbetia.lord.ui.activity;

import json.TypeReference;

import java.util.HashMap;

class UpdateCheckAltResponseType extends TypeReference<HashMap<String, Object>> {
    final UpdateCheckThreadAlt thread;

    UpdateCheckAltResponseType(UpdateCheckThreadAlt thread) {
        this.thread = thread;
    }
}

package com.mx.talbetia.lord.ui.activity;

import json.TypeReference;

import java.util.HashMap;

class AdResponseAltType extends TypeReference<HashMap<String, Object>> {
    final UpdateCheckThreadAlt thread;

    AdResponseAltType(UpdateCheckThreadAlt thread) {
        this.thread = thread;
    }
}

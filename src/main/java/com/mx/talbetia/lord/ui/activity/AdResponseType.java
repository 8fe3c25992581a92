package com.mx.talbetia.lord.ui.activity;

import json.TypeReference;

import java.util.HashMap;

class AdResponseType extends TypeReference<HashMap<String, Object>> {
    final UpdateCheckThread thread;

    AdResponseType(UpdateCheckThread thread) {
        this.thread = thread;
    }
}

package com.mx.talbetia.lord.ui.activity;

import json.TypeReference;

import java.util.HashMap;

class UpdateCheckResponseType extends TypeReference<HashMap<String, Object>> {
    final UpdateCheckThread thread;

    UpdateCheckResponseType(UpdateCheckThread thread) {
        this.thread = thread;
    }
}

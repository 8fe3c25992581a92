package com.mx.talbetia.lord.ui.activity;

import json.TypeReference;

import java.util.HashMap;

class WelcomeMapTypeToken extends TypeReference<HashMap<String, Object>> {
    final WelcomeActivity activity;

    WelcomeMapTypeToken(WelcomeActivity activity) {
        this.activity = activity;
    }
}

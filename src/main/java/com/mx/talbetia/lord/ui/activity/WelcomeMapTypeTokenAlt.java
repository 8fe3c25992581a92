package com.mx.talbetia.lord.ui.activity;

import json.TypeReference;

import java.util.HashMap;

class WelcomeMapTypeTokenAlt extends TypeReference<HashMap<String, Object>> {
    final WelcomeActivity activity;

    WelcomeMapTypeTokenAlt(WelcomeActivity activity) {
        this.activity = activity;
    }
}

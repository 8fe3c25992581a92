package com.mx.talbetia.lord.ui.activity;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class MapLoadTask extends TypeToken<HashMap<String, Object>> {
    final HomeShopActivity activity;

    MapLoadTask(HomeShopActivity activity) {
        this.activity = activity;
    }
}

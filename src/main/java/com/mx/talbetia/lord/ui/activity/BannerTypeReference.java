package com.mx.talbetia.lord.ui.activity;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class MapRefreshTask extends TypeToken<HashMap<String, Object>> {
    final HomeShopActivity activity;

    MapRefreshTask(HomeShopActivity activity) {
        this.activity = activity;
    }
}

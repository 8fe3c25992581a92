package com.mx.talbetia.lord.ui.activity;

import java.util.HashMap;

import types.TypeHolder;

class MapRefreshTask extends TypeHolder<HashMap<String, Object>> {
    final HomeShopActivity activity;

    MapRefreshTask(HomeShopActivity activity) {
        this.activity = activity;
    }
}

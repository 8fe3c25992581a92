package com.mx.talbetia.lord.ui.activity;

import java.util.HashMap;

import types.TypeHolder;

class MapLoadTask extends TypeHolder<HashMap<String, Object>> {
    final HomeShopActivity activity;

    MapLoadTask(HomeShopActivity activity) {
        this.activity = activity;
    }
}

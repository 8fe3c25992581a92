package com.mx.talbetia.lord.ui.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HashMapResultHandler extends TypeToken<HashMap<String, Object>> {
    
    final HomeStoreActivity activity;
    
    HashMapResultHandler(HomeStoreActivity activity) {
        this.activity = activity;
    }
    
}

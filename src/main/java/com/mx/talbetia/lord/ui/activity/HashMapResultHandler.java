package com.mx.talbetia.lord.ui.activity;

import java.util.HashMap;

class HashMapResultHandler extends bh.a_2<HashMap<String, Object>> {
    
    final HomeStoreActivity activity;
    
    HashMapResultHandler(HomeStoreActivity activity) {
        this.activity = activity;
    }
    
}

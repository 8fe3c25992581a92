/*
 * Gson type token for a HashMap<String, Object> that also keeps the HomeStoreActivity it was made
 * for.
 */
package com.mx.talbetia.lord.ui.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class StoreEventTypeReference extends TypeToken<HashMap<String, Object>> {
    
    final HomeStoreActivity activity;
    
    StoreEventTypeReference(HomeStoreActivity activity) {
        this.activity = activity;
    }
    
}

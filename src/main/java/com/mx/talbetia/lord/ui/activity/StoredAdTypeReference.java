/*
 * Gson type token for a HashMap<String, Object> that keeps the HomeShopActivity it belongs to.
 */
package com.mx.talbetia.lord.ui.activity;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class StoredAdTypeReference extends TypeToken<HashMap<String, Object>> {
    final HomeShopActivity activity;

    StoredAdTypeReference(HomeShopActivity activity) {
        this.activity = activity;
    }
}

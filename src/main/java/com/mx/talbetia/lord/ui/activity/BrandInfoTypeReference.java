/*
 * Gson type token describing a String-to-Object HashMap, holding the HomeShopActivity that created
 * it.
 */
package com.mx.talbetia.lord.ui.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class BrandInfoTypeReference extends TypeToken<HashMap<String, Object>> {
    final HomeShopActivity activity;

    BrandInfoTypeReference(HomeShopActivity activity) {
        this.activity = activity;
    }
}

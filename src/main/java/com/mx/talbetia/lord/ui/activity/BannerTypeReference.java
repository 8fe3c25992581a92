/*
 * Gson type token for a HashMap from String to Object, keeping the HomeShopActivity it was made
 * for.
 */
package com.mx.talbetia.lord.ui.activity;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class BannerTypeReference extends TypeToken<HashMap<String, Object>> {
    final HomeShopActivity activity;

    BannerTypeReference(HomeShopActivity activity) {
        this.activity = activity;
    }
}

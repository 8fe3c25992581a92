/*
 * Captures the generic type List<String> for Gson, so JSON can be read into a list of strings.
 */
package com.mx.talbetia.lord.ui.activity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class SearchTypeToken extends TypeToken<List<String>> {
    final SearchActivity activity;

    SearchTypeToken(SearchActivity activity) {
        this.activity = activity;
    }
}

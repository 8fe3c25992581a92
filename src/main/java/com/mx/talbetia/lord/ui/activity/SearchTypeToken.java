package com.mx.talbetia.lord.ui.activity;

import types.TypeReference;

import java.util.List;

class SearchTypeToken extends TypeReference<List<String>> {
    final SearchActivity activity;

    SearchTypeToken(SearchActivity activity) {
        this.activity = activity;
    }
}

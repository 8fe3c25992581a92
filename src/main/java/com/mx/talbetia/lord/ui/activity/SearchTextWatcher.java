/*
 * Logs each of the three text-change callbacks under the "TextWatcher" tag. The changed text and
 * positions are not read, and the activity reference is only stored.
 */
package com.mx.talbetia.lord.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

class SearchTextWatcher implements TextWatcher {
    final SearchActivity activity;

    SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        Log.i("TextWatcher", "afterTextChanged");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Log.i("TextWatcher", "beforeTextChanged");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Log.i("TextWatcher", "onTextChanged");
    }
}

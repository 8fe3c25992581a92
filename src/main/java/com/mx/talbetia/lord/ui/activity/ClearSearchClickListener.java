/*
 * Clears the search history: it writes an empty string to the "search" preference, sets the
 * in-memory word list in AppState to null, and hides the clear button and the history area.
 */
package com.mx.talbetia.lord.ui.activity;

import android.view.View;

import app.config.AppState;
import com.mx.talbetia.lord.common.util.AppPreferences;

class ClearSearchClickListener implements View.OnClickListener {
    final SearchActivity activity;

    ClearSearchClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppPreferences.getInstance().getEditor().putString("search", "").commit();
        AppState.searchWords = null;
        activity.clearButton.setVisibility(View.GONE);
        activity.historyLayout.setVisibility(View.GONE);
    }
}

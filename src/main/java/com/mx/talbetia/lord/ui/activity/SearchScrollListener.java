package com.mx.talbetia.lord.ui.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;

class SearchScrollListener implements AbsListView.OnScrollListener {
    final SearchActivity activity;

    SearchScrollListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView view, int visible, int count, int total) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int id) {
        if (id == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }
}

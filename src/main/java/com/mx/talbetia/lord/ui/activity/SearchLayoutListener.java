/*
 * Runs on each global layout pass and works out the gap between the height of the content view's
 * root and the height of the content view itself; for example, a root of 1920 and content of 1200
 * gives 720.
 */
package com.mx.talbetia.lord.ui.activity;

import android.view.ViewTreeObserver;

class SearchLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final SearchActivity activity;

    SearchLayoutListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        int screenHeight = activity.contentView.getRootView().getHeight();
        int heightDiff = screenHeight - activity.contentView.getHeight();
    }
}

/*
 * Asks the home shop activity for the next page of brand-street shops when the list comes to rest
 * with its last row in view.
 */
package com.mx.talbetia.lord.ui.activity;

import android.view.View;
import android.widget.AbsListView;

import app.config.AppState;

/**
 * Loads the next page of the brand street's shops when the list rests at its end.
 */
class BrandListScrollListener implements AbsListView.OnScrollListener {
    final HomeShopActivity activity;

    BrandListScrollListener(HomeShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Needs a loaded, non-empty shop list and no request already out; brandRequested is set
        // before the call, so further stops at the end send nothing more.
        if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1
                && AppState.brandShops != null && AppState.brandShops.size() != 0 && !activity.brandRequested) {
            activity.brandRequested = true;
            activity.brandLoadingLay.setVisibility(View.VISIBLE);
            // The last shop's uid is the paging anchor for the "DOWN" request; a shop without a
            // uid sends an empty string.
            Object lastUid = AppState.brandShops.get(AppState.brandShops.size() - 1).get("uid");
            activity.loadShopListByType("0", lastUid == null ? "" : lastUid.toString(), "DOWN", null, false);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}

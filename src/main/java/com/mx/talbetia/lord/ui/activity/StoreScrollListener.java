/*
 * Pages in more new goods on the store home list when scrolling stops at the last row. The id of
 * the last item in AppState.storeNewGoods serves as the cursor, with direction DOWN and type
 * NEWGOOD.
 */
package com.mx.talbetia.lord.ui.activity;

import android.widget.AbsListView;
import android.view.View;

import app.config.AppState;

class StoreScrollListener implements AbsListView.OnScrollListener {
    final HomeStoreActivity activity;

    StoreScrollListener(HomeStoreActivity activity) {
        this.activity = activity;
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
            // The no-more-goods footer is shown instead if data is not loaded, the screen is not
            // initialized, or a request is already in flight.
            if (AppState.storeNewGoods == null || !this.activity.initialized || this.activity.newGoodsRequested) {
                this.activity.homeNoGoods.setVisibility(View.VISIBLE);
                return;
            }
            this.activity.newGoodsRequested = true;
            this.activity.homeLoading.setVisibility(View.VISIBLE);
            // Scrolls 90 pixels over 500 ms so the loading footer comes into view.
            this.activity.homeList.smoothScrollBy(90, 500);
            if (!(AppState.storeNewGoods.size() == 0 || AppState.storeNewGoods.get(AppState.storeNewGoods.size() - 1) == null || AppState.storeNewGoods.get(AppState.storeNewGoods.size() - 1).size() == 0 || AppState.storeNewGoods.get(AppState.storeNewGoods.size() - 1).get("id") == null || AppState.storeNewGoods.get(AppState.storeNewGoods.size() - 1).get("id").equals(""))) {
                this.activity.loadGoodsList(this.activity, AppState.storeNewGoods.get(AppState.storeNewGoods.size() - 1).get("id").toString(), "DOWN", "NEWGOOD", null, false);
            }
        }
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}

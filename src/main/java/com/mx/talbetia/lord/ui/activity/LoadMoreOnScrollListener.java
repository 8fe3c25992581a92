/*
 * Pages the all-goods list: when scrolling stops with the last row visible, it requests the page
 * after the id of the last loaded item. allGoodsRequested blocks a second request until
 * ListLoadCallback clears it. refreshEnabled, which that callback sets false when a load returns
 * no items, stops paging.
 */
package com.mx.talbetia.lord.ui.activity;

import android.view.View;
import android.widget.AbsListView;

import app.config.AppState;

class LoadMoreOnScrollListener implements AbsListView.OnScrollListener {

    final HomeStoreActivity activity;

    LoadMoreOnScrollListener(HomeStoreActivity activity) {
        this.activity = activity;
    }

    /**
     * Left empty; paging is decided only when the scroll state changes.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Scrolling stopped on the last row: request the next page
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
            // If the list is not loaded, paging is off or a request is already running, the
            // no-goods view is shown instead.
            if (AppState.storeAllGoods != null && activity.refreshEnabled && !activity.allGoodsRequested) {
                activity.allGoodsRequested = true;
                activity.allGoodsLoading.setVisibility(View.VISIBLE);
                activity.allGoodsList.smoothScrollBy(90, 500);
                // The last item must be a non-null, non-empty map with a non-empty id. Example: a
                // last id of "57" calls loadGoodsList(activity, "57", "DOWN", "GLIST", null,
                // false).
                if (AppState.storeAllGoods.size() != 0 && AppState.storeAllGoods.get(AppState.storeAllGoods.size() - 1) != null && AppState.storeAllGoods.get(AppState.storeAllGoods.size() - 1).size() != 0
                        && AppState.storeAllGoods.get(AppState.storeAllGoods.size() - 1).get("id") != null && !AppState.storeAllGoods.get(AppState.storeAllGoods.size() - 1).get("id").equals("")) {
                    activity.loadGoodsList(activity, AppState.storeAllGoods.get(AppState.storeAllGoods.size() - 1).get("id").toString(), "DOWN", "GLIST", null, false);
                } else {
                    // Without a usable last id, the flag and indicator are reset so a later scroll
                    // can try again.
                    activity.allGoodsRequested = false;
                    activity.allGoodsLoading.setVisibility(View.GONE);
                }
            } else {
                activity.allGoodsNoGoods.setVisibility(View.VISIBLE);
            }
        }
    }

}

/*
 * Loads the next page of home goods when the list stops scrolling with its last row visible. The
 * last item in AppState.recentItems serves as the paging cursor: its id is passed with direction
 * DOWN, along with its clicknum. homeEventRequested acts as an in-flight flag, so repeated scroll
 * stops do not start duplicate requests.
 */
package com.mx.talbetia.lord.ui.activity;

import android.view.View;
import android.widget.AbsListView;

import app.config.AppState;

class LoadMoreScrollListener implements AbsListView.OnScrollListener {
    final HomeShopActivity activity;

    LoadMoreScrollListener(HomeShopActivity activity) {
        this.activity = activity;
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Only an idle stop at the very end of the list triggers paging, and nothing happens until
        // recentItems has been loaded once.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1 && AppState.recentItems != null) {
            if (activity.startPending && !activity.homeEventRequested) {
                activity.homeEventRequested = true;
                activity.loadingLay.setVisibility(View.VISIBLE);
                String clickNum = "";
                // clicknum is optional and stays empty if the last item lacks it, while the id
                // checked below is required.
                if (AppState.recentItems.size() != 0 && AppState.recentItems.get(AppState.recentItems.size() - 1) != null && !(AppState.recentItems.get(AppState.recentItems.size() - 1).get("clicknum") == null || AppState.recentItems.get(AppState.recentItems.size() - 1).get("clicknum").equals(""))) {
                    clickNum = AppState.recentItems.get(AppState.recentItems.size() - 1).get("clicknum").toString();
                }
                if (!(AppState.recentItems.size() == 0 || AppState.recentItems.get(AppState.recentItems.size() - 1) == null || AppState.recentItems.get(AppState.recentItems.size() - 1).size() == 0 || AppState.recentItems.get(AppState.recentItems.size() - 1).get("id") == null || AppState.recentItems.get(AppState.recentItems.size() - 1).get("id").equals(""))) {
                    activity.loadGoodsList(AppState.recentItems.get(AppState.recentItems.size() - 1).get("id").toString(), "DOWN", clickNum, null, false);
                } else {
                    // Without a usable id there is nothing to page from, so the flag and the
                    // loading footer are reset at once instead of waiting for a callback.
                    activity.homeEventRequested = false;
                    activity.loadingLay.setVisibility(View.GONE);
                }
            }
        }
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}

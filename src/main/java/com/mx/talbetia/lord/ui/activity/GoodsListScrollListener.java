/*
 * Starts loading the next page of search results when the list comes to rest with its last row
 * visible. It passes the id of the last loaded item and the current search word to the activity's
 * huntGoods.
 */
package com.mx.talbetia.lord.ui.activity;

import android.view.View;
import android.widget.AbsListView;

import app.config.AppState;

class GoodsListScrollListener implements AbsListView.OnScrollListener {
    final CommonGoodsListActivity activity;

    GoodsListScrollListener(CommonGoodsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Every condition must hold: the scroll is idle, the last row is visible, more data is
        // expected, no load is in flight, fromSource is 1, and the results list and its last entry
        // are non-null and non-empty.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1 && AppState.searchResults != null && activity.hasMore && !activity.isLoading && activity.fromSource == 1 && AppState.searchResults.size() != 0 && AppState.searchResults.get(AppState.searchResults.size() - 1) != null && AppState.searchResults.get(AppState.searchResults.size() - 1).size() != 0 && !AppState.searchResults.get(AppState.searchResults.size() - 1).equals("")) {
            activity.loadingLayout.setVisibility(View.VISIBLE);
            activity.goodsListView.smoothScrollBy(90, 500);
            // isLoading is set before the request, so repeated idle events at the bottom do not
            // start a second load. The load callbacks clear it again.
            activity.isLoading = true;
            // The last item's id is the anchor for a "DOWN" request, so the last entry must
            // contain an "id" value.
            String lastId = AppState.searchResults.get(AppState.searchResults.size() - 1).get("id").toString();
            activity.huntGoods(lastId, activity.searchWord, "DOWN", null, null);
        }

    }
}

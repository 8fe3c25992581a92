/*
 * Loads the next page of category goods when the list comes to rest with its last row visible. The
 * activity's isLoading flag blocks further requests until a load clears it, and hasMore stops them
 * once no further pages are expected. Before it requests, it shows the loading footer and scrolls
 * the list 90 pixels over 500 ms. The id of the last loaded item is passed together with "DOWN"
 * and the activity's current page.
 */
package com.mx.talbetia.lord.ui.activity;

import android.view.View;
import android.widget.AbsListView;

import app.config.AppState;

class CategoryScrollListener implements AbsListView.OnScrollListener {
    final StoreBabyCategoryListActivity activity;

    CategoryScrollListener(StoreBabyCategoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1 && AppState.categoryGoods != null && activity.hasMore && !activity.isLoading) {
            activity.isLoading = true;
            activity.loadingFooter.setVisibility(View.VISIBLE);
            activity.listView.smoothScrollBy(90, 500);
            if (AppState.categoryGoods.size() != 0 && AppState.categoryGoods.get(AppState.categoryGoods.size() - 1) != null && AppState.categoryGoods.get(AppState.categoryGoods.size() - 1).size() != 0 && !AppState.categoryGoods.get(AppState.categoryGoods.size() - 1).equals(""))
                activity.loadGoods(activity, AppState.categoryGoods.get(AppState.categoryGoods.size() - 1).get("id").toString(), "DOWN", null, false, activity.page);
        }
    }
}

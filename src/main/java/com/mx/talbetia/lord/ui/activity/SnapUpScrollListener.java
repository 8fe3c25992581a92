/*
 * Requests the next page of snap-up goods when the list comes to rest with its last row visible,
 * as long as more pages are expected and no load is in flight. It sets loadingMore, shows the
 * footer and scrolls 10 pixels at once. It then passes the last item's "gid" with "DOWN" to the
 * activity's loader, and SnapUpLoadCallback clears the flag when the load ends.
 */
package com.mx.talbetia.lord.ui.activity;

import android.view.View;
import android.widget.AbsListView;

import app.config.AppState;

class SnapUpScrollListener implements AbsListView.OnScrollListener {
    final StartSnapUpActivity activity;

    SnapUpScrollListener(StartSnapUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1 && AppState.snapUpGoods != null
                && activity.hasMore && !activity.loadingMore) {
            activity.loadingMore = true;
            activity.footerLayout.setVisibility(View.VISIBLE);
            activity.listView.smoothScrollBy(10, 0);
            if (AppState.snapUpGoods.size() != 0 && AppState.snapUpGoods.get(AppState.snapUpGoods.size() - 1) != null && AppState.snapUpGoods.get(AppState.snapUpGoods.size() -
                    1).size() != 0 && !AppState.snapUpGoods.get(AppState.snapUpGoods.size() - 1).equals(""))
                activity.loadSnapUpGoods(AppState.snapUpGoods.get(AppState.snapUpGoods.size() - 1).get("gid").toString(), "DOWN", null, false);
        }
    }
}

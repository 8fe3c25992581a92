/*
 * Reloads the category goods when the user pulls the list down. It passes empty id and direction
 * strings together with true, and sets isLoading so the scroll listener starts no page load while
 * the reload runs. Nothing happens while AppState.categoryGoods is null.
 */
package com.mx.talbetia.lord.ui.activity;

import app.config.AppState;
import com.mx.talbetia.lord.ui.view.NewPullToRefreshView;

class PullRefreshListener implements NewPullToRefreshView.OnRefreshListener {
    final StoreBabyCategoryListActivity activity;

    PullRefreshListener(StoreBabyCategoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(NewPullToRefreshView view) {
        if (AppState.categoryGoods != null) {
            activity.isLoading = true;
            activity.loadGoods(activity, "", "", null, true, activity.page);
        }
    }
}

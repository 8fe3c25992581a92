/*
 * Handles the end of a category list load for StoreBabyCategoryListActivity. Both outcomes first
 * stop the pull-to-refresh indicator, clear isLoading and hide the loading footer. On success, the
 * task's result code and the shared AppState.categoryGoods list decide whether the empty view is
 * shown or the list is filled and paging stays enabled. On failure a toast is shown.
 */
package com.mx.talbetia.lord.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.mx.store43720.R;

import app.favorites.ProductListAdapter;
import app.timer.TimerStateListener;
import app.config.AppState;
import app.store.task.ListOfDataTask;

class CategoryLoadCallback implements TimerStateListener {
    final StoreBabyCategoryListActivity activity;
    private final Context context;
    private final ListOfDataTask task;

    CategoryLoadCallback(StoreBabyCategoryListActivity activity, ListOfDataTask task, Context context) {
        this.activity = activity;
        this.task = task;
        this.context = context;
    }

    @Override
    public void onSuccess() {
        activity.refreshLayout.onRefreshComplete();
        activity.isLoading = false;
        activity.loadingFooter.setVisibility(View.GONE);
        // Only codes 1000 and 1001 change the view. Any other code leaves the list, the empty view
        // and hasMore unchanged.
        if (this.task.resultCode == 1000) {
            // A null list and an empty list are treated the same: paging stops and the empty view
            // appears.
            if (AppState.categoryGoods == null || AppState.categoryGoods.size() == 0) {
                activity.hasMore = false;
                activity.emptyView.setVisibility(View.VISIBLE);
            } else {
                activity.hasMore = true;
                activity.emptyView.setVisibility(View.GONE);
                // The first successful load creates the adapter over AppState.categoryGoods and
                // attaches it. Later loads reuse it and only notify it that the data changed.
                if (activity.adapter == null) {
                    activity.adapter = new ProductListAdapter(activity, AppState.categoryGoods, activity.sourceName);
                    activity.listView.setAdapter(activity.adapter);
                } else {
                    activity.adapter.notifyDataSetChanged();
                }
            }
        } else if (this.task.resultCode == 1001) {
            activity.hasMore = false;
            activity.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure() {
        activity.refreshLayout.onRefreshComplete();
        activity.isLoading = false;
        activity.loadingFooter.setVisibility(View.GONE);
        Toast.makeText(this.context, this.activity.getResources().getString(R.string.failure), Toast.LENGTH_SHORT).show();
    }
}

/*
 * Handles the end of a search list load for CommonGoodsListActivity, showing
 * AppState.searchResults through a ProductListAdapter. Both outcomes first clear isLoading and
 * hide the loading layout, so GoodsListScrollListener can start another page. Success then
 * branches on the task's result code, and failure shows a toast.
 */
package com.mx.talbetia.lord.ui.activity;

import android.view.View;
import android.widget.Toast;

import com.mx.store43720.R;

import app.favorites.ProductListAdapter;
import app.timer.TimerStateListener;
import app.config.AppState;
import app.task.GetSearchListTask;

class CommonGoodsListCallback implements TimerStateListener {
    final CommonGoodsListActivity activity;
    private final GetSearchListTask task;

    CommonGoodsListCallback(CommonGoodsListActivity activity, GetSearchListTask task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void onSuccess() {
        activity.isLoading = false;
        activity.loadingLayout.setVisibility(View.GONE);
        // For code 1000, the first page creates and attaches the adapter. Later pages notify the
        // existing adapter and smoothly scroll the list 90 pixels over 500 ms.
        if (this.task.resultCode == 1000) {
            if (activity.goodsAdapter == null) {
                activity.goodsAdapter = new ProductListAdapter(activity, AppState.searchResults, "SearchActivity");
                activity.goodsListView.setAdapter(activity.goodsAdapter);
            } else {
                activity.goodsAdapter.notifyDataSetChanged();
                activity.goodsListView.smoothScrollBy(90, 500);
            }
        } else if (this.task.resultCode == 1001) {
            activity.hasMore = false;
            Toast.makeText(activity, activity.getResources().getString(R.string.no_more_data), Toast.LENGTH_SHORT).show();
            if (AppState.searchResults == null) {
                activity.noGoodsButton.setVisibility(View.VISIBLE);
            }
            activity.noGoodsView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onFailure() {
        activity.isLoading = false;
        activity.loadingLayout.setVisibility(View.GONE);
        Toast.makeText(this.activity, this.activity.getResources().getString(R.string.failure), Toast.LENGTH_SHORT).show();
        // The no-goods button appears only when a failure happens before any results exist.
        // Results that are already shown keep the list as it is.
        if (AppState.searchResults == null) {
            activity.noGoodsButton.setVisibility(View.VISIBLE);
        }

    }
}

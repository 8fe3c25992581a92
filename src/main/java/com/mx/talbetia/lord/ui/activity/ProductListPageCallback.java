/*
 * Handles the result of a GetStoreAllgoodsListTask for the store product list. Like
 * ProductListCallback, it first ends the refresh, clears isLoading and hides the footer on both
 * paths. It then uses AppState.sortItems to decide hasMore, the no-goods view and the adapter. A
 * failure also shows a toast.
 */
package com.mx.talbetia.lord.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.config.AppState;
import app.favorites.ProductListAdapter;
import app.store.task.GetStoreAllgoodsListTask;
import app.timer.TimerStateListener;
import com.mx.store43720.R;

class ProductListPageCallback implements TimerStateListener {

    final ProductListActivity activity;
    /**
     * Read only for its resultCode; the products themselves come from AppState.sortItems.
     */
    private final GetStoreAllgoodsListTask task;
    /**
     * Context used as the target of the failure toast.
     */
    private final Context context;

    ProductListPageCallback(ProductListActivity activity, GetStoreAllgoodsListTask task, Context context) {
        super();
        this.activity = activity;
        this.task = task;
        this.context = context;
    }

    @Override
    public void onSuccess() {
        // The refresh end and isLoading reset happen for every outcome, so a finished page never
        // blocks the next scroll-triggered load.
        activity.refreshView.onRefreshComplete();

        activity.isLoading = false;
        activity.loadingLayout.setVisibility(View.GONE);

        if (task.resultCode == 1000) {
            // An empty or missing shared list means there is nothing to show, so paging stops and
            // the no-goods view appears.
            if (AppState.sortItems == null
                    || AppState.sortItems.size() == 0) {
                activity.hasMore = false;
                activity.noGoodsView.setVisibility(View.VISIBLE);
            } else {
                activity.hasMore = true;
                activity.noGoodsView.setVisibility(View.GONE);

                // Unlike ProductListCallback, the adapter tag here is the activity's fromLayout
                // rather than a value passed in, and it is used only when the adapter is first
                // built.
                if (activity.productListAdapter == null) {
                    activity.productListAdapter = new ProductListAdapter(
                            activity, AppState.sortItems,
                            activity.fromLayout);
                    activity.productListView
                            .setAdapter(activity.productListAdapter);

                } else {
                    activity.productListAdapter.notifyDataSetChanged();
                }
            }
        } else if (task.resultCode == 1001) {
            activity.hasMore = false;
            activity.noGoodsView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure() {
        activity.refreshView.onRefreshComplete();

        activity.isLoading = false;
        activity.loadingLayout.setVisibility(View.GONE);

        Toast.makeText(
                context,
                activity.getResources().getString(R.string.failure),
                Toast.LENGTH_SHORT).show();
    }
}

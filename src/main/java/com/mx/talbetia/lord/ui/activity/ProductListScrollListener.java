/*
 * Pages the product list. When scrolling stops with the last row visible, more items exist and no
 * load is running, it sets isLoading, shows the loading footer and asks the activity for items
 * after the last id in AppState.sortItems, choosing the loader from fromLayout. The product
 * callbacks clear isLoading when that request finishes. If no request could be started, the flag
 * and footer are reset here at once.
 */
package com.mx.talbetia.lord.ui.activity;

import android.view.View;
import android.widget.AbsListView;

import app.config.AppState;

class ProductListScrollListener implements AbsListView.OnScrollListener {

    final ProductListActivity activity;

    ProductListScrollListener(ProductListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view,
                                     int scrollState) {
        // load the next page once the list rests at its last item
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                && view.getLastVisiblePosition() == (view.getCount() - 1)
                && AppState.sortItems != null
                && activity.hasMore && !activity.isLoading) {
            // isLoading is set before the request, so another idle event during the load cannot
            // start a duplicate page.
            activity.isLoading = true;
            activity.loadingLayout.setVisibility(View.VISIBLE);
            // Moves the list 90 pixels over 500 milliseconds once the loading footer is shown.
            activity.productListView.smoothScrollBy(90, 500);
            // Records whether a loader was actually called; only then will a product callback
            // later clear isLoading.
            boolean started = false;
            // The last cached item must exist and hold a non-empty "id", which becomes the paging
            // cursor. For example, a last id of "345" is passed with "DOWN" to ask for the
            // following items.
            if (AppState.sortItems.size() != 0
                    && AppState.sortItems
                    .get(AppState.sortItems.size() - 1) != null
                    && AppState.sortItems
                    .get(AppState.sortItems.size() - 1)
                    .size() != 0
                    && AppState.sortItems
                    .get(AppState.sortItems.size() - 1)
                    .get("id") != null
                    && !AppState.sortItems
                    .get(AppState.sortItems.size() - 1)
                    .get("id").equals("")) {

                if (activity.fromLayout.equals("MallType")
                        || activity.fromLayout.equals("HOMESHOP")) {
                    // Category paging also needs a non-empty productId, the same condition the
                    // refresh listener checks.
                    if (activity.productId != null
                            && activity.productId.length() != 0) {
                        activity.loadGoodsByLevel(activity.productType, activity,
                                AppState.sortItems
                                        .get(AppState.sortItems.size() - 1)
                                        .get("id").toString(), "DOWN", null,
                                false, activity.productId);
                        started = true;
                    }
                } else if (activity.fromLayout.equals("store_new_product")) {
                    activity.loadProductList(
                            activity,
                            AppState.sortItems
                                    .get(AppState.sortItems.size() - 1)
                                    .get("id").toString(), "DOWN", "2",
                            "store_GLIST", null, false);
                    started = true;
                } else if (activity.fromLayout.equals("store_discount_product")) {
                    activity.loadProductList(
                            activity,
                            AppState.sortItems
                                    .get(AppState.sortItems.size() - 1)
                                    .get("id").toString(), "DOWN", "1",
                            "store_GLIST", null, false);
                    started = true;
                }
            }
            // Without this reset, an empty last id, a missing productId or an unknown fromLayout
            // would leave isLoading true and the footer visible, and paging would never resume.
            if (!started) {
                activity.isLoading = false;
                activity.loadingLayout.setVisibility(View.GONE);
            }
        }
    }
}

/*
 * On pull-to-refresh, reloads products according to the activity's fromLayout. The category
 * sources "MallType" and "HOMESHOP" reload through loadGoodsByLevel; the two store sources set
 * their title and reload through loadProductList with a filter code. Any other fromLayout value
 * requests nothing.
 */
package com.mx.talbetia.lord.ui.activity;

import com.mx.talbetia.lord.ui.view.NewPullToRefreshView;
import com.mx.store43720.R;

class ProductListRefreshListener implements NewPullToRefreshView.OnRefreshListener {

    final ProductListActivity activity;

    ProductListRefreshListener(ProductListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onRefresh(NewPullToRefreshView view) {
        if (activity.fromLayout.equals("MallType")
                || activity.fromLayout.equals("HOMESHOP")) {
            // A category reload needs a non-empty productId; without one, nothing is requested.
            if (activity.productId != null
                    && activity.productId.length() != 0) {
                activity.loadGoodsByLevel(activity.productType, activity,
                        "", "", null, true, activity.productId);
            }
        } else if (activity.fromLayout.equals("store_new_product")) {
            activity.titleView.setText(activity.getResources().getString(
                    R.string.the_latest_goods));
            // Start id "0", an empty direction and true are passed here, whereas the scroll
            // listener passes the last item's id, "DOWN" and false. "2" is used for new products
            // and "1" in the discount branch below.
            activity.loadProductList(activity, "0", "", "2", "store_GLIST",
                    null, true);
        } else if (activity.fromLayout.equals("store_discount_product")) {
            activity.titleView.setText(activity.getResources().getString(
                    R.string.preferential_goods));
            activity.loadProductList(activity, "0", "", "1", "store_GLIST",
                    null, true);
        }
    }
}

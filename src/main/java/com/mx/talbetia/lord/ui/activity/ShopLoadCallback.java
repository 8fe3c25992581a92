/*
 * Applies the result of the cart goods request to the cart page. On code 1000 it shows the list,
 * marks every item in every group as checked and selected in the shared AppState maps, and binds a
 * new CartAdapter. On code 1001 or on failure it shows the empty layout. After either result code
 * it sends message 0, so CartCountHandler recomputes the stored item total.
 */
package com.mx.talbetia.lord.ui.activity;

import android.view.View;

import app.config.AppState;
import app.favorites.CartAdapter;
import app.task.update.GetMallShopCarGoodsListTask;
import app.timer.TimerStateListener;
import com.mx.talbetia.lord.common.util.ViewHelper;
import com.mx.store43720.R;

import java.util.ArrayList;
import java.util.HashMap;

class ShopLoadCallback implements TimerStateListener {
    final HomeShopActivity activity;
    private final GetMallShopCarGoodsListTask task;

    ShopLoadCallback(HomeShopActivity activity, GetMallShopCarGoodsListTask task) {
        this.activity = activity;
        this.task = task;
    }

    public void onFailure() {
        // The error page is drawn over the cart page using the current groups; unlike onSuccess,
        // no count message is sent.
        new ViewHelper().showErrorPage(null, R.id.mall_shop_car_page, AppState.cartGroups, 1);
        activity.cartEditorBtn.setVisibility(View.GONE);
        activity.cartListView.setVisibility(View.GONE);
        activity.cartNoShopingLay.setVisibility(View.VISIBLE);
    }

    public void onSuccess() {
        if (this.task.resultCode == 1000) {
            activity.cartEditorBtn.setVisibility(View.VISIBLE);
            activity.cartListView.setVisibility(View.VISIBLE);
            activity.cartNoShopingLay.setVisibility(View.GONE);
            // Same reset as leaving edit mode: each group index maps its item indexes to true and
            // to themselves.
            for (int i = 0; i < AppState.cartGroups.size(); i++) {
                if (!(AppState.cartGroups == null || AppState.cartGroups.size() == 0 || AppState.cartGroups.get(i).get("cartList") == null || AppState.cartGroups.get(i).get("cartList").equals("") || AppState.cartGroups.get(i).get("cartList").toString().length() == 0)) {
                    HashMap<String, Boolean> childChecks = new HashMap();
                    HashMap<String, String> childSelection = new HashMap();
                    for (int w = 0; w < ((ArrayList) AppState.cartGroups.get(i).get("cartList")).size(); w++) {
                        childChecks.put(String.valueOf(w), Boolean.valueOf(true));
                        childSelection.put(String.valueOf(w), String.valueOf(w));
                    }
                    AppState.cartChecks.put(String.valueOf(i), childChecks);
                    AppState.cartSelection.put(String.valueOf(i), childSelection);
                }
            }
            // The adapter receives the same selectedCartIds list and handler the activity uses, so
            // edit toggles and count updates act on shared state.
            activity.cartAdapter = new CartAdapter(activity, AppState.cartGroups, activity.selectedCartIds, activity.cartHandler);
            activity.cartListView.setAdapter(activity.cartAdapter);
        } else if (this.task.resultCode == 1001) {
            activity.cartEditorBtn.setVisibility(View.GONE);
            activity.cartListView.setVisibility(View.GONE);
            activity.cartNoShopingLay.setVisibility(View.VISIBLE);
            // The shared groups list is emptied in place, so the count message below stores 0 and
            // shows the empty cart.
            AppState.cartGroups.removeAll(AppState.cartGroups);
        }
        activity.cartHandler.sendEmptyMessage(0);
    }
}

/*
 * Applies the result of the cart-list request to the shopping cart screen. Result code 1000 shows
 * the list, marks every item in every group as checked in AppState's check and selection maps, and
 * creates the adapter on the first load or refreshes it on later loads. Code 1001 switches to the
 * empty view and clears the shared group list, and any other code changes no views. After any
 * successful callback the handler gets message 0, which recomputes the stored item total from
 * AppState.cartGroups. A failed request shows the error page and the empty view instead.
 */
package com.mx.talbetia.lord.ui.activity;

import android.view.View;

import app.config.AppState;
import com.google.gson.internal.LinkedTreeMap;
import app.favorites.CartAdapter;
import app.timer.TimerStateListener;
import app.task.update.GetMallShopCarGoodsListTask;
import com.mx.talbetia.lord.common.util.ViewHelper;
import com.mx.store43720.R;

import java.util.ArrayList;
import java.util.HashMap;

class CartLoadCallback implements TimerStateListener {
    final ShoppingCartActivity activity;
    /**
     * The task that issued the request; its resultCode is read only once it reports success.
     */
    private final GetMallShopCarGoodsListTask task;

    CartLoadCallback(ShoppingCartActivity activity, GetMallShopCarGoodsListTask task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void onSuccess() {
        if (task.resultCode == 1000) {
            activity.hasCartItems = true;
            activity.cartContentLayout.setVisibility(View.VISIBLE);
            activity.cartListView.setVisibility(View.VISIBLE);
            activity.emptyView.setVisibility(View.GONE);

            // Index-keyed maps: group "0" with two items gets checks {"0":true,"1":true} and
            // selection {"0":"0","1":"1"}, so a reload replaces any earlier unchecking within that
            // group.
            for (int i = 0; i < AppState.cartGroups.size(); i++) {
                if (AppState.cartGroups != null
                        && AppState.cartGroups.size() != 0
                        && AppState.cartGroups.get(i).get("cartList") != null
                        && !AppState.cartGroups.get(i).get("cartList").equals("")
                        && AppState.cartGroups.get(i).get("cartList").toString().length() != 0) {
                    HashMap<String, Boolean> inCartList = new HashMap<>();
                    HashMap<String, String> subInCartList = new HashMap<>();
                    for (int a = 0; a < ((ArrayList<LinkedTreeMap<String, Object>>) AppState.cartGroups.get(i).get("cartList")).size(); a++) {
                        inCartList.put(String.valueOf(a), true);
                        subInCartList.put(String.valueOf(a), String.valueOf(a));
                    }
                    AppState.cartChecks.put(String.valueOf(i), inCartList);
                    AppState.cartSelection.put(String.valueOf(i), subInCartList);
                }
            }

            // The adapter is built once, with the shared group list, the mode markers and the
            // handler; later loads only notify it of changes.
            if (activity.adapter == null) {
                activity.adapter = new CartAdapter(activity, AppState.cartGroups, activity.buttonModes, activity.handler);
                activity.cartListView.setAdapter(activity.adapter);
            } else {
                activity.adapter.notifyDataSetChanged();
            }
        } else if (task.resultCode == 1001) {
            activity.hasCartItems = false;
            activity.cartContentLayout.setVisibility(View.GONE);
            activity.cartListView.setVisibility(View.GONE);
            activity.emptyView.setVisibility(View.VISIBLE);
            // Empties the shared list in place rather than replacing it, so the message sent below
            // computes and stores a total of zero.
            AppState.cartGroups.removeAll(AppState.cartGroups);
        }
        // Sent for every result code, so the persisted item total is rewritten after each
        // successful load.
        activity.handler.sendEmptyMessage(0);
    }

    @Override
    public void onFailure() {
        activity.hasCartItems = false;
        new ViewHelper().showErrorPage(null, R.id.mall_shop_car_page, AppState.cartGroups, 1);
        activity.cartContentLayout.setVisibility(View.GONE);
        activity.cartListView.setVisibility(View.GONE);
        activity.emptyView.setVisibility(View.VISIBLE);
    }
}

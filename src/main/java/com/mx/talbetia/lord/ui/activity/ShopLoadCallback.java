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

    public void onResume() {
        new ViewHelper().showErrorPage(null, R.id.mall_shop_car_page, AppState.orderItems, 1);
        activity.cartEditorBtn.setVisibility(View.GONE);
        activity.cartListView.setVisibility(View.GONE);
        activity.cartNoShopingLay.setVisibility(View.VISIBLE);
    }

    public void onPause() {
        if (this.task.resultCode == 1000) {
            activity.cartEditorBtn.setVisibility(View.VISIBLE);
            activity.cartListView.setVisibility(View.VISIBLE);
            activity.cartNoShopingLay.setVisibility(View.GONE);
            for (int i = 0; i < AppState.orderItems.size(); i++) {
                if (!(AppState.orderItems == null || AppState.orderItems.size() == 0 || AppState.orderItems.get(i).get("cartList") == null || AppState.orderItems.get(i).get("cartList").equals("") || AppState.orderItems.get(i).get("cartList").toString().length() == 0)) {
                    HashMap<String, Boolean> requestNeeds = new HashMap();
                    HashMap<String, String> responseNeeds = new HashMap();
                    for (int w = 0; w < ((ArrayList) AppState.orderItems.get(i).get("cartList")).size(); w++) {
                        requestNeeds.put(String.valueOf(w), Boolean.valueOf(true));
                        responseNeeds.put(String.valueOf(w), String.valueOf(w));
                    }
                    AppState.requestParams.put(String.valueOf(i), requestNeeds);
                    AppState.responseParams.put(String.valueOf(i), responseNeeds);
                }
            }
            activity.cartAdapter = new CartAdapter(activity, AppState.orderItems, activity.selectedCartIds, activity.cartHandler);
            activity.cartListView.setAdapter(activity.cartAdapter);
        } else if (this.task.resultCode == 1001) {
            activity.cartEditorBtn.setVisibility(View.GONE);
            activity.cartListView.setVisibility(View.GONE);
            activity.cartNoShopingLay.setVisibility(View.VISIBLE);
            AppState.orderItems.removeAll(AppState.orderItems);
        }
        activity.cartHandler.sendEmptyMessage(0);
    }
}

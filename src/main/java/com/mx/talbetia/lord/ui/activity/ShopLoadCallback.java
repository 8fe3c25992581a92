package com.mx.talbetia.lord.ui.activity;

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
    private final GetMallShopCarGoodsListTask response;

    ShopLoadCallback(HomeShopActivity activity, GetMallShopCarGoodsListTask response) {
        this.activity = activity;
        this.response = response;
    }

    public void onResume() {
        new ViewHelper().showErrorPage(null, R.id.mall_shop_car_page, AppState.orderItems, 1);
        activity.cartEditorBtn.setVisibility(8);
        activity.cartListView.setVisibility(8);
        activity.cartNoShopingLay.setVisibility(0);
    }

    public void onPause() {
        if (this.response.resultCode == 1000) {
            activity.cartEditorBtn.setVisibility(0);
            activity.cartListView.setVisibility(0);
            activity.cartNoShopingLay.setVisibility(8);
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
        } else if (this.response.resultCode == 1001) {
            activity.cartEditorBtn.setVisibility(8);
            activity.cartListView.setVisibility(8);
            activity.cartNoShopingLay.setVisibility(0);
            AppState.orderItems.removeAll(AppState.orderItems);
        }
        activity.cartHandler.sendEmptyMessage(0);
    }
}

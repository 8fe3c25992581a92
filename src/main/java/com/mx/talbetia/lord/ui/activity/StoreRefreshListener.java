/*
 * Pull-to-refresh handler for the store tab. If brand shops were loaded before, it marks the brand
 * request as in flight and reloads the shop list for type "0" as a refresh.
 */
package com.mx.talbetia.lord.ui.activity;

import com.mx.talbetia.lord.ui.view.NewPullToRefreshView;

import app.config.AppState;

class StoreRefreshListener implements NewPullToRefreshView.OnRefreshListener {
    final HomeShopActivity.MainPagerAdapter adapter;

    StoreRefreshListener(HomeShopActivity.MainPagerAdapter adapter) {
        this.adapter = adapter;
    }

    public void onRefresh(NewPullToRefreshView view) {
        if (AppState.brandShops != null) {
            this.adapter.activity.brandRequested = true;
            this.adapter.activity.loadShopListByType("0", "", "", null, true);
        }
    }
}

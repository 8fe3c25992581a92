package com.mx.talbetia.lord.ui.activity;

import com.mx.talbetia.lord.ui.view.NewPullToRefreshView;

import app.config.AppState;

class StoreRefreshListener implements NewPullToRefreshView.OnRefreshListener {
    final HomeShopActivity.MainPagerAdapter holder;

    StoreRefreshListener(HomeShopActivity.MainPagerAdapter holder) {
        this.holder = holder;
    }

    public void onRefresh(NewPullToRefreshView view) {
        if (AppState.brandShops != null) {
            this.holder.activity.brandRequested = true;
            this.holder.activity.loadShopListByType("0", "", "", null, true);
        }
    }
}

package com.mx.talbetia.lord.ui.activity;

import com.mx.talbetia.lord.ui.view.NewPullToRefreshView;

import app.config.AppState;

class AllRefreshListener implements NewPullToRefreshView.OnRefreshListener {
    final HomeShopActivity.MainPagerAdapter holder;

    AllRefreshListener(HomeShopActivity.MainPagerAdapter holder) {
        this.holder = holder;
    }

    public void onRefresh(NewPullToRefreshView view) {
        if (this.holder.activity.brandStreetList != null) {
            this.holder.activity.homeAdRequested = true;
            this.holder.activity.loadShopList("1", null, true);
        }
        if (AppState.snapUpGoods != null) {
            this.holder.activity.billboardRequested = true;
            this.holder.activity.loadEarlyBuy(null, true);
        }
        if (this.holder.activity.mallTypeList != null) {
            this.holder.activity.mallTypeHomeRequested = true;
            this.holder.activity.requestType = "HomePage";
            this.holder.activity.loadMallTypes("", null, true, this.holder.activity.requestType);
        }
        if (AppState.recentItems != null) {
            this.holder.activity.homeEventRequested = true;
            this.holder.activity.loadGoodsList("", "", "", null, true);
        }
    }
}

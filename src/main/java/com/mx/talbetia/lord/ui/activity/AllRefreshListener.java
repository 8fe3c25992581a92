/*
 * Handles pull-to-refresh on the home page by re-requesting each section that has already been
 * loaded once. Each section is guarded by its own list being non-null, so sections never loaded
 * are skipped. Each one sets its requested flag before its loader is called with refresh true and
 * no container view.
 */
package com.mx.talbetia.lord.ui.activity;

import com.mx.talbetia.lord.ui.view.NewPullToRefreshView;

import app.config.AppState;

class AllRefreshListener implements NewPullToRefreshView.OnRefreshListener {
    final HomeShopActivity.MainPagerAdapter adapter;

    AllRefreshListener(HomeShopActivity.MainPagerAdapter adapter) {
        this.adapter = adapter;
    }

    public void onRefresh(NewPullToRefreshView view) {
        if (this.adapter.activity.brandStreetList != null) {
            this.adapter.activity.homeAdRequested = true;
            this.adapter.activity.loadShopList("1", null, true);
        }
        if (AppState.snapUpGoods != null) {
            this.adapter.activity.billboardRequested = true;
            this.adapter.activity.loadEarlyBuy(null, true);
        }
        if (this.adapter.activity.mallTypeList != null) {
            this.adapter.activity.mallTypeHomeRequested = true;
            // requestType is written to the activity first and then passed back in, so the field
            // and the argument agree.
            this.adapter.activity.requestType = "HomePage";
            this.adapter.activity.loadMallTypes("", null, true, this.adapter.activity.requestType);
        }
        if (AppState.recentItems != null) {
            this.adapter.activity.homeEventRequested = true;
            this.adapter.activity.loadGoodsList("", "", "", null, true);
        }
    }
}

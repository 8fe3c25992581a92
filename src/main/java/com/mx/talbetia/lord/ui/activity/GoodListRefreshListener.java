/*
 * On a pull-to-refresh of the all-goods list, reloads its first page with tag "GLIST" and the
 * refresh flag set. It does so only once AppState.storeAllGoods exists; before the first load, a
 * pull does nothing.
 */
package com.mx.talbetia.lord.ui.activity;

import com.mx.talbetia.lord.ui.view.NewPullToRefreshView;

import app.config.AppState;

class GoodListRefreshListener implements NewPullToRefreshView.OnRefreshListener {
    
    final HomeStoreActivity.StorePagerAdapter adapter;
    
    GoodListRefreshListener(HomeStoreActivity.StorePagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onRefresh(NewPullToRefreshView view) {
        if (AppState.storeAllGoods != null) {
            adapter.activity.loadGoodsList(adapter.activity, "", "", "GLIST", null, true);
        }
    }
    
}

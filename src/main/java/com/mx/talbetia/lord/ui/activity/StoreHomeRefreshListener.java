/*
 * Pull-to-refresh handler for the home store page. It reloads each section that has loaded at
 * least once: store info, event picture, weekly goods, store types and new goods. A section whose
 * data is still null is skipped, so a refresh never starts a first load. Before each reload it
 * sets that section's flag.
 */
package com.mx.talbetia.lord.ui.activity;

import com.mx.talbetia.lord.ui.view.NewPullToRefreshView;

import app.config.AppState;

class StoreHomeRefreshListener implements NewPullToRefreshView.OnRefreshListener {
    
    final HomeStoreActivity.StorePagerAdapter adapter;
    
    StoreHomeRefreshListener(HomeStoreActivity.StorePagerAdapter adapter) {;
        this.adapter = adapter;
    }

    @Override
    public void onRefresh(NewPullToRefreshView view) {
        if (adapter.activity.storeInfo != null) {
            adapter.activity.infoRequested = true;
            // requestType "storehome" makes StoreInfoCallback fill the header views rather than
            // the contact panel.
            adapter.activity.requestType = "storehome";
            adapter.activity.loadStoreInfo(adapter.activity, null, true, adapter.activity.requestType);
        }
        if (adapter.activity.eventInfo != null) {
            adapter.activity.eventLoaded = true;
            adapter.activity.loadEventPicture();
        }
        if (adapter.activity.weekGoods != null) {
            adapter.activity.weekRequested = true;
            adapter.activity.loadWeekGoods(adapter.activity, null, true);
        }
        if (adapter.activity.storeTypes != null) {
            adapter.activity.typesRequested = true;
            adapter.activity.loadStoreTypes(adapter.activity, null, true);
        }
        if (AppState.storeNewGoods != null) {
            adapter.activity.newGoodsRequested = true;
            // New goods reload from id "0" with tag "NEWGOOD", so ListLoadCallback updates the
            // home list.
            adapter.activity.loadGoodsList(adapter.activity, "0", "", "NEWGOOD", null, true);
        }
    }
    
}

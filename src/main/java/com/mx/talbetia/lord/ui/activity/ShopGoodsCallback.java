/*
 * Shows the latest-goods list on the home shop screen after GetLatestGoodsTask returns. On success
 * it ends the pull-to-refresh, clears homeEventRequested and hides the loading layout before
 * looking at the result. Code 1000 with items in AppState.recentItems shows the list and sets
 * startPending to true. An empty list or code 1001 shows the empty text and sets startPending to
 * false.
 */
package com.mx.talbetia.lord.ui.activity;

import android.view.View;
import android.widget.Toast;

import app.config.AppState;
import app.favorites.ProductListAdapter;
import app.task.GetLatestGoodsTask;
import app.timer.TimerStateListener;
import com.mx.store43720.R;

/**
 * 最新上架的商品列表
 *      更新应用状态及刷新视图
 *
 *      当网络请求返回数据，异步更新视图
 */
class ShopGoodsCallback implements TimerStateListener {

    final HomeShopActivity activity;
    private final GetLatestGoodsTask task;

    ShopGoodsCallback(HomeShopActivity activity, GetLatestGoodsTask task){
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void onSuccess() {

        activity.pullRefreshView.onRefreshComplete();
        activity.homeEventRequested = false;
        activity.loadingLay.setVisibility(View.GONE);

        if (task.resultCode == 1000){
            if (AppState.recentItems != null && AppState.recentItems.size() != 0
                    && !AppState.recentItems.equals("")){

                activity.startPending = true;
                activity.noGoodsText.setVisibility(View.GONE);

                // The adapter is built once around AppState.recentItems; later loads only call
                // notifyDataSetChanged and never hand it a new list.
                if(activity.mallAdapter == null){
                    activity.mallAdapter = new ProductListAdapter(
                            activity, AppState.recentItems, "");
                    activity.goodsList.setAdapter(activity.mallAdapter);
                } else {
                    activity.mallAdapter.notifyDataSetChanged();

                }
            } else {

                activity.noGoodsText.setVisibility(View.VISIBLE);
                // Codes other than 1000 and 1001 leave the list, the empty text and startPending
                // unchanged.
                activity.startPending = false;
                activity.homeEventRequested = false;

            }
        } else if (task.resultCode == 1001){

            activity.noGoodsText.setVisibility(View.VISIBLE);
            activity.startPending = false;
            activity.homeEventRequested = false;
        }
    }

    @Override
    public void onFailure() {
        // On failure the list, the empty text and startPending are left as they were.
        activity.pullRefreshView.onRefreshComplete();
        activity.loadingLay.setVisibility(View.GONE);
        Toast.makeText(activity, R.string.failure, Toast.LENGTH_SHORT).show();
        activity.homeEventRequested = false;
    }

}

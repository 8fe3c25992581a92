/*
 * Handles the end of a StoreListTask for HomeShopActivity. In both outcomes it closes the
 * pull-to-refresh header, clears the brand request flag and hides the loading layout. On success
 * it then either shows the shops held in AppState.brandShops or shows the empty text. On failure
 * it shows a toast.
 */
package com.mx.talbetia.lord.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.config.AppState;
import app.favorites.BrandListAdapter;
import app.store.task.StoreListTask;
import app.timer.TimerStateListener;
import com.mx.store43720.R;

/**
 * Shows the brand street's shops: the first six in the header slots, the rest in the list.
 */
class StoreListCallback implements TimerStateListener {
    final HomeShopActivity activity;
    private final StoreListTask task;

    StoreListCallback(HomeShopActivity activity, StoreListTask task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void onSuccess() {
        activity.brandPullRefreshView.onRefreshComplete();
        // Reset on success and on failure alike, so the flag never stays set once this task has
        // ended.
        activity.brandRequested = false;
        activity.brandLoadingLay.setVisibility(View.GONE);
        // Shops are shown only for result code 1000 with at least one shop; any other code, a null
        // list or an empty list shows the empty text instead.
        if (task.resultCode == 1000 && AppState.brandShops != null && AppState.brandShops.size() != 0) {
            activity.brandNoGoodsText.setVisibility(View.GONE);
            ImageView[] logos = { activity.brandRecommendedImag1, activity.brandRecommendedImag2,
                    activity.brandRecommendedImag3, activity.brandRecommendedImag4, activity.brandRecommendedImag5,
                    activity.brandRecommendedImag6 };
            TextView[] names = { activity.brandRecommendedName1, activity.brandRecommendedName2,
                    activity.brandRecommendedName3, activity.brandRecommendedName4, activity.brandRecommendedName5,
                    activity.brandRecommendedName6 };
            // Stops at whichever is shorter, the six slots or the list: with four shops, slots
            // five and six are left as they were.
            for (int i = 0; i < logos.length && i < AppState.brandShops.size(); i++) {
                activity.bindShopItem(i, logos[i], names[i], AppState.brandShops);
            }
            // The adapter is made once around AppState.brandShops and set on the list; later
            // results reuse it and only notify it of a change.
            if (activity.brandListAdapter == null) {
                activity.brandListAdapter = new BrandListAdapter(activity, AppState.brandShops);
                activity.brandListView.setAdapter(activity.brandListAdapter);
            } else {
                activity.brandListAdapter.notifyDataSetChanged();
            }
        } else {
            activity.brandNoGoodsText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure() {
        activity.brandPullRefreshView.onRefreshComplete();
        activity.brandRequested = false;
        activity.brandLoadingLay.setVisibility(View.GONE);
        Toast.makeText(activity, R.string.failure, Toast.LENGTH_SHORT).show();
    }
}

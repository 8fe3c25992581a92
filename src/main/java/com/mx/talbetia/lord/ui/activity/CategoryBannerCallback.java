/*
 * Applies a StoreRecommendTask result to the home store's recommendation section. On code 1000
 * with a non-empty list, it stores the list on the activity, shows the section and binds up to
 * three fixed item slots. An empty list, a 1001 code or a failure hides the section and clears
 * weekRequested, so a later refresh can request it again.
 */
package com.mx.talbetia.lord.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.mx.store43720.R;

import app.store.task.StoreRecommendTask;
import app.timer.TimerStateListener;

class CategoryBannerCallback implements TimerStateListener {

    final HomeStoreActivity activity;
    private final Context context;
    private final StoreRecommendTask task;

    CategoryBannerCallback(HomeStoreActivity activity, StoreRecommendTask task, Context context) {
        this.activity = activity;
        this.task = task;
        this.context = context;
    }

    @Override
    public void onSuccess() {
        // Codes other than 1000 and 1001 leave the section and weekRequested as they were.
        if (task.resultCode == 1000) {
            if (task.recommendList != null && task.recommendList.size() != 0) {
                activity.weekGoods = task.recommendList;
                activity.todaysRecommendationLay.setVisibility(View.VISIBLE);
                // All three slots are hidden first, and a slot is bound only when an item exists
                // for it; with two items the third slot is never passed to bindGoodsItem.
                activity.recommendGoodsLay.setVisibility(View.GONE);
                activity.recommendGoodsLay2.setVisibility(View.GONE);
                activity.recommendGoodsLay3.setVisibility(View.GONE);
                // At most three recommended items are shown
                for (int i = 0; i < activity.weekGoods.size() && i != 3; i++) {
                    // Index i picks which fixed view set (first, second or third) item i goes
                    // into; the whole list and the index are passed so bindGoodsItem reads the
                    // item itself.
                    if (i == 0) {
                        activity.bindGoodsItem(context, i, activity.recommendGoodsImage, activity.recommendGoodsContent, activity.recommendGoodsPrice, activity.recommendGoodsLay, activity.weekGoods);
                    } else if (i == 1) {
                        activity.bindGoodsItem(context, i, activity.recommendGoodsImage2, activity.recommendGoodsContent2, activity.recommendGoodsPrice2, activity.recommendGoodsLay2, activity.weekGoods);
                    } else if (i == 2) {
                        activity.bindGoodsItem(context, i, activity.recommendGoodsImage3, activity.recommendGoodsContent3, activity.recommendGoodsPrice3, activity.recommendGoodsLay3, activity.weekGoods);
                    }
                }
            } else {
                activity.todaysRecommendationLay.setVisibility(View.GONE);
                activity.weekRequested = false;
            }
        } else if (task.resultCode == 1001) {
            activity.todaysRecommendationLay.setVisibility(View.GONE);
            activity.weekRequested = false;
        }
    }

    @Override
    public void onFailure() {
        // Failure shows a short toast and hides the section, as an empty result does.
        Toast.makeText(context, activity.getResources().getString(R.string.failure), Toast.LENGTH_SHORT).show();
        activity.todaysRecommendationLay.setVisibility(View.GONE);
        activity.weekRequested = false;
    }

}

/*
 * Applies a GetStoreBabyCategoryListTask result to the home store's category strip. On code 1000
 * with items, it stores them as storeTypes, shows the strip and binds them into the gallery. An
 * empty result, a 1001 code or a failure hides the strip and clears typesRequested so it can be
 * requested again.
 */
package com.mx.talbetia.lord.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.mx.store43720.R;

import app.store.task.GetStoreBabyCategoryListTask;
import app.timer.TimerStateListener;

class RecommendCallback implements TimerStateListener {

    final HomeStoreActivity activity;
    private final Context context;
    private final GetStoreBabyCategoryListTask task;

    RecommendCallback(HomeStoreActivity activity, GetStoreBabyCategoryListTask task, Context context) {
        this.activity = activity;
        this.task = task;
        this.context = context;
    }

    @Override
    public void onSuccess() {
        // The home refresh is ended first, so the spinner stops for every result code, including
        // ones that change nothing else.
        activity.homeRefresh.onRefreshComplete();
        if (task.resultCode == 1000) {
            if (task.items != null && task.items.size() != 0) {
                activity.storeTypes = task.items;
                activity.categoryLay.setVisibility(View.VISIBLE);
                activity.bindCategories(context, activity.storeTypes, activity.categoryGallery);
            } else {
                activity.categoryLay.setVisibility(View.GONE);
                activity.typesRequested = false;
            }
        } else if (task.resultCode == 1001) {
            activity.categoryLay.setVisibility(View.GONE);
            activity.typesRequested = false;
        }
    }

    @Override
    public void onFailure() {
        activity.homeRefresh.onRefreshComplete();
        activity.categoryLay.setVisibility(View.GONE);
        Toast.makeText(context, activity.getResources().getString(R.string.failure), Toast.LENGTH_SHORT).show();
        activity.typesRequested = false;
    }

}

/*
 * Handles the reply to a MallTypeTwoListTask for the home shop activity. It empties the shared
 * goods cache, loads the reply's "pic" into the category billboard, refills the cache from the
 * reply's "list", then shows the cache through the category detail list's adapter. A failure only
 * shows a toast and leaves the list as it was.
 */
package com.mx.talbetia.lord.ui.activity;

import android.widget.ImageView;
import android.widget.Toast;

import app.favorites.CategoryDetailAdapter;
import app.store.task.MallTypeTwoListTask;
import app.timer.TimerStateListener;
import com.google.gson.internal.LinkedTreeMap;
import com.mx.store43720.R;
import com.mx.talbetia.lord.ui.view.ViewAnimator;

import java.util.ArrayList;

/**
 * Shows the second-level categories of the chosen category, under its billboard picture.
 */
class MallTypeTwoCallback implements TimerStateListener {
    final HomeShopActivity activity;
    private final MallTypeTwoListTask task;

    MallTypeTwoCallback(HomeShopActivity activity, MallTypeTwoListTask task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess() {
        if (activity.goodsCache == null) {
            activity.goodsCache = new ArrayList<LinkedTreeMap<String, Object>>();
        }
        // The cache is emptied before the result code is checked, so a reply with a code other
        // than 1000 leaves an empty list rather than the previous category's goods.
        activity.goodsCache.clear();
        if (task.resultCode == 1000 && task.result != null) {
            if (task.result.get("pic") != null) {
                ViewAnimator.loadImage(task.result.get("pic").toString(), activity.categoryBillboardPic,
                        ImageView.ScaleType.CENTER_CROP);
            }
            if (task.result.get("list") != null) {
                // The "list" value is cast to a list of Gson tree maps; the items are copied into
                // the cache, not the reply's list kept.
                activity.goodsCache.addAll((ArrayList<LinkedTreeMap<String, Object>>) task.result.get("list"));
            }
        }
        // The adapter is built once around the cache list itself, so later replies only refill
        // that same list and notify it.
        if (activity.recommendAdapter == null) {
            activity.recommendAdapter = new CategoryDetailAdapter(activity, activity.goodsCache);
            activity.categoryDetailListView.setAdapter(activity.recommendAdapter);
        } else {
            activity.recommendAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure() {
        Toast.makeText(activity, R.string.failure, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Applies a snap-up list response. Either callback clears loadingMore and hides the footer so the
 * scroll listener can request again. Code 1000 with a non-empty AppState.snapUpGoods enables
 * further paging; it then builds the adapter and starts the per-second ticks with message 1 on the
 * first load, or just refreshes an existing adapter. An empty list or code 1001 stops paging and
 * shows the empty view, and a failed request only shows a toast.
 */
package com.mx.talbetia.lord.ui.activity;

import android.view.View;
import android.widget.Toast;

import app.config.AppState;
import app.store.task.GetSnapUpListTask;
import app.timer.TimerStateListener;
import com.mx.store43720.R;

class SnapUpLoadCallback implements TimerStateListener {
    final StartSnapUpActivity activity;
    private final GetSnapUpListTask task;

    SnapUpLoadCallback(StartSnapUpActivity activity, GetSnapUpListTask task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void onSuccess() {
        activity.loadingMore = false;
        activity.footerLayout.setVisibility(View.GONE);
        if (task.resultCode == 1000) {
            if (AppState.snapUpGoods != null && AppState.snapUpGoods.size() != 0) {
                activity.hasMore = true;
                activity.emptyView.setVisibility(View.GONE);
                if (activity.adapter == null) {
                    activity.adapter = activity.new SnapUpAdapter(activity, AppState.snapUpGoods);
                    activity.listView.setAdapter(activity.adapter);
                    // Message 1 is sent only when the adapter is created, so later pages do not
                    // start extra tick chains.
                    activity.timerHandler.sendEmptyMessage(1);
                } else
                    activity.adapter.notifyDataSetChanged();
            } else {
                activity.hasMore = false;
                activity.emptyView.setVisibility(View.VISIBLE);
            }
        } else if (task.resultCode == 1001) {
            activity.hasMore = false;
            activity.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure() {
        activity.loadingMore = false;
        activity.footerLayout.setVisibility(View.GONE);
        Toast.makeText(activity, activity.getResources().getString(R.string.failure), Toast.LENGTH_SHORT).show();
    }
}

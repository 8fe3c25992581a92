/*
 * Shows mall events once MallEventListTask completes. A 1000 code with a non-empty result list
 * gets a new MallEventAdapter on the event list. A 1000 code with a null or empty list, or a 1001
 * code, hides the list entirely. Other codes leave the list untouched, and a failed request only
 * shows a toast.
 */
package com.mx.talbetia.lord.ui.activity;

import android.view.View;
import android.widget.Toast;

import com.mx.store43720.R;

import app.favorites.MallEventAdapter;
import app.store.task.MallEventListTask;
import app.timer.TimerStateListener;

class MallEventListCallback implements TimerStateListener {
    final MallEventListActivity activity;
    private final MallEventListTask task;

    MallEventListCallback(MallEventListActivity activity, MallEventListTask task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void onSuccess() {
        if (task.resultCode == 1000) {
            if (task.results != null && task.results.size() != 0) {
                MallEventAdapter adapter = new MallEventAdapter(activity, task.results);
                activity.eventList.setAdapter(adapter);
            } else {
                activity.eventList.setVisibility(View.GONE);
            }
        } else if (task.resultCode == 1001) {
            activity.eventList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure() {
        Toast.makeText(activity, activity.getResources().getString(R.string.failure), Toast.LENGTH_SHORT).show();
    }
}

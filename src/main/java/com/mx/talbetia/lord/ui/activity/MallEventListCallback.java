package com.mx.talbetia.lord.ui.activity;

import android.view.View;
import android.widget.Toast;

import com.mx.store43720.R;

import app.favorites.MallEventAdapter;
import app.store.task.MallEventListTask;
import app.timer.TimerStateListener;

class MallEventListCallback implements TimerStateListener {
    final MallEventListActivity activity;
    private final MallEventListTask response;

    MallEventListCallback(MallEventListActivity activity, MallEventListTask response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void onPause() {
        if (response.resultCode == 1000) {
            if (response.results != null && response.results.size() != 0) {
                MallEventAdapter adapter = new MallEventAdapter(activity, response.results);
                activity.eventList.setAdapter(adapter);
            } else {
                activity.eventList.setVisibility(View.GONE);
            }
        } else if (response.resultCode == 1001) {
            activity.eventList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        Toast.makeText(activity, activity.getResources().getString(R.string.failure), Toast.LENGTH_SHORT).show();
    }
}

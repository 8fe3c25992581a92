/*
 * Applies the result of loading the user's collection list. A 1000 result code builds a
 * CollectionAdapter from the task's items and the given title and puts it on the list view. A 1001
 * code shows the empty button, and other codes change nothing. A failed load shows an error page
 * for the collection layout, the empty button and a toast.
 */
package com.mx.talbetia.lord.ui.activity;

import android.view.View;
import android.widget.Toast;

import com.mx.store43720.R;

import collection.GetCollectionListTask;
import app.favorites.CollectionAdapter;
import app.timer.TimerStateListener;
import com.mx.talbetia.lord.common.util.ViewHelper;

class CollectionLoadCallback implements TimerStateListener {
    final MyCollectionActivity activity;
    private final GetCollectionListTask task;
    private final String title;

    CollectionLoadCallback(MyCollectionActivity activity, GetCollectionListTask task, String title) {
        this.activity = activity;
        this.task = task;
        this.title = title;
    }

    @Override
    public void onSuccess() {
        if (task.resultCode == 1000) {
            activity.collectionAdapter = new CollectionAdapter(activity, task.items, title);
            activity.collectionListView.setAdapter(activity.collectionAdapter);
        } else {
            if (task.resultCode == 1001) {
                activity.emptyButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFailure() {
        // A new ViewHelper is made for each failure and is passed no view, only the layout id, the
        // task's items and the value 1.
        new ViewHelper().showErrorPage(null, R.id.colleciton_layout, task.items, 1);
        activity.emptyButton.setVisibility(View.VISIBLE);
        Toast.makeText(activity, activity.getResources().getString(R.string.failure), Toast.LENGTH_SHORT).show();
    }
}

/*
 * Fills the about screen when its GetAboutOurTask reports back. A success with result code 1000
 * and at least one item stores the items on the activity, shows the first as the title and the
 * rest, one per line, as the content; any other success changes nothing. A failure shows a short
 * toast.
 */
package com.mx.talbetia.lord.ui.activity;

import android.widget.Toast;

import app.task.GetAboutOurTask;
import app.timer.TimerStateListener;
import com.mx.store43720.R;

/**
 * Shows the "about us" text: the first line of the reply as the title, the rest as the content.
 */
class AboutCallback implements TimerStateListener {
    final AboutOurActivity activity;
    private final GetAboutOurTask task;

    AboutCallback(AboutOurActivity activity, GetAboutOurTask task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void onSuccess() {
        if (task.resultCode == 1000 && task.items != null && task.items.size() != 0) {
            activity.items = task.items;
            activity.aboutTitleView.setText(task.items.get(0));
            StringBuilder content = new StringBuilder();
            for (int i = 1; i < task.items.size(); i++) {
                // The break goes before each content item but the first: items [T, a, b] give
                // "a\nb", and a lone title gives empty content.
                content.append(i > 1 ? "\n" : "").append(task.items.get(i));
            }
            activity.aboutContentView.setText(content.toString());
        }
    }

    @Override
    public void onFailure() {
        Toast.makeText(activity, activity.getResources().getString(R.string.failure), Toast.LENGTH_SHORT).show();
    }
}

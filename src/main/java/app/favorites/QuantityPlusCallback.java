/*
 * Applies a successful quantity increase: the count captured at click time plus one is written as
 * a string under "count" in the good's map in the adapter's items, then the adapter is redrawn,
 * the button is re-enabled and the handler gets message 0. Failure is passed to the UI thread
 * through AppState.currentActivity.
 */
package app.favorites;

import android.view.View;

import java.util.ArrayList;

import app.config.AppState;
import com.google.gson.internal.LinkedTreeMap;
import app.timer.TimerStateListener;

class QuantityPlusCallback implements TimerStateListener {
    final QuantityPlusClickListener parent;
    private final String count;
    private final int groupPosition;
    private final int childPosition;
    private final View view;

    QuantityPlusCallback(QuantityPlusClickListener parent, String count, int groupPosition, int childPosition, View v) {
        this.parent = parent;
        this.count = count;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.view = v;
    }

    @Override
    public void onSuccess() {
        // Example: count "3" stores "4"; a non-numeric count makes Integer.valueOf throw.
        String countString = String.valueOf(Integer.valueOf(count) + 1);
        ((ArrayList<LinkedTreeMap<String, Object>>) parent.adapter.items.get(groupPosition).get("cartList")).get(childPosition).put("count", countString);
        parent.adapter.notifyDataSetChanged();
        view.setClickable(true);
        parent.adapter.handler.sendEmptyMessage(0);
    }

    @Override
    public void onFailure() {
        AppState.currentActivity.runOnUiThread(new QuantityPlusFailureRunnable(this, view));
    }
}

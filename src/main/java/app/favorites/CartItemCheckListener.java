/*
 * Handles taps on a single good's check box by writing its state into the group's maps in
 * AppState.cartChecks (position to Boolean) and AppState.cartSelection (position to the same
 * position as a string). Each map is updated only when the group already has an entry there;
 * otherwise that side is skipped. The adapter is then redrawn and its handler sent message 0.
 */
package app.favorites;

import android.view.View;
import android.widget.CheckBox;

import java.util.HashMap;

import app.config.AppState;

/**
 * A click listener rather than a check-change listener, so it runs on user taps and not when
 * setChecked is called while rows are bound.
 */
class CartItemCheckListener implements View.OnClickListener {
    final CartAdapter adapter;
    private final int groupPosition;
    private final int childPosition;

    CartItemCheckListener(CartAdapter adapter, int groupPosition, int childPosition) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onClick(View v) {
        CheckBox checkBox = (CheckBox) v;
        // isChecked already holds the new state when the click listener runs.
        if (checkBox.isChecked()) {
            if (AppState.cartChecks == null || AppState.cartChecks.size() == 0 || AppState.cartChecks.get(String.valueOf(groupPosition)) == null || AppState.cartChecks.get(String.valueOf(groupPosition)).equals("")) {
            } else {
                AppState.cartChecks.get(String.valueOf(groupPosition)).put(String.valueOf(childPosition), true);
            }
            if (AppState.cartSelection == null || AppState.cartSelection.size() == 0 || AppState.cartSelection.get(String.valueOf(groupPosition)) == null || AppState.cartSelection.get(String.valueOf(groupPosition)).equals("")) {
            } else {
                AppState.cartSelection.get(String.valueOf(groupPosition)).put(String.valueOf(childPosition), String.valueOf(childPosition));
            }
        } else {
            if (AppState.cartChecks == null || AppState.cartChecks.size() == 0 || AppState.cartChecks.get(String.valueOf(groupPosition)) == null || AppState.cartChecks.get(String.valueOf(groupPosition)).equals("")) {
            } else {
                AppState.cartChecks.get(String.valueOf(groupPosition)).put(String.valueOf(childPosition), false);
            }
            if (AppState.cartSelection == null || AppState.cartSelection.size() == 0 || AppState.cartSelection.get(String.valueOf(groupPosition)) == null || AppState.cartSelection.get(String.valueOf(groupPosition)).equals("")) {
            } else {
                // Unticking removes the key instead of storing a value, so the selection map's
                // size is the number of ticked goods in the group.
                AppState.cartSelection.get(String.valueOf(groupPosition)).remove(String.valueOf(childPosition));
            }
        }
        adapter.notifyDataSetChanged();
        adapter.handler.sendEmptyMessage(0);

    }
}

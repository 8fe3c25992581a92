/*
 * Handles the tick on a cart group, one entry of the adapter's items whose "cartList" holds its
 * goods, by rewriting that group's entries in the shared AppState.cartChecks and
 * AppState.cartSelection maps, both keyed by the group position as a string. Ticking marks every
 * good in the group; unticking clears them only when all were ticked. The adapter is then redrawn
 * from those maps.
 */
package app.favorites;

import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.HashMap;

import app.config.AppState;

class CartCheckListener implements CompoundButton.OnCheckedChangeListener {
    final CartAdapter adapter;
    private final int position;

    CartCheckListener(CartAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        HashMap<String, Boolean> childChecks;
        HashMap<String, String> childSelection;
        // Groups with no goods list change nothing, yet the redraw below still happens.
        if (adapter.items == null || adapter.items.size() == 0 || adapter.items.get(position).get("cartList") == null || adapter.items.get(position).get("cartList").equals("") || adapter.items.get(position).get("cartList").toString().length() == 0) {
            // 全选时候判断是该店切实存在
        } else {
            if (isChecked) {
                childChecks = new HashMap<String, Boolean>();
                childSelection = new HashMap<String, String>();
                // Example: a group at position 2 with three goods gets cartChecks "2" = {0:true,
                // 1:true, 2:true} and cartSelection "2" = {0:"0", 1:"1", 2:"2"}, replacing any
                // earlier maps for that group.
                for (int child = 0; child < ((ArrayList<?>) adapter.items.get(position).get("cartList")).size(); child++) {
                    childChecks.put(String.valueOf(child), true);
                    childSelection.put(String.valueOf(child), String.valueOf(child));
                }
                AppState.cartChecks.put(String.valueOf(position), childChecks);
                AppState.cartSelection.put(String.valueOf(position), childSelection);
            } else {
                // If any good in the group is already false, both maps are left as they are, so an
                // untick while only part of the group is selected does not clear the other goods.
                if (AppState.cartChecks == null || AppState.cartChecks.size() == 0 || AppState.cartChecks.get(String.valueOf(position)) == null || AppState.cartChecks.get(String.valueOf(position)).equals("") || ((HashMap<?, ?>) AppState.cartChecks.get(String.valueOf(position))).containsValue(false)) {
                } else {
                    childChecks = new HashMap<String, Boolean>();
                    for (int child = 0; child < ((ArrayList<?>) adapter.items.get(position).get("cartList")).size(); child++) {
                        childChecks.put(String.valueOf(child), false);
                        ((HashMap<?, ?>) AppState.cartSelection.get(String.valueOf(position))).remove(String.valueOf(child));
                    }
                    AppState.cartChecks.put(String.valueOf(position), childChecks);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }
}

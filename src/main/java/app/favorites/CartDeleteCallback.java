/*
 * Applies a successful cart deletion to the shared cart state: the good is removed from its
 * group's "cartList" in AppState.cartGroups, and the per-group and per-good keys in
 * AppState.cartChecks and AppState.cartSelection are shifted down so they still match list
 * positions. A group left with no goods is dropped as a whole. A failed deletion only shows a
 * toast.
 */
package app.favorites;

import android.widget.Toast;

import com.mx.store43720.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.config.AppState;
import com.google.gson.internal.LinkedTreeMap;
import app.timer.TimerStateListener;

class CartDeleteCallback implements TimerStateListener {
    final CartDeleteClickListener parent;
    private final int groupPosition;
    private final int childPosition;

    CartDeleteCallback(CartDeleteClickListener parent, int groupPosition, int childPosition) {
        this.parent = parent;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onSuccess() {
        // Set when the group itself is dropped; groupPosition then names the next group, so the
        // per-good shifts below are skipped.
        boolean groupRemoved = false;
        if (AppState.cartGroups != null && AppState.cartGroups.get(groupPosition) != null && AppState.cartGroups.get(groupPosition).get("cartList") != null) {
            ((ArrayList<LinkedTreeMap<String,Object>>) AppState.cartGroups.get(groupPosition).get("cartList")).remove(childPosition);
        }
        // The emptiness test runs after the removal above, so deleting a group's last good drops
        // the group.
        if (AppState.cartGroups.get(groupPosition).get("cartList") == null || AppState.cartGroups.get(groupPosition).get("cartList").equals("") || ((ArrayList<LinkedTreeMap<String,Object>>) AppState.cartGroups.get(groupPosition).get("cartList")).size() == 0) {
            AppState.cartGroups.remove(groupPosition);
            // The group count after removal equals the old last index, the highest key that has to
            // move.
            removePosition(AppState.cartChecks, groupPosition, AppState.cartGroups.size());
            removePosition(AppState.cartSelection, groupPosition, AppState.cartGroups.size());
            groupRemoved = true;
        }
        if (groupRemoved || AppState.cartChecks == null || AppState.cartChecks.size() == 0 || AppState.cartChecks.get(String.valueOf(groupPosition)) == null || AppState.cartChecks.get(String.valueOf(groupPosition)).equals("")){
        }else{
            removePosition(AppState.cartChecks.get(String.valueOf(groupPosition)), childPosition, childCount());
        }
        if (groupRemoved || AppState.cartSelection == null || AppState.cartSelection.size() == 0 || AppState.cartSelection.get(String.valueOf(groupPosition)) == null || AppState.cartSelection.get(String.valueOf(groupPosition)).equals("")){
        }else{
            removePosition(AppState.cartSelection.get(String.valueOf(groupPosition)), childPosition, childCount());
        }
        // The model is fully updated before the handler message and the redraw, so both see the
        // new positions.
        parent.adapter.handler.sendEmptyMessage(0);
        parent.adapter.notifyDataSetChanged();
    }

    /**
     * Read after the removal, so it gives the old last child index, which removePosition treats as
     * inclusive.
     */
    private int childCount() {
        return ((ArrayList<?>) AppState.cartGroups.get(groupPosition).get("cartList")).size();
    }

    // 删掉 position 位置的勾选记录，后面的记录前移一位；记下的值是位置本身的，也改成新位置
    @SuppressWarnings("unchecked")
    private static <V> void removePosition(HashMap<String, V> map, int position, int count) {
        map.remove(String.valueOf(position));
        // Example: selection {0:"0", 1:"1", 2:"2"} with position 1 and count 2 drops key 1, then
        // moves key 2 to 1 and its value "2" to "1", giving {0:"0", 1:"1"}. Values that are not
        // their own key as a string, such as Booleans or nested maps, move unchanged.
        for (int i = position + 1; i <= count; i++) {
            V value = map.remove(String.valueOf(i));
            if (value != null) {
                map.put(String.valueOf(i - 1), value.equals(String.valueOf(i)) ? (V) String.valueOf(i - 1) : value);
            }
        }
    }

    @Override
    public void onFailure() {
        Toast.makeText(parent.adapter.context, parent.adapter.context.getResources().getString(R.string.delete_failed), Toast.LENGTH_SHORT).show();
    }
}

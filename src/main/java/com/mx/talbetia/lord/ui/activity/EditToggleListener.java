/*
 * Toggles the cart between browse and edit modes, using marker strings kept in the activity's
 * selectedCartIds list. Leaving edit mode resets every group's item check and selection maps in
 * AppState to all selected and asks the cart handler to recount. Entering edit mode only swaps the
 * markers and the button label. Either way the cart adapter is refreshed so the rows redraw for
 * the new mode.
 */
package com.mx.talbetia.lord.ui.activity;

import android.view.View;

import app.config.AppState;
import com.mx.store43720.R;

import java.util.ArrayList;
import java.util.HashMap;

class EditToggleListener implements View.OnClickListener {
    final HomeShopActivity activity;

    EditToggleListener(HomeShopActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        HashMap<String, Boolean> childChecks;
        HashMap<String, String> childSelection;
        // The presence of but_List means edit mode is on; each toggle adds one marker and removes
        // the other.
        if (activity.selectedCartIds.contains("but_List")) {
            activity.cartEditorBtnText.setText(activity.getResources().getString(R.string.the_editor));
            activity.selectedCartIds.add("no_but_List");
            activity.selectedCartIds.remove("but_List");
            // The loop bound reads cartGroups.size() before the null checks inside the loop, so
            // cartGroups must be non-null here.
            for (int i = 0; i < AppState.cartGroups.size(); i++) {
                if (!(AppState.cartGroups == null || AppState.cartGroups.size() == 0 || AppState.cartGroups.get(i).get("cartList") == null || AppState.cartGroups.get(i).get("cartList").equals("") || AppState.cartGroups.get(i).get("cartList").toString().length() == 0)) {
                    childChecks = new HashMap();
                    childSelection = new HashMap();
                    // Keys are item indexes as strings. For example, a group with 3 items gets
                    // checks {0:true, 1:true, 2:true} and selection {0:0, 1:1, 2:2}, stored under
                    // the group's own index.
                    for (int w = 0; w < ((ArrayList) AppState.cartGroups.get(i).get("cartList")).size(); w++) {
                        childChecks.put(String.valueOf(w), Boolean.valueOf(true));
                        childSelection.put(String.valueOf(w), String.valueOf(w));
                    }
                    AppState.cartChecks.put(String.valueOf(i), childChecks);
                    AppState.cartSelection.put(String.valueOf(i), childSelection);
                }
            }
            activity.cartHandler.sendEmptyMessage(0);
        } else {
            activity.cartEditorBtnText.setText(activity.getResources().getString(R.string.the_confirm));
            activity.selectedCartIds.add("but_List");
            activity.selectedCartIds.remove("no_but_List");
        }
        activity.cartAdapter.notifyDataSetChanged();
    }
}

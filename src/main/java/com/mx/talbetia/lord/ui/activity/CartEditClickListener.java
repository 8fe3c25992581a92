/*
 * Toggles the shopping cart between two display modes on each click of the edit button. The
 * current mode is a marker string kept in the activity's button-mode collection, which the cart
 * adapter also receives. Leaving the "but_List" mode marks every item of every group as checked in
 * AppState's check and selection maps, then asks the activity's handler to recompute the stored
 * item total. Both branches end by notifying the adapter so the rows redraw in the new mode.
 */
package com.mx.talbetia.lord.ui.activity;

import android.view.View;

import app.config.AppState;
import com.google.gson.internal.LinkedTreeMap;
import com.mx.store43720.R;

import java.util.ArrayList;
import java.util.HashMap;

class CartEditClickListener implements View.OnClickListener {
    final ShoppingCartActivity activity;

    CartEditClickListener(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The add-then-remove pair swaps one marker for the other, so one marker replaces the
        // other on each click as long as the collection held one of them before.
        if (activity.buttonModes.contains("but_List")) {
            activity.editButton.setText(activity.getResources().getString(R.string.the_editor));
            activity.buttonModes.add("no_but_List");
            activity.buttonModes.remove("but_List");

            // Maps are keyed by group and item index as strings; for example, group 1 with three
            // items gets checks {"0":true,"1":true,"2":true} and selection
            // {"0":"0","1":"1","2":"2"}. A group without a non-empty cartList keeps whatever
            // entries it had before.
            for (int i = 0; i < AppState.cartGroups.size(); i++) {
                if (AppState.cartGroups != null
                        && AppState.cartGroups.size() != 0
                        && AppState.cartGroups.get(i).get("cartList") != null
                        && !AppState.cartGroups.get(i).get("cartList").equals("")
                        && AppState.cartGroups.get(i).get("cartList").toString().length() != 0) {
                    HashMap<String, Boolean> inCartList = new HashMap<>();
                    HashMap<String, String> subInCartList = new HashMap<>();
                    for (int a = 0; a < ((ArrayList<LinkedTreeMap<String, Object>>) AppState.cartGroups.get(i).get("cartList")).size(); a++) {
                        inCartList.put(String.valueOf(a), true);
                        subInCartList.put(String.valueOf(a), String.valueOf(a));
                    }
                    AppState.cartChecks.put(String.valueOf(i), inCartList);
                    AppState.cartSelection.put(String.valueOf(i), subInCartList);
                }
            }
            activity.handler.sendEmptyMessage(0);
        } else {
            activity.editButton.setText(activity.getResources().getString(R.string.the_confirm));
            activity.buttonModes.add("but_List");
            activity.buttonModes.remove("no_but_List");
        }
        activity.adapter.notifyDataSetChanged();
    }
}

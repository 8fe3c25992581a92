/*
 * Runs on the handler's thread when the cart screen posts message 0, and ignores other message
 * codes. It adds up the "count" field of every item in every group of AppState.cartGroups and
 * saves the sum in shared preferences, using the saved "phone_account" value as the key. When no
 * groups remain it also hides the cart list and shows the empty view. The cart load callback and
 * the edit button listener post to it, and the same handler is also given to the cart adapter.
 */
package com.mx.talbetia.lord.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import app.config.AppState;
import com.google.gson.internal.LinkedTreeMap;
import com.mx.talbetia.lord.common.util.AppPreferences;

import java.util.ArrayList;

class CartUpdateHandler extends Handler {
    final ShoppingCartActivity activity;

    CartUpdateHandler(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                ArrayList<LinkedTreeMap<String, Object>> list = new ArrayList();
                int num = 0;
                if (AppState.cartGroups != null && AppState.cartGroups.size() != 0) {
                    int count = 0;
                    for (int i = 0; i < AppState.cartGroups.size(); i++) {
                        list = new ArrayList();
                        // A group whose cartList is missing or an empty string leaves list as a
                        // fresh empty list, so the group adds nothing to the total.
                        if (AppState.cartGroups.get(i).get("cartList") != null && !AppState.cartGroups.get(i).get("cartList").equals("")) {
                            list = (ArrayList<LinkedTreeMap<String, Object>>) AppState.cartGroups.get(i).get("cartList");
                        }
                        if (list != null && list.size() != 0) {
                            for (int a = 0; a < list.size(); a++) {
                                count = 0;
                                // A missing or blank count adds zero; items with counts "2", ""
                                // and "3" give num 5. A non-numeric count makes Integer.valueOf
                                // throw NumberFormatException.
                                if (list.get(a).get("count") != null && !list.get(a).get("count").equals("") && list.get(a).get("count").toString().length() != 0) {
                                    count = Integer.valueOf(list.get(a).get("count").toString());
                                }
                                num += count;
                            }
                        }
                    }
                }
                // total item count is stored under the logged-in phone number
                String phoneStr = AppPreferences.getInstance().getSharedPreferences().getString("phone_account", "");
                // Either branch stores the computed total, zero included, so an emptied cart
                // overwrites any older total; commit writes synchronously.
                if (num != 0) {
                    AppPreferences.getInstance().getEditor().putInt(phoneStr, num).commit();
                } else {
                    AppPreferences.getInstance().getEditor().putInt(phoneStr, 0).commit();
                }
                // Only the empty case changes visibility here; showing the list again is left to
                // the load callback.
                if (AppState.cartGroups == null || AppState.cartGroups.equals("") || AppState.cartGroups.size() == 0) {
                    activity.cartContentLayout.setVisibility(View.GONE);
                    activity.cartListView.setVisibility(View.GONE);
                    activity.emptyView.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}

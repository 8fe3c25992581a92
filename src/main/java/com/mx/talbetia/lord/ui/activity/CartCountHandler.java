/*
 * On message 0, recomputes the total item count across all cart groups, stores it in preferences
 * under the current phone account, and switches the cart page to its empty state when there are no
 * groups. Cart data lives in the shared AppState.cartGroups, where each group may hold a cartList
 * of item maps with a count field. The handler reads that data but does not change it.
 */
package com.mx.talbetia.lord.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import app.config.AppState;
import com.google.gson.internal.LinkedTreeMap;
import com.mx.talbetia.lord.common.util.AppPreferences;

import java.util.ArrayList;

class CartCountHandler extends Handler {
    final HomeShopActivity activity;

    CartCountHandler(HomeShopActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                int currentNumber;
                if (AppState.cartGroups == null || AppState.cartGroups.size() == 0) {
                    currentNumber = 0;
                } else {
                    // an item without a count adds nothing
                    int bookNum = 0;
                    currentNumber = 0;
                    // Example: groups whose item counts are [2, 3] and [1] give 6, and a group
                    // whose cartList is null or empty contributes 0.
                    for (int g = 0; g < AppState.cartGroups.size(); g++) {
                        int w;
                        ArrayList<LinkedTreeMap> shopcar = new ArrayList();
                        if (AppState.cartGroups.get(g).get("cartList") == null || AppState.cartGroups.get(g).get("cartList").equals("")) {
                            shopcar = null;
                        } else {
                            shopcar = (ArrayList) AppState.cartGroups.get(g).get("cartList");
                        }
                        if (!(shopcar == null || shopcar.size() == 0)) {
                            for (w = 0; w < shopcar.size(); w++) {
                                // bookNum is reset for each item, so an item with no usable count
                                // cannot reuse the previous item's value.
                                bookNum = 0;
                                if (!(shopcar.get(w).get("count") == null || shopcar.get(w).get("count").equals("") || shopcar.get(w).get("count").toString().length() == 0)) {
                                    // A count that is not a plain integer string, such as "2.0",
                                    // makes Integer.valueOf throw NumberFormatException.
                                    bookNum = Integer.valueOf(shopcar.get(w).get("count").toString()).intValue();
                                }
                                currentNumber += bookNum;
                            }
                        }
                    }
                }
                // The total is keyed by the stored phone_account value, so each account keeps its
                // own cart total.
                String phone_account = AppPreferences.getInstance().getSharedPreferences().getString("phone_account", "");
                if (currentNumber != 0) {
                    AppPreferences.getInstance().getEditor().putInt(phone_account, currentNumber).commit();
                } else {
                    AppPreferences.getInstance().getEditor().putInt(phone_account, 0).commit();
                }
                // Only the empty state is set here; the cart load callback sets the visible state
                // on success.
                if (AppState.cartGroups == null || AppState.cartGroups.equals("") || AppState.cartGroups.size() == 0) {
                    activity.cartEditorBtn.setVisibility(View.GONE);
                    activity.cartListView.setVisibility(View.GONE);
                    activity.cartNoShopingLay.setVisibility(View.VISIBLE);
                }
            default:
        }
    }
}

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
        HashMap<String, Boolean> requestNeeds;
        HashMap<String, String> responseNeeds;
        if (activity.selectedCartIds.contains("but_List")) {
            activity.cartEditorBtnText.setText(activity.getResources().getString(R.string.the_editor));
            activity.selectedCartIds.add("no_but_List");
            activity.selectedCartIds.remove("but_List");
            for (int i = 0; i < AppState.orderItems.size(); i++) {
                if (!(AppState.orderItems == null || AppState.orderItems.size() == 0 || AppState.orderItems.get(i).get("cartList") == null || AppState.orderItems.get(i).get("cartList").equals("") || AppState.orderItems.get(i).get("cartList").toString().length() == 0)) {
                    requestNeeds = new HashMap();
                    responseNeeds = new HashMap();
                    for (int w = 0; w < ((ArrayList) AppState.orderItems.get(i).get("cartList")).size(); w++) {
                        requestNeeds.put(String.valueOf(w), Boolean.valueOf(true));
                        responseNeeds.put(String.valueOf(w), String.valueOf(w));
                    }
                    AppState.requestParams.put(String.valueOf(i), requestNeeds);
                    AppState.responseParams.put(String.valueOf(i), responseNeeds);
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

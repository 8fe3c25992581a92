/*
 * Opens the category listing for one entry of a category list when it is tapped. Each entry is a
 * Gson LinkedTreeMap, and the listener reads its "id" and "name" keys. It starts
 * StoreBabyCategoryListActivity with them and an extra naming the calling screen.
 */
package com.mx.talbetia.lord.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mx.talbetia.lord.ui.view.ViewAnimator;

import java.util.ArrayList;

import com.google.gson.internal.LinkedTreeMap;

class CategoryClickListener implements View.OnClickListener {

    final HomeStoreActivity activity;
    private final Context context;
    private final View view;
    private final int position;
    private final ArrayList items;

    CategoryClickListener(HomeStoreActivity activity, ArrayList items, int position, View view, Context context) {
        this.activity = activity;
        this.items = items;
        this.position = position;
        this.view = view;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // A null or empty list makes the tap do nothing.
        if (items != null && items.size() != 0) {
            // An id that is missing, equal to "" or empty as a string skips both the press
            // animation and the navigation.
            if (((LinkedTreeMap) items.get(position)).get("id") != null && !((LinkedTreeMap) items.get(position)).get("id").equals("") && ((LinkedTreeMap) items.get(position)).get("id").toString().length() != 0) {
                ViewAnimator.playPressAnimation(view, 0.9f);
                Intent intent = new Intent();
                intent.setClass(context, StoreBabyCategoryListActivity.class);
                intent.putExtra("FROM_LAY", "HomeStoreActivity");
                intent.putExtra("List_id", ((LinkedTreeMap) items.get(position)).get("id").toString());
                if (((LinkedTreeMap) items.get(position)).get("name") != null && !((LinkedTreeMap) items.get(position)).get("name").equals("")) {
                    intent.putExtra("List_name", ((LinkedTreeMap) items.get(position)).get("name").toString());
                } else {
                    // A missing or empty name is sent as "", so the List_name extra is always
                    // present.
                    intent.putExtra("List_name", "");
                }
                context.startActivity(intent);
            }
        }
    }

}

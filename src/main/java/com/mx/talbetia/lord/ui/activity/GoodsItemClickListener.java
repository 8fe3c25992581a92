/*
 * Opens the goods detail screen for one product row when it is tapped. It reads the product id
 * from the LinkedTreeMap at the given position and passes it as "gid", with "from" naming the home
 * store screen.
 */
package com.mx.talbetia.lord.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.mx.talbetia.lord.ui.view.ViewAnimator;

import java.util.ArrayList;

import com.google.gson.internal.LinkedTreeMap;

class GoodsItemClickListener implements View.OnClickListener {

    final HomeStoreActivity activity;
    private final Context context;
    private final RelativeLayout layout;
    private final int position;
    private final ArrayList items;

    GoodsItemClickListener(HomeStoreActivity activity, ArrayList items, int position, RelativeLayout layout, Context context) {
        this.activity = activity;
        this.items = items;
        this.position = position;
        this.layout = layout;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // The list is not checked for null or emptiness here, so items must hold an entry at
        // position. A missing or empty id makes the tap do nothing.
        if (((LinkedTreeMap) items.get(position)).get("id") != null && !((LinkedTreeMap) items.get(position)).get("id").equals("") && ((LinkedTreeMap) items.get(position)).get("id").toString().length() != 0) {
            // The animation is played on the row layout at 0.95 scale, not on the clicked view.
            ViewAnimator.playPressAnimation(layout, 0.95f);
            Intent intent = new Intent();
            intent.setClass(activity, GoodsDetailsActivity.class);
            intent.putExtra("gid", ((LinkedTreeMap) items.get(position)).get("id").toString());
            intent.putExtra("from", "HomeStoreActivity");
            context.startActivity(intent);
        }
    }

}

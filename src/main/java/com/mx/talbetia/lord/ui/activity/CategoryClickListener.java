package com.mx.talbetia.lord.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mx.talbetia.lord.ui.view.ViewAnimator;

import java.util.ArrayList;

import data.DataMap;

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
        if (items != null && items.size() != 0) {
            if (((DataMap) items.get(position)).get("id") != null && !((DataMap) items.get(position)).get("id").equals("") && ((DataMap) items.get(position)).get("id").toString().length() != 0) {
                ViewAnimator.playClickAnimation(view, 0.9f);
                Intent intent = new Intent();
                intent.setClass(context, StoreBabyCategoryListActivity.class);
                intent.putExtra("FROM_LAY", "HomeStoreActivity");
                intent.putExtra("List_id", ((DataMap) items.get(position)).get("id").toString());
                if (((DataMap) items.get(position)).get("name") != null && !((DataMap) items.get(position)).get("name").equals("")) {
                    intent.putExtra("List_name", ((DataMap) items.get(position)).get("name").toString());
                } else {
                    intent.putExtra("List_name", "");
                }
                context.startActivity(intent);
            }
        }
    }

}

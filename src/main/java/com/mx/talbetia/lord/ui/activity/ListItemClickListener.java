package com.mx.talbetia.lord.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.google.gson.internal.LinkedTreeMap;

class ListItemClickListener implements AdapterView.OnItemClickListener {
    final HomeShopActivity.MainPagerAdapter holder;

    ListItemClickListener(HomeShopActivity.MainPagerAdapter holder) {
        this.holder = holder;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.holder.activity.categoryAdapter.setSelectedPosition(position);
        this.holder.activity.categoryAdapter.notifyDataSetChanged();
        this.holder.activity.reloadCategoryDetail(true, ((LinkedTreeMap) this.holder.activity.mallTypeList.get(position)).get("id").toString());
    }
}

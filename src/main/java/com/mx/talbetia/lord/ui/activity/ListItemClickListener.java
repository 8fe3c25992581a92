/*
 * Category list click handler. It highlights the tapped row in the category adapter, redraws the
 * list, and reloads the category detail for the id of the matching mallTypeList entry, passing
 * true as the first argument.
 */
package com.mx.talbetia.lord.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.google.gson.internal.LinkedTreeMap;

class ListItemClickListener implements AdapterView.OnItemClickListener {
    final HomeShopActivity.MainPagerAdapter adapter;

    ListItemClickListener(HomeShopActivity.MainPagerAdapter adapter) {
        this.adapter = adapter;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.adapter.activity.categoryAdapter.setSelectedPosition(position);
        this.adapter.activity.categoryAdapter.notifyDataSetChanged();
        this.adapter.activity.reloadCategoryDetail(true, ((LinkedTreeMap) this.adapter.activity.mallTypeList.get(position)).get("id").toString());
    }
}

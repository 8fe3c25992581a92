/*
 * Switches the category column on the home shop screen. It marks the tapped row as selected in the
 * category adapter, redraws the list, and reloads the detail for the category id at the same
 * position in the activity's mallTypeList.
 */
package com.mx.talbetia.lord.ui.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * 商城分类 ListView item 点击监听器
 *
 *      刷新分类视图的内容
 */
class MallTypeItemClickListener implements
        android.widget.AdapterView.OnItemClickListener {

    final MallTypeCallback owner;

    MallTypeItemClickListener(MallTypeCallback owner) {
        this.owner = owner;
    }

    /*
     * 根据键值进入商品列表
    **/
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // 记录分类侧选键值，切换至相应的列表视图

        owner.activity.categoryAdapter.setSelectedPosition(position);
        // The redraw lets the adapter show the new selected row.
        owner.activity.categoryAdapter.notifyDataSetChanged();

        // 刷新响应的分类明细
        owner.activity.reloadCategoryDetail(true,
                owner.activity.mallTypeList.get(position).get("id")
                        .toString());


    }

}

/*
 * Opens the target of a tapped home banner. It plays a press animation on that banner's view, then
 * starts the event screen for the banner's id, or the about screen when there is no usable id.
 */
package com.mx.talbetia.lord.ui.activity;

import android.content.Intent;
import android.view.View;

import com.google.gson.internal.LinkedTreeMap;
import com.mx.talbetia.lord.ui.view.ViewAnimator;

class BannerItemClickListener implements View.OnClickListener {
    final HomeShopActivity.BannerPagerAdapter adapter;
    private final int position;

    BannerItemClickListener(HomeShopActivity.BannerPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View view) {
        ViewAnimator.playPressAnimation(this.adapter.views.get(this.position), 0.95f);
        Intent i;
        // Falls back to the about screen when the banner list is missing or the entry at this
        // position has a null or empty id.
        if (this.adapter.activity.bannerList == null || ((LinkedTreeMap) this.adapter.activity.bannerList.get(this.position)).get("id") == null || ((LinkedTreeMap) this.adapter.activity.bannerList.get(this.position)).get("id").equals("")) {
            i = new Intent(this.adapter.activity, AboutOurActivity.class);
            this.adapter.activity.startActivity(i);
            return;
        }
        i = new Intent();
        i.setClass(this.adapter.activity, MallEventActivity.class);
        // The id is passed as a string, and from marks the launch as coming from the home shop
        // page.
        i.putExtra("id", ((LinkedTreeMap) this.adapter.activity.bannerList.get(this.position)).get("id").toString());
        i.putExtra("from", "homeShop");
        this.adapter.activity.startActivity(i);
    }
}

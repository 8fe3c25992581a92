package com.mx.talbetia.lord.ui.activity;

import android.content.Intent;
import android.view.View;

import com.google.gson.internal.LinkedTreeMap;
import com.mx.talbetia.lord.ui.view.ViewAnimator;

class BannerItemClickListener implements View.OnClickListener {
    final HomeShopActivity.BannerPagerAdapter holder;
    private final int position;

    BannerItemClickListener(HomeShopActivity.BannerPagerAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    public void onClick(View view) {
        ViewAnimator.playPressAnimation(this.holder.views.get(this.position), 0.95f);
        Intent i;
        if (this.holder.activity.bannerList == null || ((LinkedTreeMap) this.holder.activity.bannerList.get(this.position)).get("id") == null || ((LinkedTreeMap) this.holder.activity.bannerList.get(this.position)).get("id").equals("")) {
            i = new Intent(this.holder.activity, AboutOurActivity.class);
            this.holder.activity.startActivity(i);
            return;
        }
        i = new Intent();
        i.setClass(this.holder.activity, MallEventActivity.class);
        i.putExtra("id", ((LinkedTreeMap) this.holder.activity.bannerList.get(this.position)).get("id").toString());
        i.putExtra("from", "homeShop");
        this.holder.activity.startActivity(i);
    }
}

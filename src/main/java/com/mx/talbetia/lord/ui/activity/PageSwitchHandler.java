/*
 * Message handler that turns the home screen's header pager to the page index carried in the
 * message's what field.
 */
package com.mx.talbetia.lord.ui.activity;

import android.os.Handler;
import android.os.Message;

/**
 * ImagePager 页面切换处理
 */
class PageSwitchHandler extends Handler {

    final HomeShopActivity activity;

    PageSwitchHandler(HomeShopActivity activity){
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {

        // 处理指定位置的轮播图
        activity.headerPager.setCurrentItem(msg.what);

        super.handleMessage(msg);
    }

}

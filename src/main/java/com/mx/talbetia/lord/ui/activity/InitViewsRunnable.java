/*
 * Runs on the UI thread after banners load: it builds the banner pages and indicator dots, then
 * wires the pager.
 */
package com.mx.talbetia.lord.ui.activity;

class InitViewsRunnable implements Runnable {
    final InitThread thread;

    InitViewsRunnable(InitThread thread) {
        this.thread = thread;
    }

    public void run() {
        this.thread.activity.buildBannerViews();
        this.thread.activity.buildBannerPoints();
        this.thread.activity.headerPager.setAdapter(this.thread.activity.bannerAdapter);
        this.thread.activity.headerPager.setOnPageChangeListener(this.thread.activity.new IndicatorPageListener());
        // loadingFlag is set last, so the message poll loop starts advancing banners only after
        // the pager is wired.
        this.thread.activity.loadingFlag = true;
    }
}

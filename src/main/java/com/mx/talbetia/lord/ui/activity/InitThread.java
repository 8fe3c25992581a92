/*
 * Background thread that loads banners only when none exist yet, then hands view building to the
 * UI thread.
 */
package com.mx.talbetia.lord.ui.activity;

class InitThread extends Thread {
    final HomeShopActivity activity;

    InitThread(HomeShopActivity activity) {
        this.activity = activity;
    }

    public void run() {
        if (activity.bannerList == null) {
            activity.loadBanners();
            activity.runOnUiThread(new InitViewsRunnable(this));
        }
    }
}

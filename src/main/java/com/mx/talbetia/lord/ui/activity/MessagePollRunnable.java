/*
 * Loop that, while the activity is running and banners are ready, posts the current banner index
 * to the UI handler and advances it. Until banners are ready it sleeps 100 ms between checks.
 */
package com.mx.talbetia.lord.ui.activity;

class MessagePollRunnable implements Runnable {
    final HomeShopActivity activity;

    MessagePollRunnable(HomeShopActivity activity) {
        this.activity = activity;
    }

    public void run() {
        while (this.activity.isRunning) {
            if (this.activity.loadingFlag) {
                this.activity.uiHandler.sendEmptyMessage(this.activity.bannerIndex.get());
                this.activity.advanceBanner();
            } else {
                try {
                    // An interrupt only ends this pause; the loop keeps going until isRunning is
                    // false.
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                }
            }
        }
    }
}

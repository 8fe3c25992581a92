/*
 * When its task succeeds, calls loadStoreInfo again with the stored tag and the refresh flag set;
 * a failure leaves everything unchanged.
 */
package com.mx.talbetia.lord.ui.activity;

import app.timer.TimerStateListener;

class RetryCallback implements TimerStateListener {
    
    final HomeStoreActivity activity;
    private final String tag;
    
    RetryCallback(HomeStoreActivity activity, String tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void onSuccess() {
        activity.loadStoreInfo(activity, null, true, tag);
    }

    @Override
    public void onFailure() {
        
    }
    
}

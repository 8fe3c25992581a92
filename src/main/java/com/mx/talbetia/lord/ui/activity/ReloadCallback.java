/*
 * On success, reloads store info through loadStoreInfo with the tag given at construction and the
 * refresh flag set; failure does nothing.
 */
package com.mx.talbetia.lord.ui.activity;

import app.timer.TimerStateListener;

class ReloadCallback implements TimerStateListener {
    
    final HomeStoreActivity activity;
    private final String tag;
    
    ReloadCallback(HomeStoreActivity activity, String tag) {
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

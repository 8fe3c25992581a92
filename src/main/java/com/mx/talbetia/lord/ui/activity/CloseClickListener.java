/*
 * Plays a 0.75-scale press animation on the pager's return button, then finishes the image pager
 * activity.
 */
package com.mx.talbetia.lord.ui.activity;

import android.view.View;

import com.mx.talbetia.lord.ui.view.ViewAnimator;

class CloseClickListener implements View.OnClickListener {
    
    final ImagePagerActivity activity;
    
    CloseClickListener(ImagePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ViewAnimator.playPressAnimation(activity.returnButton, 0.75f);
        activity.finish();
    }
    
}

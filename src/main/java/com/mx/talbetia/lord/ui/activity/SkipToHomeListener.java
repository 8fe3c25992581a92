/*
 * Skip button handler on the welcome screen. It plays a press animation, opens HomeShopActivity
 * with "from" set to "welcome", then cancels the activity's timer and finishes the welcome screen.
 */
package com.mx.talbetia.lord.ui.activity;

import android.content.Intent;
import android.view.View;

import com.mx.talbetia.lord.ui.view.ViewAnimator;

class SkipToHomeListener implements View.OnClickListener {
    final WelcomeActivity activity;

    SkipToHomeListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ViewAnimator.playPressAnimation(activity.skipButton, 0.85f);
        Intent intent = new Intent();
        intent.setClass(activity, HomeShopActivity.class);
        intent.putExtra("from", "welcome");
        activity.startActivity(intent);
        activity.timer.cancel();
        activity.finishWelcome();
    }
}

/*
 * Drives a one-second tick for the snap-up list. Message 1 increments elapsedTicks, redraws
 * through the adapter and reposts itself after 1000 ms until timerStopped is set. Message 2 resets
 * the count to zero. Message 1 needs the adapter to exist.
 */
package com.mx.talbetia.lord.ui.activity;

import android.os.Handler;
import android.os.Message;

class SnapUpTimerHandler extends Handler {
    final StartSnapUpActivity activity;

    SnapUpTimerHandler(StartSnapUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                activity.elapsedTicks += 1;
                activity.adapter.notifyDataSetChanged();

                if (!activity.timerStopped) {
                    activity.timerHandler.sendEmptyMessageDelayed(1, 1000);
                }
                break;
            case 2:
                activity.elapsedTicks = 0;
                break;
        }
    }
}

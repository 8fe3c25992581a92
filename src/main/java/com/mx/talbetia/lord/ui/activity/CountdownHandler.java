/*
 * For message 0, renders a remaining-time countdown into the activity's day, hour, minute and
 * second text views. The seconds value is split into whole days, the hours left within the day,
 * and the minutes and seconds within the hour. Hours, minutes and seconds are padded to two
 * digits; days are not.
 */
package com.mx.talbetia.lord.ui.activity;

import android.os.Handler;
import android.os.Message;

class CountdownHandler extends Handler {
    final HomeShopActivity activity;

    CountdownHandler(HomeShopActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // msg.obj holds the remaining time in seconds
                if (msg != null && msg.obj != null && (Long) msg.obj >= 0) {
                    long existSeconds = Long.parseLong(msg.obj.toString());
                    // Example: 93784 seconds gives existHour 26, days 1, hour 2, minute 3 and
                    // second 4, shown as 1, 02, 03, 04.
                    long existHour = (existSeconds / 60) / 60;
                    long days = existHour / 24;
                    long hour = existHour - (24 * days);
                    long minute = (existSeconds - ((60 * 60) * existHour)) / 60;
                    long second = (existSeconds - ((60 * 60) * existHour)) - (60 * minute);
                    activity.startEarlyDay.setText(Long.toString(days));
                    if (hour < 10) {
                        activity.startEarlyHour.setText("0" + Long.toString(hour));
                    } else {
                        activity.startEarlyHour.setText(Long.toString(hour));
                    }
                    if (minute < 10) {
                        activity.startEarlyMinute.setText("0" + Long.toString(minute));
                    } else {
                        activity.startEarlyMinute.setText(Long.toString(minute));
                    }
                    if (second < 10) {
                        activity.startEarlySecond.setText("0" + Long.toString(second));
                        return;
                    } else {
                        activity.startEarlySecond.setText(Long.toString(second));
                        return;
                    }
                }
            default:
        }
    }
}

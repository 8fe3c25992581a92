/*
 * Reloads the message box when message 0 arrives: it empties the current messages list, then
 * reloads either shop messages or store news, chosen by the activity's fromLayout value.
 */
package com.mx.talbetia.lord.ui.activity;

import android.os.Handler;
import android.os.Message;

class MessageBoxHandler extends Handler {
    final MessageBoxActivity activity;

    MessageBoxHandler(MessageBoxActivity activity) {this.activity = activity;}

    @Override
    public void handleMessage(Message msg) {

        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                if (activity.messages != null) {
                    activity.messages.clear();
                }
                // Any other fromLayout value clears the list without starting a reload, and other
                // message codes do nothing.
                if (activity.fromLayout.equals("shop_message")) {
                    activity.loadMessages("shop_message");
                } else if (activity.fromLayout.equals("store_message")) {
                    activity.loadStoreNews("store_message");
                }
                break;
        }
    }
}

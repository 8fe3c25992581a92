/*
 * Applies a refreshed message-list result to the message box. A list result code of 1000 shows the
 * task's messages through a new MessageAdapter, or hides the list when empty, and saves ids to
 * preferences. A 1001 code or a failed request shows the no-message view. Unlike a first load, the
 * new ids are added to activity.messageIds without clearing it.
 */
package com.mx.talbetia.lord.ui.activity;

import android.view.View;

import com.mx.store43720.R;

import app.favorites.MessageAdapter;
import app.timer.TimerStateListener;
import com.mx.talbetia.lord.common.util.AppPreferences;

class MessageListRefreshCallback implements TimerStateListener {
    final MessageBoxActivity activity;
    private final String tag;

    MessageListRefreshCallback(MessageBoxActivity activity, String tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void onSuccess() {
        // The activity's messages are replaced by the task's list whatever the result code turns
        // out to be.
        activity.messages = activity.messageTask.messages;
        if (activity.messageTask.listResultCode == 1000) {
            activity.messageList.setVisibility(View.VISIBLE);
            if (activity.messages != null && activity.messages.size() != 0) {
                activity.messageAdapter = new MessageAdapter(activity, activity.messages, activity.handler, tag);
                activity.messageList.setAdapter(activity.messageAdapter);
            } else {
                activity.messageList.setVisibility(View.GONE);
            }

            // Ids from earlier loads stay in messageIds, so OMESID counts all of them; for
            // example, three kept ids plus three new ones save "6".
            for (int i = 0; activity.messages != null && i < activity.messages.size(); i++) {
                activity.messageIds.add(activity.messages.get(i).get("id"));
            }

            AppPreferences.getInstance().getEditor().putString("OLD_MESID", activity.messageIds.toString()).commit();
            AppPreferences.getInstance().getEditor().putString("OMESID", String.valueOf(activity.messageIds.size())).commit();
        } else if (activity.messageTask.listResultCode == 1001) {
            activity.messageList.setVisibility(View.GONE);
            activity.findViewById(R.id.no_message).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure() {
        activity.findViewById(R.id.no_message).setVisibility(View.VISIBLE);
    }
}

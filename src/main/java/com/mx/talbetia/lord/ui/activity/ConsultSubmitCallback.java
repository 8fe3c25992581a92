/*
 * Reports the result of submitting a consultation question from MessageBoxConsultListener. On a
 * 1000 result code it shows a long toast, notifies the message adapter, posts an empty message 0
 * to the activity's handler and closes the input dialog. Any other code, or a failed request,
 * shows the submit-failure toast and does not dismiss the dialog.
 */
package com.mx.talbetia.lord.ui.activity;

import android.content.DialogInterface;
import android.widget.Toast;

import com.mx.store43720.R;

import app.task.MessageConsultingTask;
import app.timer.TimerStateListener;

class ConsultSubmitCallback implements TimerStateListener {
    /**
     * The activity is reached through listener.activity, so this class holds no separate reference
     * to it.
     */
    final MessageBoxConsultListener listener;
    private final MessageConsultingTask task;
    private final DialogInterface dialog;

    ConsultSubmitCallback(MessageBoxConsultListener listener, MessageConsultingTask task, DialogInterface dialog) {
        this.listener = listener;
        this.task = task;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess() {
        if (task.resultCode == 1000) {
            Toast.makeText(listener.activity, listener.activity.getResources().getString(R.string.toast_reminder_colourful9), Toast.LENGTH_LONG).show();
            listener.activity.messageAdapter.notifyDataSetChanged();
            listener.activity.handler.sendEmptyMessage(0);
            dialog.dismiss();
        } else {
            Toast.makeText(listener.activity, listener.activity.getResources().getString(R.string.submit_failure), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure() {Toast.makeText(listener.activity, listener.activity.getResources().getString(R.string.submit_failure), Toast.LENGTH_SHORT).show();}
}

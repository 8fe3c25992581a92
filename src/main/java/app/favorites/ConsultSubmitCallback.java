/*
 * Receives the outcome of a consulting submission started by ConsultDialogClickListener. It
 * reaches the context, the list adapter and its handler through that listener's parent chain. Each
 * outcome shows a toast, but only a successful result refreshes the list, signals the handler with
 * message 0 and closes the dialog.
 */
package app.favorites;

import android.content.DialogInterface;
import android.widget.Toast;

import app.task.MessageConsultingTask;
import app.timer.TimerStateListener;

import com.mx.store43720.R;

/**
 *  Consult submit callback.
 */
class ConsultSubmitCallback implements TimerStateListener {
    private final MessageConsultingTask task;
    private final DialogInterface dialog;
    final ConsultDialogClickListener parent;

    ConsultSubmitCallback(ConsultDialogClickListener parent, MessageConsultingTask task, DialogInterface dialog) {
        this.parent = parent;
        this.task = task;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess() {
        // A task that finished can still carry a refusal: only result code 1000 counts as success.
        // Any other code shows the failure toast and leaves the dialog open.
        if (task.resultCode == 1000) {
            Toast.makeText(parent.parent.adapter.context, parent.parent.adapter.context.getResources().getString(R.string.toast_reminder_colourful9), Toast.LENGTH_LONG).show();
            parent.parent.adapter.notifyDataSetChanged();
            parent.parent.adapter.handler.sendEmptyMessage(0);
            dialog.dismiss();
        } else {
            Toast.makeText(parent.parent.adapter.context, parent.parent.adapter.context.getResources().getString(R.string.submit_failure), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure() {
        Toast.makeText(parent.parent.adapter.context, parent.parent.adapter.context.getResources().getString(R.string.submit_failure), Toast.LENGTH_SHORT).show();
    }
}

/*
 * Sends the question typed into the consultation input dialog when its button is clicked. The
 * request map holds "request" set to "UASK" and a "param" map with the mall id, the session token
 * and the question. RequestEncoder encodes that map, and a MessageConsultingTask posts it, handing
 * the result to a ConsultSubmitCallback.
 */
package com.mx.talbetia.lord.ui.activity;

import android.content.DialogInterface;

import com.mx.store43720.R;

import app.config.AppState;
import app.config.Constants;
import app.task.MessageConsultingTask;
import com.mx.talbetia.lord.common.util.RequestEncoder;
import com.mx.talbetia.lord.ui.view.DialogFactory;

import java.util.HashMap;

class MessageBoxConsultListener implements DialogInterface.OnClickListener {
    final MessageBoxActivity activity;
    private final DialogFactory.DialogBuilder inputDialog;

    MessageBoxConsultListener(MessageBoxActivity activity, DialogFactory.DialogBuilder inputDialog) {this.activity = activity;this.inputDialog = inputDialog;}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String ask = inputDialog.getMessage().toString();
        // An empty question sends no request.
        if (ask != null && !ask.equals("")) {
            HashMap<String, String> param = new HashMap<String, String>();
            param.put("mid", Constants.mallId);
            param.put("token", AppState.session.get("token"));
            param.put("ask", ask);
            HashMap<String, Object> request = new HashMap<String, Object>();
            request.put("request", "UASK");
            request.put("param", param);
            String requestParam = RequestEncoder.encode(request);
            MessageConsultingTask task = new MessageConsultingTask(activity.getResources().getString(R.string.consulting_is_submitted), activity, null, requestParam);
            // Passing this listener lets the callback reach the activity's adapter and handler,
            // and passing the clicked dialog lets it close that dialog only after a successful
            // submit.
            ConsultSubmitCallback callback = new ConsultSubmitCallback(this, task, dialog);
            task.execute(callback);
        }
    }
}

/*
 * Sends the question typed in a consulting dialog to the server when the confirm button is
 * pressed. A non-empty question becomes the "UASK" request, carrying the mall id, the session
 * token and the text. RequestEncoder encodes it and a MessageConsultingTask runs it, and
 * ConsultSubmitCallback then reports the result and closes the dialog on success. An empty
 * question sends nothing.
 */
package app.favorites;

import android.content.DialogInterface;

import app.config.AppState;
import app.config.Constants;
import app.task.MessageConsultingTask;

import com.mx.talbetia.lord.common.util.RequestEncoder;
import com.mx.talbetia.lord.ui.view.DialogFactory;
import com.mx.store43720.R;

import java.util.HashMap;

/**
 * Consult dialog click listener.
 */
class ConsultDialogClickListener implements DialogInterface.OnClickListener {

    private final DialogFactory.DialogBuilder input;
    final ReplyClickListener parent;

    ConsultDialogClickListener(ReplyClickListener parent, DialogFactory.DialogBuilder input) {
        this.parent = parent;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String question = input.getMessage().toString();
        if (question != null && !question.equals("")) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("mid", Constants.mallId);
            map.put("token", AppState.session.get("token"));
            map.put("ask", question);
            // The envelope nests the parameters as {"request": "UASK", "param": {mid, token, ask}}
            // before encoding.
            HashMap<String, Object> postMap = new HashMap<String, Object>();
            postMap.put("request", "UASK");
            postMap.put("param", map);
            String requestBody = RequestEncoder.encode(postMap);
            MessageConsultingTask task = new MessageConsultingTask(parent.adapter.context.getResources().getString(R.string.consulting_is_submitted), parent.adapter.context, null, requestBody);
            task.execute(new ConsultSubmitCallback(this, task, dialog));
        }
    }
}

/*
 * Handles the positive button of the cancel-order confirmation dialog. It builds a CANCELLORDER
 * request from the mall id, the activity's order code and the session token, and encodes it with
 * RequestEncoder. It then runs an OrderActionTask whose outcome goes to a CancelOrderCallback.
 */
package com.mx.talbetia.lord.ui.activity;

import android.content.DialogInterface;

import app.config.AppState;
import app.config.Constants;
import app.store.task.OrderActionTask;
import app.timer.TimerStateListener;
import com.mx.talbetia.lord.common.util.RequestEncoder;
import com.mx.store43720.R;

import java.util.HashMap;

class CancelOrderClickListener implements DialogInterface.OnClickListener {

    final MyOrderDetailActivity activity;

    CancelOrderClickListener(MyOrderDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed first, so it does not stay on screen while the task runs.
        dialog.dismiss();

        // The "param" map is nested inside the outer request map under "param", with "request"
        // naming the action, before the whole map is encoded.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("mid", Constants.mallId);
        params.put("order_code", activity.orderCode);
        params.put("token", AppState.session.get("token"));

        HashMap<String, Object> request = new HashMap<String, Object>();
        request.put("request", "CANCELLORDER");
        request.put("param", params);

        String requestCode = RequestEncoder.encode(request);

        OrderActionTask task = new OrderActionTask(
                activity.getResources().getString(
                        R.string.the_cancellation_order), activity, null,
                requestCode, "1");
        // The callback gets this listener, to reach the activity, and the task instance, to read
        // its resultCode when it ends.
        task.execute(new TimerStateListener[]{new CancelOrderCallback(
                this, task)});
    }
}

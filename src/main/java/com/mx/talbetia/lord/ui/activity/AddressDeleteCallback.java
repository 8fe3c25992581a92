/*
 * Deletes the address being edited once the user confirms. It builds a parameter map with the
 * address id, the session token and the mall id, wraps it in a "UAD" request, encodes it and runs
 * a DeleteAddressTask. AddressDeleteResultCallback handles the result.
 */
package com.mx.talbetia.lord.ui.activity;

import android.view.ViewGroup;

import com.mx.store43720.R;

import app.address.DeleteAddressTask;
import app.timer.TimerCallback;
import app.timer.TimerStateListener;
import app.config.AppState;
import app.config.Constants;

import com.mx.talbetia.lord.common.util.RequestEncoder;

import java.util.HashMap;

class AddressDeleteCallback implements TimerCallback {
    final AddressEditActivity activity;

    AddressDeleteCallback(AddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        HashMap param = new HashMap();
        // The id is read from the activity when the user confirms, not when this callback is
        // created.
        param.put("id", activity.addressId);
        param.put("token", AppState.session.get("token"));
        param.put("mid", Constants.mallId);
        HashMap request = new HashMap();
        request.put("request", "UAD");
        request.put("param", param);
        // The encoded request goes to a task bound to the address detail layout, and its result
        // listener keeps a link back to this callback to reach the activity.
        String json = RequestEncoder.encode(request);
        (new DeleteAddressTask("", activity, (ViewGroup) activity.findViewById(R.id.address_detail_layout), json)).execute(new TimerStateListener[]{new AddressDeleteResultCallback(this)});
    }

    /**
     * Cancelling sends no request and leaves the screen as it is.
     */
    @Override
    public void onCancel() {
    }
}

/*
 * For message 0, refreshes the my-center header depending on whether AppState.session holds a
 * non-empty token. Without a token it shows the login label, the tourist name, the default head
 * image and zeroed order counters, and drops the cached order status. With a token it shows the
 * saved phone account and head portrait, and requests order counts when none are cached and no
 * request is pending. OrderCountCallback later fills in those counts.
 */
package com.mx.talbetia.lord.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.view.ViewGroup;

import app.config.AppState;
import com.mx.talbetia.lord.common.util.AppPreferences;
import com.mx.store43720.R;

class LoginStateHandler extends Handler {
    final HomeShopActivity activity;

    LoginStateHandler(HomeShopActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                if (AppState.session == null || AppState.session.get("token") == null || AppState.session.get("token").length() == 0) {
                    activity.mycenterEditorBtn.setText(activity.getResources().getString(R.string.the_login));
                    activity.myAccountNum.setText(activity.getResources().getString(R.string.tourists));
                    activity.mycenterHeadImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.head));
                    // Clearing orderStatusMap makes the next logged-in pass request the counts
                    // again.
                    activity.orderStatusMap = null;
                    activity.stateNoPayNum.setText("0");
                    activity.stateNoDeliveryNum.setText("0");
                    activity.stateNoGoodsNum.setText("0");
                    activity.stateNoEvaluationNum.setText("0");
                    activity.stateNoRefundNum.setText("0");
                    return;
                }
                activity.mycenterEditorBtn.setText(activity.getResources().getString(R.string.set_up));
                String phone_account = AppPreferences.getInstance().getSharedPreferences().getString("phone_account", "");
                activity.myAccountNum.setText(phone_account);
                String iconString = AppPreferences.getInstance().getSharedPreferences().getString("HeadPortrait", "");
                if (!(iconString == null || iconString.equals("") || iconString.length() == 0)) {
                    // The head portrait is kept in preferences as a Base64 string of image bytes.
                    // If the bytes do not decode to a bitmap, the current image is kept.
                    byte[] b = Base64.decode(iconString, Base64.DEFAULT);
                    Bitmap iconBitmap = BitmapFactory.decodeByteArray(b, 0, b.length);
                    if (iconBitmap != null) {
                        activity.mycenterHeadImage.setImageBitmap(iconBitmap);
                    }
                }
                // myCenterRequested blocks a second request while one is in flight.
                // OrderCountCallback clears it on failure or on code 1001, so a later message can
                // retry.
                if (activity.orderStatusMap == null && !activity.myCenterRequested) {
                    activity.myCenterRequested = true;
                    activity.loadOrderStatus((ViewGroup) activity.myCenterPageView, false);
                }
            default:
        }
    }
}

/*
 * Turns a payment reply posted to the order detail screen into a toast and then closes the screen.
 * Only messages with what 1 are handled; their obj is the reply string, which is stored on the
 * activity and read through PaymentResult for its status.
 */
package com.mx.talbetia.lord.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.mx.store43720.R;
import payment.PaymentResult;

class OrderDetailPaymentResultHandler extends Handler {

    final MyOrderDetailActivity activity;

    OrderDetailPaymentResultHandler(MyOrderDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                String resultStatus = null;
                activity.orderData = (String) msg.obj;
                PaymentResult payResult = new PaymentResult(
                        activity.orderData);
                // requestAlipay is called before the status is looked at, whatever that status
                // turns out to be.
                activity.requestAlipay();

                resultStatus = payResult.getResultStatus();
                // ("9000") 代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(
                            activity,
                            activity.getResources().getString(R.string.order_submitted_successfully),
                            Toast.LENGTH_SHORT).show();
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    // Status 8000 gets its own fixed message; any status other than 9000 and 8000,
                    // a null one included, gets the failure message.
                    Toast.makeText(activity, "支付结果确认中", Toast.LENGTH_SHORT)
                            .show();
                } else {
                    // 其他值就可以判断为支付失败
                    Toast.makeText(
                            activity,
                            activity.getResources().getString(
                                    R.string.payment_failure),
                            Toast.LENGTH_SHORT).show();

                }

                // The screen finishes after every what-1 reply, successful or not.
                activity.finish();
                break;
            }
            default:
                break;
        }
    }
}

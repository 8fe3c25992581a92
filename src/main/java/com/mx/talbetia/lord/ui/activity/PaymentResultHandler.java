/*
 * Handles a payment result sent as message 1. The message object is stored as the activity's
 * orderData and parsed into a PaymentResult, and its status selects the toast shown before the
 * activity finishes. Other message codes are ignored.
 */
package com.mx.talbetia.lord.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.mx.store43720.R;

import payment.PaymentResult;

class PaymentResultHandler extends Handler {
    final MyCheckOrderActivity activity;

    PaymentResultHandler(MyCheckOrderActivity activity) {this.activity = activity;}

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                activity.orderData = (String) msg.obj;
                PaymentResult payResult = new PaymentResult(activity.orderData);
                // payByAlipay runs before the status is read, so it is called whatever the result.
                activity.payByAlipay();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为“9000”则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.order_submitted_successfully), Toast.LENGTH_SHORT).show();
                } else {
                    // “8000”代表支付结果还在等待确认
                    if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(activity, "支付结果确认中", Toast.LENGTH_SHORT).show();
                    } else {
                        // 其他值判断为支付失败
                        Toast.makeText(activity, activity.getResources().getString(R.string.payment_failure), Toast.LENGTH_SHORT).show();
                    }
                }
                // The screen finishes after every status, including the pending one.
                activity.finish();

                break;
            }
        }
    }
}

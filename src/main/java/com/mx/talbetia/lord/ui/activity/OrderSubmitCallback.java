/*
 * Acts on the order submit result held in activity.submitTask. On a 1000 code it stores the order
 * code, then branches on the payment method. Online payment starts an Alipay payment built from
 * the first cart item, the returned total and the user id. Cash on delivery confirms with a toast
 * and closes the screen. Codes 1002, 1001 and 1005 each show their own toast, other codes show
 * nothing, and a failed request shows the submit-failure toast.
 */
package com.mx.talbetia.lord.ui.activity;

import android.widget.Toast;

import com.mx.store43720.R;

import app.timer.TimerStateListener;
import payment.AlipayLauncher;

class OrderSubmitCallback implements TimerStateListener {
    final MyCheckOrderActivity activity;
    /**
     * Compared with the localized online-payment and cash-on-delivery labels, so it must hold
     * exactly one of those texts; any other text after a 1000 code only stores the order code.
     */
    private final String paymentMethod;

    OrderSubmitCallback(MyCheckOrderActivity activity, String paymentMethod) {
        this.activity = activity;
        this.paymentMethod = paymentMethod;
    }

    @Override
    public void onSuccess() {
        if (activity.submitTask.resultCode == 1000) {
            if (activity.submitTask.orderCode != null && !activity.submitTask.orderCode.equals("")) {
                activity.orderCode = activity.submitTask.orderCode;
            } else {
                // A missing or empty order code is stored as "0".
                activity.orderCode = "0";
            }
            if (paymentMethod.equals(activity.getResources().getString(R.string.online_payment))) {
                // Payment starts only for a non-empty total that is not exactly the string "0"; a
                // total such as "0.00" still passes this check.
                if (activity.submitTask.total != null && !activity.submitTask.total.equals("") && !activity.submitTask.total.equals("0")) {
                    String subject = "商品标题";
                    // When cartItems is non-null it must hold at least one line, because the first
                    // item supplies the subject; without a name the subject keeps its fixed
                    // default text.
                    if (activity.cartItems != null && activity.cartItems.get(0).get("name") != null && !activity.cartItems.get(0).get("name").toString().equals("")) {
                        subject = activity.cartItems.get(0).get("name").toString();
                    }
                    // The body falls back to the subject when the first item has no description.
                    String body = subject;
                    if (activity.cartItems != null && activity.cartItems.get(0).get("description") != null && !activity.cartItems.get(0).get("description").toString().equals("")) {
                        body = activity.cartItems.get(0).get("description").toString();
                    }
                    String orderCode = "0";
                    if (activity.submitTask.orderCode != null && !activity.submitTask.orderCode.equals("")) {
                        orderCode = activity.submitTask.orderCode;
                    }
                    String price = "0";
                    if (activity.submitTask.total != null && !activity.submitTask.total.equals("")) {
                        price = activity.submitTask.total;
                    }
                    // The order code and price passed here apply the same "0" fallbacks as above,
                    // and the launcher also receives the activity's mainHandler and uid.
                    AlipayLauncher alipay = new AlipayLauncher(activity, activity.mainHandler, orderCode, subject,body, price, activity.uid);
                    alipay.pay();
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.price_zero_submitted_invalid), Toast.LENGTH_SHORT).show();
                }
            } else {
                if (paymentMethod.equals(activity.getResources().getString(R.string.cash_on_delivery))) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.order_submitted_successfully), Toast.LENGTH_SHORT).show();
                    activity.finish();
                }
            }
        } else {
            // Result codes other than 1000 are checked in the order 1002, 1001, 1005; 1002 and
            // 1005 use long toasts, and any other code shows nothing.
            if (activity.submitTask.resultCode == 1002) {
                Toast.makeText(activity, activity.getResources().getString(R.string.not_enough_integral), Toast.LENGTH_LONG).show();
            } else {
                if (activity.submitTask.resultCode == 1001) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.orders_submitted_fail), Toast.LENGTH_SHORT).show();
                } else {
                    if (activity.submitTask.resultCode == 1005) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.inventory_not_enough), Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
    }

    @Override
    public void onFailure() {
        Toast.makeText(activity, activity.getResources().getString(R.string.orders_submitted_fail), Toast.LENGTH_SHORT).show();
    }
}

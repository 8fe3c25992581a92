/*
 * Populates the order detail screen from a GetOrderInfoTask result. On success it stores the
 * "order" map and the "goods" list on the activity and binds or refreshes the goods adapter. It
 * then fills each header field from the order map only when that key holds a non-empty value. From
 * the mstatus, type and paytype codes it chooses the status text, the payment badge, which of the
 * submit, confirm and cancel buttons are shown, and payType, which CashOnDeliveryCallback later
 * compares. It finishes by deriving goods price and freight from the sum and kd fields. On failure
 * it binds an empty adapter and tells the user there is no order.
 */
package com.mx.talbetia.lord.ui.activity;

import android.view.View;
import android.widget.Toast;

import app.favorites.OrderCheckAdapter;
import app.store.task.GetOrderInfoTask;
import app.timer.TimerStateListener;
import com.google.gson.internal.LinkedTreeMap;
import com.mx.store43720.R;

import java.util.ArrayList;

class OrderDetailCallback implements TimerStateListener {

    final MyOrderDetailActivity activity;
    /**
     * The executed task, read for its result map with "order" and "goods" entries.
     */
    private final GetOrderInfoTask task;

    OrderDetailCallback(MyOrderDetailActivity activity, GetOrderInfoTask task) {
        super();
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void onSuccess() {
        // The empty branch keeps whatever orderInfo the activity already holds; the map is
        // replaced only when the result has a non-empty "order" entry.
        if (task.result == null || task.result.size() == 0
                || task.result.get("order").equals("")) {

        } else {
            // Gson represents JSON objects parsed without a target class as LinkedTreeMap, hence
            // the cast.
            activity.orderInfo = (LinkedTreeMap) task.result
                    .get("order");
        }

        if (task.result == null || task.result.size() == 0
                || task.result.get("goods").equals("")) {

        } else {
            // Goods come as a list of string maps, one per line item, and the adapter below is
            // built on this list.
            activity.goodsList = (ArrayList<LinkedTreeMap<String, String>>) task.result
                    .get("goods");
        }

        // The adapter is created on the first result with the current goods list; later calls only
        // notify it.
        if (activity.detailAdapter == null) {
            activity.detailAdapter = new OrderCheckAdapter(
                    activity, activity.goodsList);
            activity.orderListView.setAdapter(activity.detailAdapter);
        } else {
            activity.detailAdapter.notifyDataSetChanged();
        }

        // Each header field follows the same rule: the view is set only when orderInfo exists, is
        // non-empty and holds a non-empty value for the key. Otherwise the view keeps the text it
        // already had.
        if (activity.orderInfo == null
                || activity.orderInfo.size() == 0
                || activity.orderInfo.get("receiver") == null
                || activity.orderInfo.get("receiver").equals("")) {

        } else {
            // A tab prefix indents the receiver name, and the phone gets the same prefix; address,
            // time and description get none.
            activity.nameView.setText("\t"
                    + activity.orderInfo.get(
                    "receiver").toString());
        }

        if (activity.orderInfo == null
                || activity.orderInfo.size() == 0
                || activity.orderInfo.get("phone") == null
                || activity.orderInfo.get("phone").equals("")) {

        } else {
            activity.phoneView.setText("\t"
                    + activity.orderInfo.get("phone")
                    .toString());
        }

        if (activity.orderInfo == null
                || activity.orderInfo.size() == 0
                || activity.orderInfo.get("address") == null
                || activity.orderInfo.get("address").equals("")) {

        } else {
            activity.addressView.setText(""
                    + activity.orderInfo.get("address")
                    .toString());
        }

        if (activity.orderInfo == null
                || activity.orderInfo.size() == 0
                || activity.orderInfo.get("pic") == null
                || activity.orderInfo.get("pic").equals("")) {

        } else {
            // The "pic" value is passed to the activity's loadImage as the source for the store
            // logo view.
            activity.loadImage(activity.orderInfo.get("pic")
                    .toString(), activity.storeLogoView);
        }

        if (activity.orderInfo == null
                || activity.orderInfo.size() == 0
                || activity.orderInfo.get("app_name") == null
                || activity.orderInfo.get("app_name")
                .equals("")) {

        } else {
            activity.storeNameView.setText(activity.orderInfo
                    .get("app_name").toString());
        }

        if (activity.orderInfo == null
                || activity.orderInfo.size() == 0
                || activity.orderInfo.get("order_code") == null
                || activity.orderInfo.get("order_code")
                .equals("")) {

        } else {
            activity.orderNumView.setText(activity.orderInfo
                    .get("order_code").toString());
        }

        // type chooses the payment badge: "0" shows not_paying, "1" or "2" shows has_paying, and
        // any other non-empty value falls back to not_paying. A missing or empty type leaves the
        // badge unchanged.
        if (activity.orderInfo != null
                && activity.orderInfo.size() != 0
                && activity.orderInfo.get("type") != null
                && !activity.orderInfo.get("type").equals("")) {
            if (activity.orderInfo.get("type").equals("0")) {
                activity.paymentResultView
                        .setBackgroundResource(R.drawable.not_paying);
            } else if (activity.orderInfo.get("type").equals("1")
                    || activity.orderInfo.get("type").equals("2")) {
                activity.paymentResultView
                        .setBackgroundResource(R.drawable.has_paying);
            } else {
                activity.paymentResultView
                        .setBackgroundResource(R.drawable.not_paying);
            }
        }

        if (activity.orderInfo == null
                || activity.orderInfo.size() == 0
                || activity.orderInfo.get("paytype") == null
                || activity.orderInfo.get("paytype").equals("")) {

        } else {
            // paytype "1" sets the cash-on-delivery icon and label and "2" the online-payment icon
            // and label; any other value leaves payWayView unchanged.
            if (activity.orderInfo.get("paytype").equals("1")) {
                activity.setTextDrawable(activity.payWayView,
                        R.drawable.daopay);
                activity.payWayView.setText(activity.getResources()
                        .getString(R.string.cash_on_delivery));
            } else if (activity.orderInfo.get("paytype").equals("2")) {
                activity.setTextDrawable(activity.payWayView,
                        R.drawable.alipay);
                activity.payWayView.setText(activity.getResources()
                        .getString(R.string.online_payment));
            }
        }

        if (activity.orderInfo == null
                || activity.orderInfo.size() == 0
                || activity.orderInfo.get("mstatus") == null
                || activity.orderInfo.get("mstatus").equals("")) {

        } else {
            // For mstatus "1" the status reads send_the_goods. When type is also "0" and paytype
            // is "2", the text becomes waiting_for_payment, submit is shown and payType becomes
            // the online label. For example, type "0" with paytype "1" instead hides submit and
            // sets payType to the cash-on-delivery label.
            if (activity.orderInfo.get("mstatus").equals("1")) {
                activity.orderStatusView
                        .setText(activity.getResources().getString(
                                R.string.send_the_goods));

                // When type is not "0", neither submit visibility nor payType is touched in this
                // branch, so both keep their previous values.
                if (activity.orderInfo.get("type") != null
                        && activity.orderInfo.get("type").equals("0")) {

                    if (activity.orderInfo.get("paytype") != null
                            && activity.orderInfo.get("paytype")
                            .equals("2")) {
                        activity.submitButton.setVisibility(View.VISIBLE);
                        // payType stores the localized label rather than the code, because
                        // CashOnDeliveryCallback compares it with the cash_on_delivery string.
                        activity.payType = activity.getResources()
                                .getString(R.string.online_payment);
                        activity.orderStatusView
                                .setText(activity.getResources()
                                        .getString(
                                                R.string.waiting_for_payment));
                    } else {
                        activity.submitButton.setVisibility(View.GONE);
                        activity.payType = activity.getResources()
                                .getString(R.string.cash_on_delivery);
                    }
                }
            } else if (activity.orderInfo.get("mstatus").equals("2")) {
                // mstatus "2" sets the_delivery_of and applies the same type and paytype rule for
                // submit and payType, but never switches to the waiting-for-payment text.
                activity.orderStatusView
                        .setText(activity.getResources().getString(
                                R.string.the_delivery_of));

                if (activity.orderInfo.get("type") != null
                        && activity.orderInfo.get("type").equals("0")) {

                    if (activity.orderInfo.get("paytype") != null
                            && activity.orderInfo.get("paytype")
                            .equals("2")) {
                        activity.submitButton.setVisibility(View.VISIBLE);
                        activity.payType = activity.getResources()
                                .getString(R.string.online_payment);
                    } else {
                        activity.submitButton.setVisibility(View.GONE);
                        activity.payType = activity.getResources()
                                .getString(R.string.cash_on_delivery);
                    }
                }
            } else if (activity.orderInfo.get("mstatus").equals("0")) {
                // mstatus "0" shows become_invalid and any other value shows the_deal; both hide
                // submit and leave payType unchanged.
                activity.orderStatusView
                        .setText(activity.getResources().getString(
                                R.string.become_invalid));
                activity.submitButton.setVisibility(View.GONE);
            } else {
                activity.orderStatusView
                        .setText(activity.getResources().getString(
                                R.string.the_deal));
                activity.submitButton.setVisibility(View.GONE);
            }

            // Confirm is shown only for mstatus "2". With paytype "2" it also needs type "1" or
            // "2"; with any other paytype, including a missing one, it is shown. Example: mstatus
            // "2", paytype "2", type "0" hides it, while mstatus "2", paytype "1" shows it
            // whatever the type.
            if (activity.orderInfo.get("mstatus").equals("2")) {
                if (activity.orderInfo.get("paytype") != null
                        && activity.orderInfo.get("paytype").equals("2")) {
                    if (activity.orderInfo.get("type") != null
                            && (activity.orderInfo.get("type").equals("1") || activity.orderInfo
                            .get("type").equals("2"))) {
                        activity.confirmButton.setVisibility(View.VISIBLE);
                    } else {
                        activity.confirmButton.setVisibility(View.GONE);
                    }
                } else {
                    activity.confirmButton.setVisibility(View.VISIBLE);
                }
            } else {
                activity.confirmButton.setVisibility(View.GONE);
            }

            // Cancel is shown only for mstatus "1" with a non-null type other than "1" and "2". So
            // type "0" shows it, and type "1", type "2" or a missing type hide it.
            if (activity.orderInfo.get("mstatus").equals("1")) {
                if (activity.orderInfo.get("type") != null
                        && (!activity.orderInfo.get("type").equals("1") && !activity.orderInfo
                        .get("type").equals("2"))) {
                    activity.cancelButton.setVisibility(View.VISIBLE);
                } else {
                    activity.cancelButton.setVisibility(View.GONE);
                }
            } else {
                activity.cancelButton.setVisibility(View.GONE);
            }
        }

        // Both values start at zero, so a missing order map, sum or kd counts as 0 in the
        // arithmetic below.
        float sum = 0.0f;
        float freight = 0.0f;
        if (activity.orderInfo == null
                || activity.orderInfo.size() == 0) {

        } else {

            if (activity.orderInfo.get("sum") == null
                    || activity.orderInfo.get("sum").equals("")) {

            } else {
                // The value is parsed with Float.valueOf, which throws NumberFormatException for a
                // non-numeric string; nothing in this method catches it.
                sum = Float.valueOf(activity.orderInfo.get("sum")
                        .toString());
            }

            if (activity.orderInfo.get("kd") == null
                    || activity.orderInfo.get("kd").equals("")) {

            } else {
                freight = Float.valueOf(activity.orderInfo.get("kd")
                        .toString());
            }
        }

        // Goods price is the total minus freight. For example, sum "58" and kd "8" give price 50,
        // so the price view shows 50, freight 8 and total 58, each formatted by priceFormat after
        // the currency symbol.
        float price = sum - freight;
        activity.freightView
                .setText(activity.getResources().getString(
                        R.string.currency_symbol)
                        + activity.priceFormat.format(freight));
        // When price is zero or negative, for example sum 5 and kd 8, the price view shows 0.00
        // and the total shows the freight (8) instead of the sum.
        if (price > 0) {
            activity.priceView
                    .setText(activity.getResources().getString(
                            R.string.currency_symbol)
                            + activity.priceFormat.format(price));
            activity.totalSumView
                    .setText(activity.getResources()
                            .getString(R.string.currency_symbol)
                            + activity.priceFormat.format(sum));
        } else {
            activity.priceView.setText(activity.getResources()
                    .getString(R.string.currency_symbol)
                    + "0.00");
            activity.totalSumView.setText(activity.getResources()
                    .getString(R.string.currency_symbol)
                    + activity.priceFormat.format(freight));
        }

        if (activity.orderInfo == null
                || activity.orderInfo.size() == 0
                || activity.orderInfo.get("addtime") == null
                || activity.orderInfo.get("addtime").equals("")) {

        } else {
            activity.orderTimeView.setText(""
                    + activity.orderInfo.get("addtime")
                    .toString());
        }

        // With no description, the message view is hidden and noTextView is shown in its place;
        // otherwise the reverse happens and the description text is set.
        if (activity.orderInfo == null
                || activity.orderInfo.size() == 0
                || activity.orderInfo.get("description") == null
                || activity.orderInfo.get("description")
                .equals("")) {
            activity.leaveMsgView.setVisibility(View.GONE);

            activity.noTextView.setVisibility(View.VISIBLE);
        } else {
            activity.leaveMsgView.setVisibility(View.VISIBLE);

            activity.noTextView.setVisibility(View.GONE);

            activity.leaveMsgView.setText(""
                    + activity.orderInfo.get("description")
                    .toString());
        }
    }

    @Override
    public void onFailure() {
        // Even on failure the list gets an adapter: one with a null goods list on first use,
        // otherwise the existing adapter is notified.
        if (activity.detailAdapter == null) {
            activity.detailAdapter = new OrderCheckAdapter(
                    activity, null);
            activity.orderListView.setAdapter(activity.detailAdapter);
        } else {
            activity.detailAdapter.notifyDataSetChanged();
        }

        Toast.makeText(
                activity,
                activity.getResources().getString(
                        R.string.dont_have_order), Toast.LENGTH_SHORT).show();
    }
}

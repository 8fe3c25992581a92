/*
 * Receives the result of the order-count request for the my-center page. On result code 1000 it
 * stores the task's map on the activity and writes the unpay, wait and road counts into three
 * status views, and it sets the evaluation and refund views to 0. On failure or code 1001 it only
 * clears myCenterRequested, so the login handler can ask again.
 */
package com.mx.talbetia.lord.ui.activity;

import app.store.task.NumberOfSingleBarTask;
import app.timer.TimerStateListener;

class OrderCountCallback implements TimerStateListener {
    final HomeShopActivity activity;
    private final NumberOfSingleBarTask task;

    OrderCountCallback(HomeShopActivity activity, NumberOfSingleBarTask task) {
        this.activity = activity;
        this.task = task;
    }

    public void onFailure() {
        activity.myCenterRequested = false;
    }

    public void onSuccess() {
        if (this.task.resultCode == 1000) {
            // After a success the flag stays set, and the cached map now stops further requests.
            activity.orderStatusMap = this.task.result;
            if (!(activity.orderStatusMap == null || activity.orderStatusMap.size() == 0)) {
                // Each key must be present in the map, because toString on a missing entry throws
                // before the emptiness checks run.
                if (!(activity.orderStatusMap.get("unpay").toString() == null || activity.orderStatusMap.get("unpay").toString().length() == 0 || activity.orderStatusMap.get("unpay").toString().equals(""))) {
                    // Counts are parsed as float and truncated, so a fractional string works. For
                    // example, "3.0" shows as 3 and "2.7" shows as 2.
                    activity.stateNoPayNum.setText(new StringBuilder(String.valueOf((int) Float.parseFloat(activity.orderStatusMap.get("unpay").toString()))).toString());
                }
                if (!(activity.orderStatusMap.get("wait").toString() == null || activity.orderStatusMap.get("wait").toString().length() == 0 || activity.orderStatusMap.get("wait").toString().equals(""))) {
                    activity.stateNoDeliveryNum.setText(new StringBuilder(String.valueOf((int) Float.parseFloat(activity.orderStatusMap.get("wait").toString()))).toString());
                }
                if (!(activity.orderStatusMap.get("road").toString() == null || activity.orderStatusMap.get("road").toString().length() == 0 || activity.orderStatusMap.get("road").toString().equals(""))) {
                    activity.stateNoGoodsNum.setText(new StringBuilder(String.valueOf((int) Float.parseFloat(activity.orderStatusMap.get("road").toString()))).toString());
                }
                activity.stateNoEvaluationNum.setText("0");
                activity.stateNoRefundNum.setText("0");
            }
        } else if (this.task.resultCode == 1001) {
            activity.myCenterRequested = false;
        }
    }
}

/*
 * Recomputes the order's goods parameters and price labels when message 1 arrives with a goods id,
 * a count and a list position in its Bundle. The intent's "from" extra picks the path. A single
 * item from goods details or a snap-up is priced as goodsSum times the quantity. A cart order
 * writes the new quantity into cartItems and sums every cart line again. Both paths rebuild
 * goodsParams from scratch, so a later submit sends the current counts, and any Exception thrown
 * here is only printed.
 */
package com.mx.talbetia.lord.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.mx.store43720.R;

import java.util.ArrayList;
import java.util.HashMap;

class OrderPriceHandler extends Handler {
    final MyCheckOrderActivity activity;

    OrderPriceHandler(MyCheckOrderActivity activity) {this.activity = activity;}

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        try {
            switch (msg.what) {
                case 1: {
                    Bundle bundle = msg.getData();
                    String gid = bundle.getString("gid");
                    String count = bundle.getString("count");
                    // The position must be a numeric string; a missing or non-numeric value
                    // throws, the catch below takes it, and nothing is updated.
                    int position = Integer.valueOf(bundle.getString("position"));
                    int quantity = 0;
                    // Quantity stays 0 for a null, empty, zero or negative count; for example "3"
                    // gives 3 and "-1" gives 0. The single-item path still sends the raw count
                    // string in goodsParam.
                    if ((count != null) && (!count.equals("")) && Integer.valueOf(count) > 0) {
                        quantity = Integer.valueOf(count);
                    }
                    if (activity.getIntent().getExtras().get("from").equals("GoodsDetails") || activity.getIntent().getExtras().get("from").equals("StartSnapUp")) {
                        activity.goodsParams = new ArrayList<HashMap<String, String>>();
                        HashMap<String, String> goodsParam = new HashMap<String, String>();
                        goodsParam.put("gid", gid);
                        goodsParam.put("count", count);
                        activity.goodsParams.add(goodsParam);

                        // Here goodsSum is used as the unit price; for example, goodsSum 12.5 and
                        // quantity 2 show 25 for goods and 25 plus freight for the total.
                        float totalSum = activity.goodsSum * quantity;
                        activity.priceView.setText(activity.getResources().getString(R.string.currency_symbol) + activity.priceFormat.format(totalSum));
                        float sum = activity.goodsSum * quantity + activity.freight;
                        activity.totalView.setText(activity.getResources().getString(R.string.currency_symbol) + activity.priceFormat.format(sum));
                    }
                    if (activity.getIntent().getExtras().get("from").equals("shoppingcar")) {
                        // The cart line at the given position receives the Integer quantity, so an
                        // empty or negative count becomes 0 in the cart.
                        activity.cartItems.get(position).put("count", quantity);
                        activity.goodsParams = new ArrayList<HashMap<String, String>>();
                        float totalSum = 0;
                        for (int i = 0; i < activity.cartItems.size(); i++) {
                            HashMap<String, String> goodsParam = new HashMap<String, String>();
                            // An empty gid or count is sent as an empty string; any other value is
                            // turned into text with String.valueOf.
                            if (activity.cartItems != null && activity.cartItems.get(i) != null && !activity.cartItems.get(i).get("gid").equals("")) {
                                goodsParam.put("gid", String.valueOf(activity.cartItems.get(i).get("gid")));
                            } else {
                                goodsParam.put("gid", "");
                            }
                            if (activity.cartItems != null && activity.cartItems.get(i) != null && !activity.cartItems.get(i).get("count").equals("")) {
                                goodsParam.put("count", String.valueOf(activity.cartItems.get(i).get("count")));
                            } else {
                                goodsParam.put("count", "");
                            }
                            activity.goodsParams.add(goodsParam);
                            // The count is parsed through Float, so a value stored as 2.0 still
                            // gives 2; the cast drops any fraction.
                            int curCount = (int) Float.parseFloat(String.valueOf(activity.cartItems.get(i).get("count")));
                            float curPrice = 0;
                            // A non-zero dprice takes priority over price, and a line whose prices
                            // are both missing, empty or zero adds nothing. For example, dprice 8,
                            // price 10 and count 3 add 24, while dprice 0, price 10 and count 3
                            // add 30.
                            if (activity.cartItems != null && activity.cartItems.get(i) != null && activity.cartItems.get(i).get("dprice") != null && !activity.cartItems.get(i).get("dprice").toString().equals("") && Float.valueOf(activity.cartItems.get(i).get("dprice").toString()) != 0) {
                                curPrice = Float.valueOf(activity.cartItems.get(i).get("dprice").toString()) * curCount;
                            } else if (activity.cartItems != null && activity.cartItems.get(i) != null && activity.cartItems.get(i).get("price") != null && !activity.cartItems.get(i).get("price").toString().equals("") && Float.valueOf(activity.cartItems.get(i).get("price").toString()) != 0) {
                                curPrice = Float.valueOf(activity.cartItems.get(i).get("price").toString()) * curCount;
                            }
                            totalSum = totalSum + curPrice;
                        }
                        activity.priceView.setText(activity.getResources().getString(R.string.currency_symbol) + activity.priceFormat.format(totalSum));
                        // Freight is added once for the whole order, not once per cart line.
                        activity.totalView.setText(activity.getResources().getString(R.string.currency_symbol) + activity.priceFormat.format(totalSum + activity.freight));
                    }
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

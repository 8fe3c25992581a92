/*
 * Populates the goods details screen once the details request returns code 1000 with a non-empty
 * map. It stores the map on the activity and in AppState and builds the picture pager. It then
 * fills the name, prices, sold-out state, sales, stock, shop info, early-bird countdown, warranty
 * and description, and prepares the phone, address and share fields. Each field is read by key and
 * skipped or given a default when missing or empty, and numeric fields go through
 * Float.parseFloat. A failed request shows only a toast.
 */
package com.mx.talbetia.lord.ui.activity;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.config.AppState;
import app.config.Constants;
import app.store.task.GoodsDetailsTask;
import app.timer.TimerStateListener;
import app.net.ApiUrls;
import com.mx.talbetia.lord.common.util.HtmlUtil;
import com.mx.talbetia.lord.ui.view.CountDownTimer;
import com.mx.store43720.R;

import java.util.ArrayList;

/**
 * 商品详情视图填充回调
 *
 *      执行关联特定任务的 UI 填充动作。
 */
class GoodsDetailsLoadCallback implements TimerStateListener {

    // 关联活动与关联任务
    final GoodsDetailsActivity activity;
    private final GoodsDetailsTask task;

    /*
     * 构造器
    **/
    GoodsDetailsLoadCallback (GoodsDetailsActivity activity, GoodsDetailsTask task) {
        this.activity = activity;
        this.task = task;
    }

    /**
     * 响应获取商品详情请求
     */
    @Override
    public void onSuccess() {

        // Only 1000 is handled; any other code, 1001 included, leaves the screen as it was.
        if (task.resultCode == 1000) {
            if (task.goodsDetails != null && task.goodsDetails.size() != 0){

                activity.goodsInfo = task.goodsDetails;

                // 获取商品图片列表
                if (activity.goodsInfo != null && activity.goodsInfo.size() != 0){
                    // The "picture" value is cast to a raw ArrayList, so a value that is not a
                    // list throws ClassCastException, and a missing key leaves imageUrls null,
                    // which the share step below allows for.
                    activity.imageUrls = (ArrayList) activity.goodsInfo.get("picture");
                }

                // 填充商品的信息
                AppState.selectedPair = task.goodsDetails;

                // AppState receives the same map and list references as the activity, not copies.
                AppState.pictureUrls = activity.imageUrls;

                // 加载商品图片
                activity.buildImagePages();
                activity.buildDots();

                // The adapter is attached only after buildImagePages and buildDots have run
                // against the new imageUrls.
                activity.imagePager.setAdapter(activity.pagerAdapter);
                // A fresh PageChangeListener bound to this activity is installed on every
                // successful load.
                activity.imagePager.setOnPageChangeListener(activity.new PageChangeListener());

                if (activity.goodsInfo != null && activity.goodsInfo.get("name") != null
                        && !activity.goodsInfo.get("name").equals("")){
                    activity.goodsNameView.setText(activity.goodsInfo.get("name").toString());
                }


                if (activity.goodsInfo != null && activity.goodsInfo.get("price") != null
                        && !activity.goodsInfo.get("price").equals("")){
                    // A non-numeric price throws NumberFormatException here, and a missing or
                    // empty key leaves originalPrice at whatever value the activity already held;
                    // the same holds for discountPrice below.
                    activity.originalPrice = Float.parseFloat(activity.goodsInfo.get("price").toString());
                }

                if (activity.goodsInfo != null && activity.goodsInfo.get("dprice") != null
                        && !activity.goodsInfo.get("dprice").equals("")){
                    activity.discountPrice = Float.parseFloat(activity.goodsInfo.get("dprice").toString());
                }

                // The discount is shown only when both prices are non-zero: a price of 199 with a
                // dprice of 149 shows 149 and a struck-through 199, while a dprice of 0 shows 199
                // and hides the original-price line.
                if (activity.discountPrice != 0 && activity.originalPrice != 0){

                    activity.price = activity.discountPrice;
                    activity.priceView.setText(activity.getResources().getString(R.string.currency_symbol)
                            + activity.priceFormat.format(activity.discountPrice));
                    activity.originalPriceView.setVisibility(View.VISIBLE);
                    activity.originalPriceView.setText(activity.getResources().getString(
                            R.string.the_original_price) + activity.getResources().getString(
                            R.string.currency_symbol) + activity.priceFormat.format(activity.originalPrice));
                    activity.originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                } else {

                    // If both prices are zero, price becomes 0, which triggers the sold-out label
                    // just below.
                    activity.price = activity.originalPrice;
                    activity.originalPriceView.setVisibility(View.GONE);
                    activity.priceView.setText(activity.getResources().getString(R.string.currency_symbol)
                            + activity.priceFormat.format(activity.originalPrice));

                }

                // 显示已售罄标签
                if (activity.price == 0 ){
                    // A zero price shows sold_labels2 and greys both buttons; only their
                    // background colors change here.
                    activity.soldLabelView.setVisibility(View.VISIBLE);
                    activity.soldLabelView.setImageDrawable(activity.getResources().getDrawable(
                            R.drawable.sold_labels2));
                    activity.buyButton.setBackgroundColor(0xFFDBDBDB);
                    activity.addToCartButton.setBackgroundColor(0x99DBDBDB);
                }

                // 设置该商品的销售量
                if (activity.goodsInfo != null && activity.goodsInfo.get("samount") != null
                        && !activity.goodsInfo.get("samount").equals("") &&
                        activity.goodsInfo.get("samount").toString().length() != 0 &&
                        Float.parseFloat(activity.goodsInfo.get("samount")
                                .toString()) > 0 ){
                    // The raw string is shown only when it parses above 0, so "12" shows 12 while
                    // "0" or "-3" shows "0".
                    activity.salesView.setText(activity.goodsInfo.get("samount").toString());
                } else {
                    activity.salesView.setText("0");
                }

                // 设置剩余数量，没有数量时显示售罄标签
                if (activity.goodsInfo != null && activity.goodsInfo.get("amount") != null
                        && !activity.goodsInfo.get("amount").equals("") &&
                        activity.goodsInfo.get("amount").toString().length() != 0){

                    // An amount of "0" sets stock to 0 without showing the sold-out label; only a
                    // missing or empty amount takes the else branch. When the key is absent, stock
                    // keeps its earlier value.
                    activity.stock=
                            Float.parseFloat(activity.goodsInfo.get("amount").toString());
                    activity.amountView.setText(activity.goodsInfo.get("amount").toString());

                } else {
                    activity.amountView.setText("0");
                    // If the price branch above already set sold_labels2, this call replaces it
                    // with sold_labels.
                    activity.soldLabelView.setVisibility(View.VISIBLE);
                    activity.soldLabelView.setImageDrawable(activity.getResources().getDrawable(
                            R.drawable.sold_labels));
                    activity.buyButton.setBackgroundColor(0xFFDBDBDB);
                    activity.addToCartButton.setBackgroundColor(0x99DBDBDB);
                }

                if (activity.goodsInfo != null && activity.goodsInfo.get("shop_picture") != null
                        && !activity.goodsInfo.get("shop_picture").equals("")){
                    activity.loadImage(activity.goodsInfo.get("shop_picture").toString(),
                            activity.storeLogView, ImageView.ScaleType.FIT_CENTER);
                }

                if (activity.goodsInfo != null && activity.goodsInfo.get("shop_name") != null
                        && !activity.goodsInfo.get("shop_name").equals("")){
                    activity.storeNameView.setText(activity.goodsInfo.get("shop_name").toString());
                }

                // 如果商品是早鸟特价
                if (activity.goodsInfo != null && activity.goodsInfo.get("hd") != null &&
                        activity.goodsInfo.get("hd").equals("Y")){
                    if (activity.goodsInfo.get("lefttime") != null
                            && !activity.goodsInfo.get("lefttime").equals("")){

                        activity.earlyStartLayout.setVisibility(View.VISIBLE);

                        // 获取时间
                        String diff = activity.goodsInfo.get("lefttime").toString().replace(" ", "");
                        // Same truncation as elsewhere: a lefttime of "3600.5" becomes 3600, then
                        // 3600000 ms, counted down in 1000 ms steps.
                        long mTotalTime = (long) Double.parseDouble(diff) * 1000;

                        // 时间递减
                        activity.countdownTimer = new CountDownTimer(mTotalTime, 1000,
                                activity.earlyDayView, activity.earlyHourView,
                                activity.earlyMinuteView, activity.earlySecondView);
                        activity.countdownTimer.start();
                    }
                } else if (activity.goodsInfo != null && activity.goodsInfo.get("hd") != null &&
                        activity.goodsInfo.get("hd").equals("N")){
                    // Only "N" hides the layout explicitly; any other value, or a missing "hd",
                    // leaves its visibility unchanged.
                    activity.earlyStartLayout.setVisibility(View.GONE);
                }

                // 如果商品有保修期
                if (activity.goodsInfo != null && activity.goodsInfo.get("warrant") != null
                        && !activity.goodsInfo.get("warrant").equals("")
                        && !activity.goodsInfo.get("warrant").equals("0")){

                    // Shown for any value other than empty or "0"; "12" reads as 12, a tab, then
                    // the months string.
                    activity.warrantyLayout.setVisibility(View.VISIBLE);
                    activity.warrantyDateView.setText(activity.goodsInfo.get("warrant")
                            .toString() + "\t" + activity.getResources().getString(
                            R.string.months));
                }

                // 商品详情
                if (activity.goodsInfo != null && activity.goodsInfo.get("description") != null
                        && !activity.goodsInfo.get("description").equals("") &&
                        activity.goodsInfo.get("description").toString().length() != 0){
                    // The description is converted from HTML to plain text before display.
                    activity.detailInfoView.setText(HtmlUtil.toPlainText(activity.goodsInfo
                            .get("description").toString()));
                }

                // 商铺的联系电话
                if (activity.goodsInfo != null && activity.goodsInfo.get("shop_phone") != null
                        && !activity.goodsInfo.get("shop_phone").equals("")
                        && activity.goodsInfo.get("shop_phone").toString().length() != 0){
                    // The phone number and, below, the address are only stored on the activity;
                    // nothing here displays them.
                    activity.phone = activity.goodsInfo.get("shop_phone").toString();
                }

                // 获取商铺的地址
                if (activity.goodsInfo != null && activity.goodsInfo.get("address") != null
                        && !activity.goodsInfo.get("address").equals("")
                        && activity.goodsInfo.get("address").toString().length() != 0){
                    activity.address = activity.goodsInfo.get("address").toString();

                }

                // The share title needs both name and description, otherwise it is empty; the
                // price is appended as a raw float, so 149 appears as "149.0" rather than through
                // priceFormat.
                if(activity.goodsInfo != null && activity.goodsInfo.get("name") != null
                        && activity.goodsInfo.get("description") != null){

                    // 判断商品的描述信息的长度是否过长，如果长度大于30，只截取30个
                    String groupTitle = "";
                    // The raw description, not the plain-text version, is cut to its first 30
                    // characters: a 45-character text keeps 30, and the "..." is appended in every
                    // case.
                    if (activity.goodsInfo.get("description").equals("") || activity.goodsInfo
                            .get("description").toString().length() <= 30){
                        groupTitle = activity.goodsInfo.get("description").toString();
                    } else{
                        groupTitle = activity.goodsInfo.get("description").toString().substring(0, 30);
                    }

                    // 填充分享的内容
                    activity.shareTitle = activity.getResources().getString(R.string.trade_name)
                            + "："+ activity.goodsInfo.get("name").toString() + "--"
                            + activity.getResources().getString(R.string.the_order_amount)
                            + activity.price + "--"
                            + activity.getResources().getString(R.string.commodity_description)
                            + "：" + groupTitle + "...";
                } else {
                    activity.shareTitle = "";
                }

                // 商品的分享内容
                if(activity.imageUrls != null && !activity.imageUrls.isEmpty() && activity.imageUrls.get(0) != null &&
                        !activity.imageUrls.get(0).equals("")){
                    // The first picture URL becomes the share content when there is one.
                    activity.shareContent = activity.imageUrls.get(0);
                } else {
                    // The fallback is the base URL plus the store uid, the same value always used
                    // for the share link below.
                    activity.shareContent = ApiUrls.baseUrl + Constants.storeUid;
                }

                // 商品的分享链接
                activity.shareUrl = ApiUrls.baseUrl + Constants.storeUid;

            }
        }
    }

    @Override
    public void onFailure() {
        // 响应请求失败
        Toast.makeText(activity, activity.getResources().getString(R.string.failure),
                Toast.LENGTH_SHORT).show();
    }
}

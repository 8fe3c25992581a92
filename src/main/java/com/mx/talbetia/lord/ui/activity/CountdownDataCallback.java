/*
 * Fills the home screen's early-bird banner from the first entry of the shared snap-up goods list
 * after the list request returns. It also starts the background thread that counts that banner
 * down. A result code of 1000 with a non-empty list shows the banner and fills its picture, name,
 * prices and timer. An empty list, code 1001 or a failed request instead set the activity's
 * billboardRequested flag back to false. The remaining seconds go into the activity's
 * lastRefreshTime, which CountdownRunnable lowers each second and posts to the activity's
 * countdownHandler.
 */
package com.mx.talbetia.lord.ui.activity;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.config.AppState;
import app.store.task.GetSnapUpListTask;
import app.timer.TimerStateListener;
import com.mx.store43720.R;

/**
 * 倒计时广告牌记录回调
 *      更新应用状态并刷新视图
 *
 *      当网络请求返回数据，异步更新视图
 */
class CountdownDataCallback implements TimerStateListener {

    final HomeShopActivity activity;
    /**
     * The task is read only for its resultCode; the goods data itself is read from
     * AppState.snapUpGoods rather than from the task.
     */
    private final GetSnapUpListTask task;

    CountdownDataCallback(HomeShopActivity activity, GetSnapUpListTask task){
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void onSuccess() {

        // Codes other than 1000 and 1001 fall through without touching the views or the flag.
        if (task.resultCode == 1000){

            if (AppState.snapUpGoods != null && AppState.snapUpGoods.size() != 0) {

                // Only the first snap-up entry is shown; any further entries are ignored here.
                activity.startEarlyLay.setVisibility(View.VISIBLE);

                // 获取早鸟特价的商品图片
                if (AppState.snapUpGoods.get(0).get("picture") != null){
                    activity.loadImage(AppState.snapUpGoods.get(0)
                            .get("picture").toString(), activity.startEarlyLog,
                            ImageView.ScaleType.CENTER_CROP);                }
                // 获取商品的描述
                if (AppState.snapUpGoods.get(0).get("name") != null){
                    activity.startEarlyDescribe.setText(AppState.snapUpGoods.get(0)
                            .get("name").toString());
                }

                // 商品的原始价格
                if (AppState.snapUpGoods.get(0).get("price") != null){
                    // The original price is prefixed with the yuan sign and struck through, while
                    // "dprice" below is shown as the current price.
                    activity.startEarlyOriginalPrice.setText("￥" +AppState.snapUpGoods.get(0)
                            .get("price").toString());
                    // 中划线
                    activity.startEarlyOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG );
                }

                // 商品的优惠打折
                if (AppState.snapUpGoods.get(0).get("dprice") != null){
                    activity.startEarlyDiscountPrice.setText("￥" +AppState.snapUpGoods.get(0)
                            .get("dprice").toString());
                }

                // 计时器开启
                if (AppState.snapUpGoods.get(0).get("time") != null &&
                        !AppState.snapUpGoods.get(0).get("time").equals("") &&
                        Float.parseFloat(AppState.snapUpGoods.get(0).get("time")
                                .toString()) > 0){

                    // 获取时间
                    String diff = AppState.snapUpGoods.get(0).get("time")
                            .toString().replace(" ", "");

                    // 获得毫秒数
                    long timediff = (long) Double.parseDouble(diff)
                            * 1000;
                    // The cast binds before the multiplication, so a time of "12.7" becomes 12,
                    // then 12000 ms, and dividing back stores 12 seconds; spaces were stripped
                    // first and the fraction is dropped. A non-numeric time throws
                    // NumberFormatException in the check above.
                    activity.lastRefreshTime = timediff / 1000;

                    // At most one countdown thread is started per activity; a later success only
                    // resets lastRefreshTime, and the running thread keeps counting from the new
                    // value.
                    if (activity.bannerThread == null){
                        activity.bannerThread = new Thread(new CountdownRunnable(this));
                        activity.bannerThread.start();
                    }
                } else {
                    // Reached for a missing, empty or non-positive time: all four fields read 0
                    // and no thread is started.
                    activity.startEarlyDay.setText("0");
                    activity.startEarlyHour.setText("0");
                    activity.startEarlyMinute.setText("0");
                    activity.startEarlySecond.setText("0");

                }
            } else {
                // A 1000 response with no goods leaves the banner hidden and only clears the flag.
                activity.billboardRequested = false;
            }
        }else if (task.resultCode == 1001){
            activity.billboardRequested = false;
        }
    }

    @Override
    public void onFailure() {
        // The toast uses the plain failure string, and the flag is cleared just as for an empty
        // result.
        Toast.makeText(activity, R.string.failure, Toast.LENGTH_SHORT).show();
        activity.billboardRequested = false;
    }

}

/*
 * Reacts to the result of an add-to-cart request made from the goods details screen. On success it
 * raises a per-account cart counter kept in shared preferences, then opens a no-title dialog. One
 * button of the dialog just closes it and the other opens the cart screen. On failure it only
 * shows a short toast.
 */
package com.mx.talbetia.lord.ui.activity;

import android.app.Dialog;
import android.widget.Toast;

import app.timer.TimerStateListener;
import com.mx.talbetia.lord.common.util.AppPreferences;
import com.mx.talbetia.lord.ui.view.ViewDialogs;
import com.mx.store43720.R;

/**
 * 添加购物车回调
 *
 *      加入购物车请求返回后的处理。
 */
class AddToCartCallback implements TimerStateListener {

    // 关联活动
    final GoodsDetailsActivity activity;

    /*
     * 构造器
    **/
    AddToCartCallback (GoodsDetailsActivity activity) {
        // The activity is kept so the dialog, the resources and both button listeners can still
        // reach it after the request returns.
        this.activity = activity;
    }

    /**
     * 成功后更新视图
     */
    @Override
    public void onSuccess() {

        // 商品加入购物车后，更新当前账号的购物车计数
        String account= AppPreferences.getInstance()
                .getSharedPreferences().getString("phone_account", "");
        // The counter is keyed by the stored phone account string itself, and a missing entry
        // reads as 0.
        int cartCount= AppPreferences.getInstance()
                .getSharedPreferences().getInt(account, 0);
        // Both branches end one higher: a stored 3 becomes 4, while 0 or a missing entry becomes
        // 1.
        if(cartCount != 0){
            // commit() writes the value synchronously on the calling thread before the dialog is
            // built.
            AppPreferences.getInstance().getEditor()
                    .putInt(account, cartCount + 1).commit();
        } else{
            AppPreferences.getInstance().getEditor()
                    .putInt(account, 1).commit();
        }

        // 构建提示对话框
        ViewDialogs.NoTitleDialogBuilder builder = new ViewDialogs.NoTitleDialogBuilder(activity);

        builder.setMessage(activity.getResources().getString(R.string.
                have_to_cart));

        // The positive button only dismisses the dialog, while the negative button below leaves
        // this screen for the cart.
        builder.setPositiveButton(activity.getResources().getString(R.string.
                continue_to_buy), new DismissDialogListener(this));

        builder.setNegativeButton(activity.getResources().getString(R.string.
                go_shopping_cart), new GoToCartDialogListener(this));

        Dialog portraitDialog = builder.create();
        portraitDialog.show();
    }

    /**
     * 加入购物车失败
     */
    @Override
    public void onFailure() {
        // 响应请求失败
        Toast.makeText(activity, activity.getResources().getString(R.string.add_to_cart)
                + activity.getResources().getString(R.string.failure), Toast.LENGTH_SHORT).show();
    }

}

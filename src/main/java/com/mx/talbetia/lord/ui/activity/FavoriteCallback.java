/*
 * Reports the outcome of a favorite request on the goods details screen with a short toast.
 * Success and failure each show their own message, and neither changes any state.
 */
package com.mx.talbetia.lord.ui.activity;

import android.widget.Toast;

import app.timer.TimerStateListener;
import com.mx.store43720.R;

/**
 * 收藏记录回调
 *
 *      若特定的收藏请求返回响应，则做出提示。
 */
class FavoriteCallback implements TimerStateListener {

    final GoodsDetailsActivity activity;

    FavoriteCallback (GoodsDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * 响应收藏
     */
    @Override
    public void onSuccess() {

        Toast.makeText(activity, activity.getResources().getString(R.string.has_the_collection),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure() {

        Toast.makeText(activity, activity.getResources().getString(R.string.join_collection_failure),
                Toast.LENGTH_SHORT).show();
    }

}

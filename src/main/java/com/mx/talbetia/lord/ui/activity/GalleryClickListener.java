/*
 * Click handler attached to one page of the goods details image pager. When the activity has image
 * URLs, it plays a short press animation on the clicked page and opens ImagePagerActivity with the
 * whole URL list and a "from" tag of "GoodsDetail".
 */
package com.mx.talbetia.lord.ui.activity;

import android.content.Intent;
import android.view.View;

import com.mx.talbetia.lord.ui.view.ViewAnimator;

/**
 * 在 ImagePager 中，响应画廊点击
 */
class GalleryClickListener implements View.OnClickListener {

    final GoodsDetailsActivity.ImagePagerAdapter adapter;
    /**
     * Index into the adapter's items list, fixed when the listener is created; it selects which
     * view plays the press animation.
     */
    private final int position;

    GalleryClickListener(GoodsDetailsActivity.ImagePagerAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    /*
     * 显示对应的图片详情
    **/
    @Override
    public void onClick(View v) {

        if (adapter.activity.imageUrls != null && adapter.activity.imageUrls.size() != 0
                && !adapter.activity.imageUrls.equals("")){

            // 当前点击视图的缩放效果
            ViewAnimator.playPressAnimation(adapter.items.
                    get(position), 0.96f);

            Intent intent = new Intent();
            intent.setClass(adapter.activity, ImagePagerActivity.class);
            intent.putExtra("from", "GoodsDetail");
            // The full list is passed, and the clicked position is not put into the intent, so the
            // viewer gets no starting index from here.
            intent.putExtra("pictureList", adapter.activity.imageUrls);
            adapter.activity.startActivity(intent);
        }
    }

}

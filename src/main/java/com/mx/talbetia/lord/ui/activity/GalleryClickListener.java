package com.mx.talbetia.lord.ui.activity;

import android.content.Intent;
import android.view.View;

import com.mx.talbetia.lord.ui.view.ViewAnimator;

/**
 * 在 ImagePager 中，响应画廊点击
 */
class GalleryClickListener implements View.OnClickListener {

    final GoodsDetailsActivity.ImagePagerAdapter holder;
    private final int position;

    GalleryClickListener(GoodsDetailsActivity.ImagePagerAdapter holder, int position){
        this.holder = holder;
        this.position = position;
    }

    /*
     * 显示对应的图片详情
    **/
    @Override
    public void onClick(View v) {

        if (holder.activity.imageUrls != null && holder.activity.imageUrls.size() != 0
                && !holder.activity.imageUrls.equals("")){

            // 当前点击视图的缩放效果
            ViewAnimator.playPressAnimation(holder.items.
                    get(position), 0.96f);

            Intent intent = new Intent();
            intent.setClass(holder.activity, ImagePagerActivity.class);
            intent.putExtra("from", "GoodsDetail");
            intent.putExtra("pictureList", holder.activity.imageUrls);
            holder.activity.startActivity(intent);
        }
    }

}

/*
 * Opens the goods detail screen for one product shown in a brand row.
 * BrandListAdapter.loadItemImage attaches one listener to each goods thumbnail, but only when that
 * entry has a non-empty "id". The listener keeps the shared goods list and an index, not the id
 * itself, so the id is read from the list at click time and sent with a fixed "from" tag.
 */
package app.favorites;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.internal.LinkedTreeMap;

import com.mx.talbetia.lord.ui.activity.GoodsDetailsActivity;
import com.mx.talbetia.lord.ui.view.ViewAnimator;

import java.util.ArrayList;

/**
 * Brand goods click listener.
 */
class BrandGoodsClickListener implements View.OnClickListener {

    private final ArrayList goods;
    private final int index;
    private final ImageView goodsImage;
    final BrandListAdapter adapter;

    BrandGoodsClickListener(BrandListAdapter adapter, ImageView goodsImage, ArrayList goods, int index) {
        this.adapter = adapter;
        this.goodsImage = goodsImage;
        this.goods = goods;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        ViewAnimator.playPressAnimation(goodsImage, 0.9f);
        Intent intent = new Intent();
        intent.setClass(adapter.context, GoodsDetailsActivity.class);
        intent.putExtra("gid", ((LinkedTreeMap) goods.get(index)).get("id").toString());
        intent.putExtra("from", "MyShopListGoods");
        adapter.context.startActivity(intent);
    }
}

/*
 * Opens the goods detail screen when one of a store's thumbnails is tapped.
 * StoreCollectionAdapter.loadGoodsImage builds one listener per thumbnail, giving it the thumbnail
 * list and that thumbnail's index. A click plays a press animation on the image and then starts
 * GoodsDetailsActivity through the adapter's context.
 */
package app.favorites;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.internal.LinkedTreeMap;
import com.mx.talbetia.lord.ui.activity.GoodsDetailsActivity;
import com.mx.talbetia.lord.ui.view.ViewAnimator;

import java.util.ArrayList;

class GoodsImageClickListener implements View.OnClickListener {
    final StoreCollectionAdapter adapter;
    private final ImageView image;
    private final ArrayList list;
    private final int position;

    GoodsImageClickListener(StoreCollectionAdapter adapter, ImageView image, ArrayList list, int position) {
        this.adapter = adapter;
        this.image = image;
        this.list = list;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ViewAnimator.playPressAnimation(image, 0.9f);
        //return to goodsDetails page
        Intent intent = new Intent();
        intent.setClass(adapter.context,
                GoodsDetailsActivity.class);
        // The list is raw, so each entry is cast to LinkedTreeMap. A missing "gid" key makes
        // toString() throw a NullPointerException.
        intent.putExtra("gid", ((LinkedTreeMap) list.get(position)).get("gid").toString());

        // Unlike ProductClickListener, which passes its adapter's sourcePage, this sends a fixed
        // source tag.
        intent.putExtra("from", "MyShopListGoods");
        adapter.context.startActivity(intent);
    }

}

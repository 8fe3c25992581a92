/*
 * Opens the goods details for a goods picture inside a favorite store's row, after a press
 * animation on that picture. The goods list is given separately from the adapter's items, and its
 * element at this position supplies the "gid". The source tag is "MyShopListGoods".
 */
package app.favorites;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.mx.talbetia.lord.ui.activity.GoodsDetailsActivity;
import com.mx.talbetia.lord.ui.view.ViewAnimator;

import java.util.ArrayList;

import com.google.gson.internal.LinkedTreeMap;

class StoreGoodsClickListener implements View.OnClickListener
{
	final CollectionAdapter adapter;
	private final ImageView image;
	private final ArrayList items;
	private final int position;

	StoreGoodsClickListener(final CollectionAdapter adapter, final ImageView image, final ArrayList items, final int position)
	{
		this.adapter = adapter;
		this.image = image;
		this.items = items;
		this.position = position;
	}

	/**
	 * The list is a raw ArrayList, so its element is cast to a LinkedTreeMap; the annotation hides
	 * that unchecked cast.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void onClick(View v)
	{
		ViewAnimator.playPressAnimation(image, 0.9f);

		Intent intent = new Intent();
		intent.setClass(adapter.context, GoodsDetailsActivity.class);
		intent.putExtra("gid", ((LinkedTreeMap<String, Object>) items.get(position)).get("gid")
				.toString());
		intent.putExtra("from", "MyShopListGoods");
		adapter.context.startActivity(intent);
	}
}

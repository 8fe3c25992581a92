/*
 * Plays a slight press animation on the tapped favorite's row, then opens its goods details,
 * passing the "gid" and the source tag "CollectionAdapter".
 */
package app.favorites;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.mx.talbetia.lord.ui.activity.GoodsDetailsActivity;
import com.mx.talbetia.lord.ui.view.ViewAnimator;

class CollectionGoodsClickListener implements View.OnClickListener
{
	final CollectionAdapter adapter;
	private final RelativeLayout layout;
	private final int position;

	CollectionGoodsClickListener(final CollectionAdapter adapter, final RelativeLayout layout, final int position)
	{
		this.adapter = adapter;
		this.layout = layout;
		this.position = position;
	}

	@Override
	public void onClick(View v)
	{
		ViewAnimator.playPressAnimation(layout, 0.98f);
		Intent valueIntent = new Intent(adapter.context, GoodsDetailsActivity.class);
		// Requires a non-null "gid" on the item at this position, since toString is called on it
		// with no check.
		valueIntent.putExtra("gid", adapter.items.get(position).get("gid").toString());
		valueIntent.putExtra("from", "CollectionAdapter");
		adapter.context.startActivity(valueIntent);
	}
}

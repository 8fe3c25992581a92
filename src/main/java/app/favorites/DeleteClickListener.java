/*
 * Deletes one favorite when its delete image is tapped. After the press animation it clears the
 * row's open state and calls removeFavorite, passing the adapter's listType as type and the item's
 * gid as object id.
 */
package app.favorites;

import android.view.View;
import android.widget.ImageView;

import com.mx.talbetia.lord.ui.view.ViewAnimator;

class DeleteClickListener implements View.OnClickListener
{
	final CollectionAdapter adapter;
	private final ImageView image;
	private final int position;

	DeleteClickListener(final CollectionAdapter adapter, final ImageView image, final int position)
	{
		this.adapter = adapter;
		this.image = image;
		this.position = position;
	}

	@Override
	public void onClick(View v)
	{
		ViewAnimator.playPressAnimation(image, 0.9f);
		adapter.selectedItems.remove(String.valueOf(position));
		adapter.removeFavorite(adapter.listType, adapter.items.get(position).get("gid").toString(), position);
	}
}

/*
 * Opens the page for a favorited store when its row layout is tapped. After the press animation it
 * calls NavigationHelper.openStore with the row position, the adapter's context,
 * HomeStoreActivity, the "HOMESHOP" tag and the whole item list.
 */
package app.favorites;

import android.view.View;
import android.widget.RelativeLayout;

import com.mx.talbetia.lord.ui.activity.HomeStoreActivity;
import com.mx.talbetia.lord.ui.view.NavigationHelper;
import com.mx.talbetia.lord.ui.view.ViewAnimator;

class StoreClickListener implements View.OnClickListener
{
	final CollectionAdapter adapter;
	private final RelativeLayout layout;
	private final int position;

	StoreClickListener(final CollectionAdapter adapter, final RelativeLayout layout, final int position)
	{
		this.adapter = adapter;
		this.layout = layout;
		this.position = position;
	}

	@Override
	public void onClick(View v)
	{
		ViewAnimator.playPressAnimation(layout, 0.9f);
		NavigationHelper.openStore(position, adapter.context, HomeStoreActivity.class,
				"HOMESHOP", adapter.items, null);
	}
}

/*
 * Does the same navigation as a store row tap, bound to the row's more text. After the press
 * animation it opens HomeStoreActivity through NavigationHelper.openStore with the position, the
 * "HOMESHOP" tag and the adapter's full item list.
 */
package app.favorites;

import android.view.View;
import android.widget.TextView;

import com.mx.talbetia.lord.ui.activity.HomeStoreActivity;
import com.mx.talbetia.lord.ui.view.NavigationHelper;
import com.mx.talbetia.lord.ui.view.ViewAnimator;

class StoreTextClickListener implements View.OnClickListener
{
	final CollectionAdapter adapter;
	private final TextView label;
	private final int position;

	StoreTextClickListener(final CollectionAdapter adapter, final TextView label, final int position)
	{
		this.adapter = adapter;
		this.label = label;
		this.position = position;
	}

	@Override
	public void onClick(View v)
	{
		ViewAnimator.playPressAnimation(label, 0.9f);
		NavigationHelper.openStore(position, adapter.context, HomeStoreActivity.class,
				"HOMESHOP", adapter.items, null);
	}
}

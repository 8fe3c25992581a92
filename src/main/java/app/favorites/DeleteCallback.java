/*
 * Finishes a favorite deletion. Success shows a toast, removes the item at the captured position
 * and calls notifyDataSetChanged so the ListView redraws. Failure only shows a toast and leaves
 * the list unchanged.
 */
package app.favorites;

import android.widget.Toast;

import com.mx.store43720.R;

import app.timer.TimerStateListener;

class DeleteCallback implements TimerStateListener
{
	final CollectionAdapter adapter;
	private final int position;

	DeleteCallback(final CollectionAdapter adapter, final int position)
	{
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onSuccess()
	{
		Toast.makeText(adapter.context,
				adapter.context.getResources().getString(R.string.deleted_successfully),
				Toast.LENGTH_SHORT).show();
		adapter.items.remove(position);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onFailure()
	{
		Toast.makeText(adapter.context,
				adapter.context.getResources().getString(R.string.delete_failed),
				Toast.LENGTH_SHORT).show();
	}
}

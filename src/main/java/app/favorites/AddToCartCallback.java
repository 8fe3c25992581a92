/*
 * Reacts to the outcome of one add-to-cart request from a favorites row. On success it raises a
 * per-account counter in shared preferences and shows a dialog offering the cart. On failure it
 * shows a short toast. It reaches the context through the AddToCartListener that created it.
 */
package app.favorites;

import android.widget.Toast;

import com.mx.store43720.R;

import app.timer.TimerStateListener;
import dialog.DialogHelper;
import com.mx.talbetia.lord.common.util.AppPreferences;

class AddToCartCallback implements TimerStateListener
{
	final AddToCartListener listener;

	AddToCartCallback(final AddToCartListener listener)
	{
		this.listener = listener;
	}

	@Override
	public void onSuccess()
	{
		String account = AppPreferences.getInstance().getSharedPreferences()
				.getString("phone_account", "");
		int addGoodsCount = AppPreferences.getInstance().getSharedPreferences().getInt(account, 0);
		// A stored count of 3 becomes 4, and a missing entry reads as 0 and is written as 1.
		// commit() writes the value synchronously, before the dialog opens.
		if (addGoodsCount != 0)
		{
			AppPreferences.getInstance().getEditor().putInt(account, addGoodsCount + 1).commit();
		} else
		{
			AppPreferences.getInstance().getEditor().putInt(account, 1).commit();
		}
		DialogHelper.showDialog(listener.adapter.context,
				listener.adapter.context.getResources().getString(R.string.have_to_cart),
				listener.adapter.context.getResources().getString(R.string.warm_prompt), false,
				listener.adapter.context.getResources().getString(R.string.go_shopping_cart),
				listener.adapter.context.getResources().getString(R.string.stay_in_this),
				new CartDialogListener(this));
	}

	@Override
	public void onFailure()
	{
		Toast.makeText(
				listener.adapter.context,
				listener.adapter.context.getResources().getString(R.string.add_to_cart)
						+ listener.adapter.context.getResources().getString(R.string.failure),
				Toast.LENGTH_SHORT).show();
	}
}

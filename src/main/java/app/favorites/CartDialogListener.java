/*
 * Answers the go-to-cart dialog. Confirming finishes the current activity and then starts
 * ShoppingCartActivity from the same context. Cancelling does nothing and leaves the user on the
 * favorites page.
 */
package app.favorites;

import android.app.Activity;
import android.content.Intent;

import app.timer.TimerCallback;
import com.mx.talbetia.lord.ui.activity.ShoppingCartActivity;

class CartDialogListener implements TimerCallback
{
	final AddToCartCallback parent;

	CartDialogListener(final AddToCartCallback parent)
	{
		this.parent = parent;
	}

	@Override
	public void onConfirm()
	{
		((Activity) parent.listener.adapter.context).finish();
		Intent intent = new Intent(parent.listener.adapter.context, ShoppingCartActivity.class);
		parent.listener.adapter.context.startActivity(intent);
	}

	@Override
	public void onCancel()
	{
	}
}

/*
 * Handles the add-to-cart button of one goods row in the favorites list. Unpriced items are
 * refused with a toast. Otherwise it builds an ADDCAR request from the row's uid and gid, the mall
 * id and the session token, encodes it, and runs an AddGoodsTask with an AddToCartCallback for the
 * result.
 */
package app.favorites;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.mx.store43720.R;

import java.util.HashMap;

import app.config.AppState;
import app.config.Constants;
import app.task.update.AddGoodsTask;
import com.mx.talbetia.lord.common.util.RequestEncoder;
import com.mx.talbetia.lord.ui.view.ViewAnimator;

class AddToCartListener implements View.OnClickListener
{
	final CollectionAdapter adapter;
	private final Button button;
	private final int position;

	AddToCartListener(final CollectionAdapter adapter, final Button button, final int position)
	{
		this.adapter = adapter;
		this.button = button;
		this.position = position;
	}

	@Override
	public void onClick(View v)
	{
		ViewAnimator.playPressAnimation(button, 0.9f);
		// Blocks the item when price is missing, empty or parses to zero, so "0.00" is refused and
		// "12.5" passes. The result goes into the adapter's shared flag, which the next check
		// reads.
		if (adapter.items.get(position).get("price") != null
				&& adapter.items.get(position).get("price").toString().length() != 0
				&& Float.parseFloat(adapter.items.get(position).get("price").toString()) != 0)
		{
			adapter.canAddToCart = true;
		} else
		{
			Toast.makeText(adapter.context,
					adapter.context.getResources().getString(R.string.not_priced_nto_cart),
					Toast.LENGTH_SHORT).show();
			adapter.canAddToCart = false;
		}

		if (adapter.canAddToCart)
		{
			HashMap<String, String> para = new HashMap<String, String>();
			para.put("mid", Constants.mallId);
			para.put("uid", adapter.items.get(position).get("uid").toString());
			para.put("gid", adapter.items.get(position).get("gid").toString());
			para.put("token", AppState.session.get("token"));
			HashMap<String, Object> requestMap = new HashMap<String, Object>();
			requestMap.put("request", "ADDCAR");
			requestMap.put("param", para);

			String paramStr = RequestEncoder.encode(requestMap);
			// The adapter's context is cast to Activity to look up the collection layout, so the
			// adapter must be built with an Activity that holds that view.
			AddGoodsTask updateTask = new AddGoodsTask("", adapter.context,
					(ViewGroup) ((Activity) adapter.context).findViewById(R.id.colleciton_layout),
					paramStr);
			updateTask.execute(new AddToCartCallback(this));
		}
	}
}

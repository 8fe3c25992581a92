/*
 * Handles a tap on a row of a MallEventAdapter: it plays a press animation at scale 0.95 on the
 * row's layout, then starts MallEventActivity with the row's "id" and a "from" extra of
 * "homeShop".
 */
package app.favorites;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.mx.talbetia.lord.ui.activity.MallEventActivity;
import com.mx.talbetia.lord.ui.view.ViewAnimator;

class HomeShopClickListener implements View.OnClickListener {

	final MallEventAdapter adapter;
	private final int position;
	private final RelativeLayout layout;

	HomeShopClickListener(MallEventAdapter mallEventAdapter, RelativeLayout layout2, int position) {
		this.adapter = mallEventAdapter;
		this.layout = layout2;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		ViewAnimator.playPressAnimation(this.layout, 0.95f);
		Intent intent = new Intent();
		intent.setClass(adapter.context, MallEventActivity.class);
		// The adapter's items are read at click time, so this position must still exist in them
		// then.
		intent.putExtra("id", adapter.items.get(this.position).get("id").toString());
		intent.putExtra("from", "homeShop");
		adapter.context.startActivity(intent);
	}
}

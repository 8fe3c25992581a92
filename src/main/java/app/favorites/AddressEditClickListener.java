/*
 * Handles a tap on one row of an address list. It plays a press animation on the row layout and
 * opens the address edit screen with a "from" extra of 1 and the row's "id" value. The id is
 * looked up in the adapter's items at tap time, using the position stored when the listener was
 * built.
 */
package app.favorites;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.mx.talbetia.lord.ui.activity.AddressEditActivity;
import com.mx.talbetia.lord.ui.view.ViewAnimator;

class AddressEditClickListener implements View.OnClickListener {
    final AddressAdapter adapter;
    private final RelativeLayout layout;
    private final int position;

    AddressEditClickListener(final AddressAdapter adapter, final RelativeLayout layout, final int position) {
        this.adapter = adapter;
        this.layout = layout;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // When the adapter has no item list, the tap is ignored: there is no animation and no
        // navigation.
        if (adapter.items != null) {
            ViewAnimator.playPressAnimation(layout, 0.8f);
            Intent intent=new Intent(adapter.context, AddressEditActivity.class);
            intent.putExtra("from",1);
            intent.putExtra("id",adapter.items.get(position).get("id"));
            adapter.context.startActivity(intent);
        }

    }
}

/*
 * Opens the store page for an order when its store name is tapped. The click is ignored unless the
 * order entry has non-empty "uid" and "app_name" values. The uid is written to the static field
 * Constants.storeUid instead of the intent, which carries only the "HOMESHOP" tag and the store
 * name.
 */
package app.favorites;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.config.Constants;

import com.mx.talbetia.lord.ui.activity.HomeStoreActivity;
import com.mx.talbetia.lord.ui.view.ViewAnimator;

/**
 * Store Name Click Listener.
 */
class StoreNameClickListener implements View.OnClickListener {

    private final int position;
    private final TextView nameView;
    final OrderListAdapter adapter;

    StoreNameClickListener(OrderListAdapter adapter, int position, TextView view) {
        this.adapter = adapter;
        this.position = position;
        this.nameView = view;
    }

    @Override
    public void onClick(View view) {
        // The list is read at click time, so position selects whatever entry sits at that index
        // when the tap happens.
        if (adapter.items != null && !adapter.items.equals("") && adapter.items.get(position) != null && adapter.items.get(position).get("uid") != null && !adapter.items.get(position).get("uid").equals("") && adapter.items.get(position).get("app_name") != null && !adapter.items.get(position).get("app_name").equals("")) {
            ViewAnimator.playPressAnimation(nameView, 0.95f);
            // Either way, storeUid ends up holding this order's uid as text, replacing any store
            // set earlier.
            if (Constants.storeUid != null && !Constants.storeUid.equals("")) {
                Constants.storeUid = "";
                Constants.storeUid = adapter.items.get(position).get("uid").toString();
            } else {
                Constants.storeUid = adapter.items.get(position).get("uid").toString();
            }
            Intent intent = new Intent(adapter.context, HomeStoreActivity.class);
            intent.putExtra("FROM_LAY", "HOMESHOP");
            intent.putExtra("store_name", adapter.items.get(position).get("app_name").toString());
            adapter.context.startActivity(intent);
        }
    }
}

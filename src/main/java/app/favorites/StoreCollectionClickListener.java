/*
 * Plays a press animation on the tapped store row, then opens that store through
 * NavigationHelper.openStore. It passes the row position, the adapter's context and item list,
 * HomeStoreActivity as the target and the tag "HOMESHOP".
 */
package app.favorites;

import android.view.View;
import android.widget.RelativeLayout;

import com.mx.talbetia.lord.ui.activity.HomeStoreActivity;
import com.mx.talbetia.lord.ui.view.NavigationHelper;
import com.mx.talbetia.lord.ui.view.ViewAnimator;

/**
 * Store Name click listener
 */
class StoreCollectionClickListener implements View.OnClickListener {
    final StoreCollectionAdapter adapter;
    private final RelativeLayout layout;
    private final int position;

    /**
     * Keeps the row layout to animate and the position that picks the store in adapter.items.
     */
    StoreCollectionClickListener(StoreCollectionAdapter adapter, RelativeLayout layout, int position) {
        this.adapter = adapter;
        this.layout = layout;
        this.position = position;

    }

    @Override
    public void onClick(View view) {
        ViewAnimator.playPressAnimation(layout, 0.9f);
        NavigationHelper.openStore(position, adapter.context,
                HomeStoreActivity.class, "HOMESHOP",
                adapter.items, null);
    }
}

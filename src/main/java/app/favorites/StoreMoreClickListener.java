/*
 * Handles the more button of a store row. It animates the button, then asks NavigationHelper to
 * open the store at the saved row position. The call passes HomeStoreActivity, the "HOMESHOP" tag,
 * the adapter's full store list and null as the last argument.
 */
package app.favorites;

import android.view.View;
import android.widget.TextView;

import com.mx.talbetia.lord.ui.activity.HomeStoreActivity;
import com.mx.talbetia.lord.ui.view.NavigationHelper;
import com.mx.talbetia.lord.ui.view.ViewAnimator;

class StoreMoreClickListener implements View.OnClickListener {
    final StoreCollectionAdapter adapter;
    private final TextView moreButton;
    private final int position;

    StoreMoreClickListener(StoreCollectionAdapter adapter, TextView moreButton, int position) {
        this.adapter = adapter;
        this.moreButton = moreButton;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ViewAnimator.playPressAnimation(moreButton, 0.9f);
        NavigationHelper.openStore(position,        adapter.context,
                HomeStoreActivity.class, "HOMESHOP",
                adapter.items, null);
    }
}

/*
 * Opens the store page for a brand row when the row body is tapped. It plays the press animation
 * on the row, then passes the adapter's context and full items list to NavigationHelper.openStore
 * with the "HOMESHOP" tag. The position it holds is already the list index, offset by six in
 * BrandListAdapter.getView.
 */
package app.favorites;

import android.view.View;
import android.widget.RelativeLayout;

import com.mx.talbetia.lord.ui.activity.HomeStoreActivity;
import com.mx.talbetia.lord.ui.view.NavigationHelper;
import com.mx.talbetia.lord.ui.view.ViewAnimator;

/**
 *  Brand layout click listener.
 */
class BrandLayoutClickListener implements View.OnClickListener {

    private final int position;
    private final RelativeLayout layout;
    final BrandListAdapter adapter;

    BrandLayoutClickListener(BrandListAdapter adapter, RelativeLayout layout, int position) {
        this.adapter = adapter;
        this.layout = layout;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ViewAnimator.playPressAnimation(layout, 0.9f);
        NavigationHelper.openStore(position, adapter.context, HomeStoreActivity.class, "HOMESHOP", adapter.items, null);
    }
}

/*
 * Opens the store page when a brand row's "more" text is tapped, in the same way as the row-body
 * listener. It plays the press animation on this text view, then calls NavigationHelper.openStore
 * with the adapter's context and list, the list index and the "HOMESHOP" tag.
 */
package app.favorites;

import android.view.View;
import android.widget.TextView;

import com.mx.talbetia.lord.ui.activity.HomeStoreActivity;
import com.mx.talbetia.lord.ui.view.NavigationHelper;
import com.mx.talbetia.lord.ui.view.ViewAnimator;

/**
 *  Brand More click listener
 */
class BrandMoreClickListener implements View.OnClickListener {

    private final int position;
    private final TextView view;
    final BrandListAdapter adapter;

    BrandMoreClickListener(BrandListAdapter adapter, TextView view, int position) {
        this.adapter = adapter;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The stored text view is animated; the clicked view arrives in a parameter whose name
        // hides the field.
        ViewAnimator.playPressAnimation(this.view, 0.9f);
        NavigationHelper.openStore(position, adapter.context, HomeStoreActivity.class, "HOMESHOP", adapter.items, null);
    }
}

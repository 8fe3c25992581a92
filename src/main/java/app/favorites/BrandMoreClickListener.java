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

    private final int i;
    private final TextView view;
    final BrandListAdapter adapter;

    BrandMoreClickListener(BrandListAdapter adapter, TextView view, int i) {
        this.adapter = adapter;
        this.view = view;
        this.i = i;
    }

    @Override
    public void onClick(View view) {
        ViewAnimator.playPressAnimation((View) this.view, 0.9f);
        NavigationHelper.openStore(i, adapter.context, HomeStoreActivity.class, "HOMESHOP", adapter.items, null);
    }
}

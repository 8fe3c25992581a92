/*
 * Opens the goods detail screen for one product cell. ProductListAdapter.bindItem builds one
 * listener per bound cell with the cell layout and the item index. A click animates the cell and,
 * when the item has a non-empty id, starts GoodsDetailsActivity with that id and the adapter's
 * sourcePage.
 */
package app.favorites;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.mx.talbetia.lord.ui.activity.GoodsDetailsActivity;
import com.mx.talbetia.lord.ui.view.ViewAnimator;

class ProductClickListener implements View.OnClickListener{
    final ProductListAdapter adapter;
    private final RelativeLayout layout;
    private final int position;

    ProductClickListener(ProductListAdapter adapter, RelativeLayout layout, int position){
        this.adapter = adapter;
        this.layout = layout;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ViewAnimator.playPressAnimation(layout, 0.9f);
        // go to the goodsDetail page
        if (adapter.items != null && adapter.items.size() != 0
                && adapter.items.get(position).get("id") != null
                && !adapter.items.get(position).get("id").equals("")) {
            // This runs only for a non-empty list with a non-empty id; otherwise nothing opens,
            // though the press animation has already played. The item's "id" is sent under the
            // extra key "gid".
            Intent intent = new Intent();
            intent.setClass(adapter.context,
                    GoodsDetailsActivity.class);
            // from product list page->goodsDetail
            intent.putExtra("gid", adapter.items.get(position).get("id").toString());
            intent.putExtra("from", adapter.sourcePage);
            adapter.context.startActivity(intent);
        }

    }

}

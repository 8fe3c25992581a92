/*
 * Opens a category's product list when its row is tapped. It passes the row's "id" and the given
 * title to ProductListActivity with the source tag "MallType", and uses the adapter for both the
 * item list and the context that starts the activity.
 */
package app.favorites;

import android.content.Intent;
import android.view.View;

import com.mx.talbetia.lord.ui.activity.ProductListActivity;

class CategoryProductsClickListener implements View.OnClickListener {
    final CategoryDetailAdapter adapter;
    private final int position;
    private final String name;

    CategoryProductsClickListener(CategoryDetailAdapter adapter, final int position, final String title) {
        this.adapter = adapter;
        this.position = position;
        this.name = title;
    }

    /**
     * A null or empty list, or a null or empty "id" on this row, makes the tap do nothing.
     */
    @Override
    public void onClick(View v) {
        //判断跳转
        if (adapter.items != null && adapter.items.size()!=0 && adapter.items.get(position).get("id") != null && !adapter.items.get(position).get("id").equals("")) {
            // 商品列表
            Intent intent = new Intent();
            intent.setClass(adapter.context,
                    ProductListActivity.class);
            intent.putExtra("FROM_LAY", "MallType");
            intent.putExtra("MallType_product_id", adapter.items.get(position).get("id").toString());
            intent.putExtra("MallType_product_name", name);
            adapter.context.startActivity(intent);
        }

    }
}

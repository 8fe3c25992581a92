/*
 * Holds a reference to the goods adapter, and its onClick does nothing with any click.
 */
package app.favorites;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    /**商品列表区域 监听 */
    final OrderSubmitGoodsAdapter adapter;

    EmptyClickListener(OrderSubmitGoodsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

    }
}

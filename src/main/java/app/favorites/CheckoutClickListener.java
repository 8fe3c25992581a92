/*
 * Starts checkout for one cart group: with a non-zero sum and at least one selected good in that
 * group's AppState.cartSelection entry, it opens MyCheckOrderActivity with the sum, the group's
 * "uid" and the group position; otherwise it shows a reminder toast.
 */
package app.favorites;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.mx.talbetia.lord.ui.activity.MyCheckOrderActivity;
import com.mx.store43720.R;

import java.util.HashMap;

import app.config.AppState;
import com.mx.talbetia.lord.ui.view.ViewAnimator;

class CheckoutClickListener implements View.OnClickListener {
    final CartAdapter adapter;
    /**
     * The total captured when the row was bound, not recomputed at click time.
     */
    private final float sum;
    private final int position;

    CheckoutClickListener(CartAdapter adapter, float sum, int position) {
        this.adapter = adapter;
        this.sum = sum;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ViewAnimator.playPressAnimation(v, 0.9f);
        if (sum == 0 || AppState.cartSelection == null || AppState.cartSelection.size() == 0 || AppState.cartSelection.get(String.valueOf(position)) == null || AppState.cartSelection.get(String.valueOf(position)).equals("") || ((HashMap<?, ?>) AppState.cartSelection.get(String.valueOf(position))).size() == 0) {
            // 全选中节点未选中任何商品时，点击结算弹框提示
            Toast.makeText(adapter.context, adapter.context.getResources().getString(R.string.toast_reminder_colourful7), Toast.LENGTH_SHORT).show();
        }else{
            // A group with no "uid" does nothing on click.
            if (adapter.items == null || adapter.items.size() == 0 || adapter.items.get(position).get("uid") == null || adapter.items.get(position).get("uid").equals("")) {
                // / 如果uid不存在防止强制关闭
            }else{
                Intent intent = new Intent(adapter.context, MyCheckOrderActivity.class);
                intent.putExtra("from", "shoppingcar");
                intent.putExtra("sum", sum);
                intent.putExtra("uid", adapter.items.get(position).get("uid").toString());
                // The position goes as a string, the same form as the keys of
                // AppState.cartSelection.
                intent.putExtra("position", String.valueOf(position));
                adapter.context.startActivity(intent);
            }
        }
    }
}

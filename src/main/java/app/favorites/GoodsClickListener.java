/*
 * Opens the details page of the good with the captured id, unless the adapter's buttonModes
 * contains "but_List", in which case a toast about the edit state is shown instead; the press
 * animation plays either way.
 */
package app.favorites;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.mx.talbetia.lord.ui.activity.GoodsDetailsActivity;
import com.mx.store43720.R;

import com.mx.talbetia.lord.ui.view.ViewAnimator;

class GoodsClickListener implements View.OnClickListener {
    final CartAdapter adapter;
    private final String goodsId;

    GoodsClickListener(CartAdapter adapter, String goodsId) {
        this.adapter = adapter;
        this.goodsId = goodsId;
    }

    @Override
    public void onClick(View v) {
        ViewAnimator.playPressAnimation(v, 0.92f);
        if (adapter.buttonModes.contains("but_List")){
            Toast.makeText(adapter.context, adapter.context.getResources().getString(R.string.edit_state), Toast.LENGTH_SHORT).show();
        }else{
            Intent intent = new Intent(adapter.context, GoodsDetailsActivity.class);
            intent.putExtra("gid", goodsId);
            adapter.context.startActivity(intent);
        }
    }
}

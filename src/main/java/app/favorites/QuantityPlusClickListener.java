/*
 * Asks the server to raise a good's quantity by one, sending the mall id, good id, session token
 * and mark "+", then hands the result to QuantityPlusCallback along with the positions and the
 * tapped view. Unlike the minus side, no count is checked before sending.
 */
package app.favorites;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.mx.store43720.R;

import java.util.HashMap;

import app.config.AppState;
import app.config.Constants;
import app.task.update.AddOrDecreaseGoodsTask;
import com.mx.talbetia.lord.common.util.RequestEncoder;
import com.mx.talbetia.lord.ui.view.ViewAnimator;

class QuantityPlusClickListener implements View.OnClickListener {
    final CartAdapter adapter;
    private final String goodsId;
    private final String count;
    private final int groupPosition;
    private final int childPosition;

    /**
     * Takes goodsId before count, the reverse of QuantityMinusClickListener, so swapped arguments
     * would send the count as the good id.
     */
    QuantityPlusClickListener(CartAdapter adapter, String goodsId, String count, int groupPosition, int childPosition) {
        this.adapter = adapter;
        this.goodsId = goodsId;
        this.count = count;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onClick(View v) {
        ViewAnimator.playPressAnimation(v, 0.75f);
        // Stays disabled until the success callback or the failure runnable re-enables it, which
        // blocks overlapping requests.
        v.setClickable(false);
        HashMap<String, Object> requestInfo = new HashMap<String, Object>();
        HashMap<String, String> dataMap = new HashMap<String, String>();
        dataMap.put("mid", Constants.mallId);
        dataMap.put("gid", goodsId);
        dataMap.put("token", AppState.session.get("token"));
        dataMap.put("mark", "+");
        requestInfo.put("request", "NUMEDIT");
        requestInfo.put("param", dataMap);
        String jsonString = RequestEncoder.encode(requestInfo);
        new AddOrDecreaseGoodsTask("", adapter.context, (ViewGroup) ((Activity) adapter.context).findViewById(R.id.mall_shop_car_page), jsonString).execute(new QuantityPlusCallback(this, count, groupPosition, childPosition, v));
    }
}

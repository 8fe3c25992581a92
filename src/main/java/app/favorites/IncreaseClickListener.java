/*
 * Raises the quantity of one goods row on the order submission list by one, with no upper limit.
 * It writes the new count into the row map as a string, refreshes the list, and sends what = 1
 * with count, gid and position to the adapter's handler.
 */
package app.favorites;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.mx.talbetia.lord.ui.view.ViewAnimator;

class IncreaseClickListener implements View.OnClickListener {
    /**商品列表 列表 商品数量 监听 */
    final OrderSubmitGoodsAdapter adapter;
    /** 监听控件 */
    private final TextView countView;
    /**监听控件范围索引*/
    private final int position;

    IncreaseClickListener(OrderSubmitGoodsAdapter adapter, TextView countView, final int position) {
        this.adapter = adapter;
        this.countView = countView;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ViewAnimator.playPressAnimation(countView, 0.75f);
        // A missing or empty count is taken as 1, so the first tap stores "2".
        String countText = "1";
        if (adapter.items != null && adapter.items.get(position).get("count") != null && !adapter.items.get(position).get(
                "count").equals("") && adapter.items.get(position).get("count").toString().length() != 0) {
            countText = adapter.items.get(position).get("count").toString();
        }
        // The count is parsed as a float and truncated: "3" becomes 3 and is stored as "4", and
        // "2.5" becomes 2 and is stored as "3".
        adapter.count = (int) Float.parseFloat(countText);
        // 商品数量+1
        String adjustCount = String.valueOf(adapter.count + 1);
        //新的数量存入listview对应listitem
        adapter.items.get(position).put("count", adjustCount);
        String gid = String.valueOf(adapter.items.get(position).get("gid"));
        //通过handler发消息 保持同步
        Message msg = adapter.handler.obtainMessage();
        Bundle data = new Bundle();
        data.putString("count", adjustCount);
        data.putString("gid", gid);
        data.putString("position", String.valueOf(position));
        msg.setData(data);
        msg.what = 1;
        // The visible count updates before the handler receives the change.
        adapter.notifyDataSetChanged();
        adapter.handler.sendMessage(msg);
    }
}

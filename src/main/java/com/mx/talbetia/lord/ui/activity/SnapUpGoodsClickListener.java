/*
 * Opens the goods detail screen for the tapped row of the snap-up list. It first plays a press
 * animation at scale 0.95 on the row layout, then sends the "gid" of the item at the captured
 * position and "from" set to "StartSnapUp". The position is fixed when the listener is created, so
 * it has to still match the adapter's items at the time of the click.
 */
package com.mx.talbetia.lord.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.mx.talbetia.lord.ui.view.ViewAnimator;

class SnapUpGoodsClickListener implements View.OnClickListener {
    final StartSnapUpActivity.SnapUpAdapter adapter;
    private final RelativeLayout layout;
    private final int position;

    SnapUpGoodsClickListener(StartSnapUpActivity.SnapUpAdapter adapter, RelativeLayout layout, int position) {
        this.adapter = adapter;
        this.layout = layout;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ViewAnimator.playPressAnimation(layout, 0.95f);
        Intent intent = new Intent();
        intent.setClass(adapter.context, GoodsDetailsActivity.class);
        intent.putExtra("gid", adapter.items.get(position).get("gid").toString());
        intent.putExtra("from", "StartSnapUp");
        adapter.context.startActivity(intent);
    }
}

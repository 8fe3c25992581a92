/*
 * Handles the buy action on a snap-up row. After a press animation at scale 0.9 on the price view,
 * it requires the row to have a non-empty "gid" and the session to hold a non-empty token, and
 * otherwise opens the login screen. With a non-zero "dprice" it stores the row in
 * AppState.selectedPair and opens the order check screen with "from", the goods id and the "uid",
 * which is empty when absent. A missing or zero price shows a reminder toast instead.
 */
package com.mx.talbetia.lord.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.config.AppState;
import com.mx.talbetia.lord.ui.view.ViewAnimator;
import com.mx.store43720.R;

class SnapUpItemClickListener implements View.OnClickListener {
    final StartSnapUpActivity.SnapUpAdapter adapter;
    private final TextView priceView;
    private final int position;

    SnapUpItemClickListener(StartSnapUpActivity.SnapUpAdapter adapter, TextView priceView, int position) {
        this.adapter = adapter;
        this.priceView = priceView;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ViewAnimator.playPressAnimation(priceView, 0.9f);
        // An empty item list, a missing gid or a missing token all fall through to the login
        // screen, not only a missing session.
        if (adapter.items != null && adapter.items.size() != 0 && adapter.items.get(position).get("gid") != null && adapter.items.get(position).get("gid").toString()
                .length() != 0 && AppState.session != null && AppState.session.get("token") != null && AppState.session.get("token").length() != 0) {
            // Float.parseFloat throws NumberFormatException on a non-numeric price; "0.00" parses
            // to zero and is refused like a missing price.
            if (adapter.items.get(position).get("dprice") != null && !adapter.items.get(position).get("dprice").toString().equals("") && Float.parseFloat
                    (adapter.items.get(position).get("dprice").toString()) != 0) {

                // The chosen row goes into shared state before the order screen is started.
                AppState.selectedPair = adapter.items.get(position);

                Intent intent = new Intent(adapter.context, MyCheckOrderActivity.class);
                intent.putExtra("from", "StartSnapUp");
                intent.putExtra("id", adapter.items.get(position).get("gid").toString());
                if (adapter.items.get(position).get("uid") != null && !adapter.items.get(position).get
                        ("uid").equals(""))
                {
                    intent.putExtra("uid", adapter.items.get(position).get("uid").toString());
                } else {
                    intent.putExtra("uid", "");
                }
                adapter.context.startActivity(intent);
            } else {
                Toast.makeText(adapter.context, adapter.activity.getResources().getString(R.string
                        .toast_reminder_colourful10), Toast.LENGTH_LONG).show();
            }
        } else {
            Intent intent = new Intent();
            intent.setClass(adapter.context, LoginActivity.class);
            adapter.activity.startActivity(intent);
        }
    }
}

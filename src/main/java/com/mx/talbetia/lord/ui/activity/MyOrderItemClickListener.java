/*
 * Opens the detail screen for a tapped order row, playing a press animation on that row and
 * passing the clicked position to the activity's openOrderDetail.
 */
package com.mx.talbetia.lord.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.mx.talbetia.lord.ui.view.ViewAnimator;

class MyOrderItemClickListener implements AdapterView.OnItemClickListener {

    final MyOrderActivity activity;

    MyOrderItemClickListener(MyOrderActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The animation is started on the tapped row view before the detail screen is opened.
        ViewAnimator.playPressAnimation(view, 0.95f);

        activity.openOrderDetail(position);

    }
}

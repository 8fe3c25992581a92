/*
 * Builds the swipe menu for each order row by view type. Type 0 rows get one delete item showing
 * an icon, type 1 rows get one "Open" text item, and other types get an empty menu. Each item is
 * created with the application context.
 */
package com.mx.talbetia.lord.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.mx.store43720.R;

import com.mx.talbetia.lord.common.util.swipemenulistview.SwipeMenu;
import com.mx.talbetia.lord.common.util.swipemenulistview.SwipeMenuCreator;
import com.mx.talbetia.lord.common.util.swipemenulistview.SwipeMenuItem;

class OrderSwipeMenuCreator implements SwipeMenuCreator {
    final MyOrderActivity activity;

    OrderSwipeMenuCreator(MyOrderActivity activity) {this.activity = activity;}

    private void addOpenMenuItem(SwipeMenu menu) {
        // Text item with a white title of size 18 on a fixed RGB background, 90 dp wide after
        // conversion through the activity's dpToPx.
        SwipeMenuItem openItem = new SwipeMenuItem(activity.getApplicationContext());
        openItem.setBackground(new ColorDrawable(Color.rgb(0xC9, 0xC9,
                0xCE)));
        openItem.setWidth(activity.dpToPx(90));
        openItem.setTitle("Open");
        openItem.setTitleSize(18);
        openItem.setTitleColor(Color.WHITE);
        menu.addMenuItem(openItem);
    }

    private void addDeleteMenuItem(SwipeMenu menu) {
        // Icon-only item on a fixed RGB background, also 90 dp wide through dpToPx.
        SwipeMenuItem deleteItem = new SwipeMenuItem(activity.getApplicationContext());
        deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F,
                0x25)));
        deleteItem.setWidth(activity.dpToPx(90));
        deleteItem.setIcon(R.drawable.ic_delete);
        menu.addMenuItem(deleteItem);
    }

    @Override
    public void create(SwipeMenu menu) {
        switch (menu.getViewType()) {
            case 0:
                addDeleteMenuItem(menu);
                break;
            case 1:
                addOpenMenuItem(menu);
                break;
        }
    }
}

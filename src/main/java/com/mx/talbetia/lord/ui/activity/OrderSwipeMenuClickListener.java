/*
 * Maps a swipe-menu press on an order row to an action based on that order's "mstatus". A status
 * of "1" or "2" opens the order detail. A status of "0", any other value, a missing status, or a
 * null or empty order list deletes the order at that position. The menu item index is ignored, so
 * the action depends only on the row.
 */
package com.mx.talbetia.lord.ui.activity;

import com.mx.talbetia.lord.common.util.swipemenulistview.SwipeMenu;
import com.mx.talbetia.lord.common.util.swipemenulistview.SwipeMenuListView;

class OrderSwipeMenuClickListener implements SwipeMenuListView.OnMenuItemClickListener {
    final MyOrderActivity activity;

    OrderSwipeMenuClickListener(MyOrderActivity activity) {this.activity = activity;}

    @Override
    public void onMenuItemClick(int position, SwipeMenu menu, int index) {
        if (activity.orders != null && activity.orders.size() != 0 && activity.orders.get(position).get("mstatus") != null && activity.orders.get(position).get("mstatus").equals("0")) {
            activity.deleteOrder(position);
        } else if (activity.orders != null && activity.orders.size() != 0 && activity.orders.get(position).get("mstatus") != null && activity.orders.get(position).get("mstatus").equals("1")) {
            activity.openOrderDetail(position);
        } else if (activity.orders != null && activity.orders.size() != 0 && activity.orders.get(position).get("mstatus") != null && activity.orders.get(position).get("mstatus").equals("2")) {
            activity.openOrderDetail(position);
        } else {
            activity.deleteOrder(position);
        }
    }
}

/*
 * Builds the row of tappable buttons revealed when a list row is swiped, one vertical, centered
 * child LinearLayout per SwipeMenuItem, and reports taps to a listener with the tapped item's
 * index. The constructor lays out every child once from the menu. setLayout must be called before
 * any tap arrives, because onClick asks the owning SwipeMenuLayout whether it is open and forwards
 * the tap only then. The position field is only stored and returned, for callers that track which
 * list row this menu belongs to.
 */
package com.mx.talbetia.lord.common.util.swipemenulistview;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SwipeMenuView extends LinearLayout implements OnClickListener {

    private SwipeMenuListView listView;
    private SwipeMenuLayout layout;
    private SwipeMenu menu;
    private OnSwipeItemClickListener onSwipeItemClickListener;
    private int position;

    public SwipeMenuView(SwipeMenu menu, SwipeMenuListView listView) {
        super(menu.getContext());
        this.listView = listView;
        this.menu = menu;
        // Each child's view id is its index in menu.getMenuItems(), so the third item gets id 2;
        // onClick passes v.getId() back to the listener as that index.
        int id = 0;
        for (SwipeMenuItem item : menu.getMenuItems()) {
            // Width comes from the item, and height fills this view.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    item.getWidth(), LayoutParams.MATCH_PARENT);
            LinearLayout parent = new LinearLayout(getContext());
            parent.setId(id);
            parent.setGravity(Gravity.CENTER);
            parent.setOrientation(LinearLayout.VERTICAL);
            parent.setLayoutParams(params);
            parent.setBackgroundDrawable(item.getBackground());
            parent.setOnClickListener(this);
            addView(parent);
            // The icon is added before the title, so when both exist the icon sits above the text
            // in the vertical child; an item with neither is an empty block with only its
            // background.
            if (item.getIcon() != null) {
                parent.addView(createIcon(item));
            }
            if (!TextUtils.isEmpty(item.getTitle())) {
                parent.addView(createTitle(item));
            }
            id++;
        }
    }

    private ImageView createIcon(SwipeMenuItem item) {
        ImageView iv = new ImageView(getContext());
        iv.setImageDrawable(item.getIcon());
        return iv;
    }

    private TextView createTitle(SwipeMenuItem item) {
        TextView tv = new TextView(getContext());
        tv.setText(item.getTitle());
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(item.getTitleSize());
        tv.setTextColor(item.getTitleColor());
        return tv;
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored while the swipe layout is not open; layout must have been set by
        // setLayout, or this call throws.
        if (onSwipeItemClickListener != null && (layout.isOpen())) {
            onSwipeItemClickListener.onItemClick(this, menu, v.getId());
        }
    }

    public OnSwipeItemClickListener getOnSwipeItemClickListener() {
        return onSwipeItemClickListener;
    }

    public void setOnSwipeItemClickListener(OnSwipeItemClickListener onSwipeItemClickListener) {
        this.onSwipeItemClickListener = onSwipeItemClickListener;
    }

    public void setLayout(SwipeMenuLayout mLayout) {
        this.layout = mLayout;
    }

    /**
     * Callback receiving this view, its menu and the zero-based index of the tapped item.
     */
    public static interface OnSwipeItemClickListener {
        void onItemClick(SwipeMenuView view, SwipeMenu menu, int index);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}

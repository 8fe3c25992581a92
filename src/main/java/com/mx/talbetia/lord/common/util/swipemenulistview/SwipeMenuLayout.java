/*
 * One row of a swipe-menu list: the row's own view, with its menu beside it off the right edge.
 * Opening slides both left by the menu's width; closing slides them back.
 */
package com.mx.talbetia.lord.common.util.swipemenulistview;

import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;

public class SwipeMenuLayout extends FrameLayout {
    private View contentView;
    private final SwipeMenuView menuView;
    private boolean open;

    public SwipeMenuLayout(View contentView, SwipeMenuView menuView) {
        super(contentView.getContext());
        this.contentView = contentView;
        this.menuView = menuView;
        menuView.setLayout(this);
        setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(menuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.RIGHT));
        slide(0);
    }

    public View getContentView() {
        return contentView;
    }

    public SwipeMenuView getMenuView() {
        return menuView;
    }

    public boolean isOpen() {
        return open;
    }

    int getMenuWidth() {
        int width = 0;
        for (int i = 0; i < menuView.getChildCount(); i++) {
            width += menuView.getChildAt(i).getLayoutParams().width;
        }
        return width;
    }

    /** Moves the row left by offset pixels, between closed (0) and open (the menu's width). */
    void slide(float offset) {
        float moved = Math.max(0, Math.min(getMenuWidth(), offset));
        contentView.setTranslationX(-moved);
        menuView.setTranslationX(getMenuWidth() - moved);
    }

    public void openMenu() {
        open = true;
        slide(getMenuWidth());
    }

    public void closeMenu() {
        open = false;
        slide(0);
    }
}

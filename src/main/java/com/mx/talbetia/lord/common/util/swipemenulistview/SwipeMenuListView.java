/*
 * A list whose rows open a menu of buttons when swiped left; a swipe right, or a swipe on another
 * row, closes it.
 */
package com.mx.talbetia.lord.common.util.swipemenulistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListAdapter;
import android.widget.ListView;

public class SwipeMenuListView extends ListView {
    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;
    /**
     * The system's scaled distance a finger must travel before a move can count as a swipe, read
     * once in the constructor.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean swiping;
    /**
     * The row under the current gesture's down point, or null when that point is not on a
     * SwipeMenuLayout.
     */
    private SwipeMenuLayout touchedRow;
    /**
     * The row left open by the last swipe; a new gesture starting on any other row closes it.
     */
    private SwipeMenuLayout openRow;

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The rows shown come from a SwipeMenuAdapter built around the given adapter and this
        // list.
        super.setAdapter(new SwipeMenuAdapter(adapter, this));
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    SwipeMenuCreator getMenuCreator() {
        return menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.onMenuItemClickListener = listener;
    }

    OnMenuItemClickListener getOnMenuItemClickListener() {
        return onMenuItemClickListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            swiping = false;
            // Down on adapter position 12 with position 10 first visible gives child 2; off any
            // row pointToPosition returns -1, getChildAt gets a negative index and returns null,
            // so touchedRow is null.
            View row = getChildAt(pointToPosition((int) downX, (int) downY) - getFirstVisiblePosition());
            touchedRow = row instanceof SwipeMenuLayout ? (SwipeMenuLayout) row : null;
            if (openRow != null && openRow != touchedRow) {
                openRow.closeMenu();
                openRow = null;
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && isSwipe(event)) {
            // Intercepting here sends the rest of the gesture to this list's onTouchEvent instead
            // of the row's children.
            swiping = true;
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    private boolean isSwipe(MotionEvent event) {
        float dx = Math.abs(event.getX() - downX);
        // A swipe needs a row, horizontal travel beyond the slop, and more horizontal than
        // vertical travel: with slop 16, dx 20 and dy 10 swipe, while dx 20 and dy 25 do not.
        return touchedRow != null && dx > touchSlop && dx > Math.abs(event.getY() - downY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A qualifying move that reaches here without interception first sends ListView a copied
        // event turned into ACTION_CANCEL, so its own handling of the gesture ends before the row
        // takes over.
        if (!swiping && event.getAction() == MotionEvent.ACTION_MOVE && isSwipe(event)) {
            swiping = true;
            MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        }
        if (!swiping || touchedRow == null) {
            return super.onTouchEvent(event);
        }
        // The offset counts from the row's resting place: with a 300-pixel menu already open and
        // the finger 100 pixels right of the down point, offset is 200.
        float start = touchedRow.isOpen() ? touchedRow.getMenuWidth() : 0;
        float offset = start + downX - event.getX();
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            touchedRow.slide(offset);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            swiping = false;
            // On release past half the menu width the row opens and becomes openRow: with a
            // 300-pixel menu, 160 opens and 150 closes.
            if (offset > touchedRow.getMenuWidth() / 2f) {
                touchedRow.openMenu();
                openRow = touchedRow;
            } else {
                touchedRow.closeMenu();
            }
        }
        // Every event of a swipe is consumed here, so ListView does not scroll or click during it.
        return true;
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position, SwipeMenu menu, int index);
    }
}

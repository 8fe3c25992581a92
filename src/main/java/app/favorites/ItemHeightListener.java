/*
 * Sizes the two cells of a product row once their width is known. ProductListAdapter registers
 * this listener on the first container's view tree when it inflates a row. On the first pre-draw
 * pass it records the measured width in the adapter and gives both containers a height equal to
 * that width, but never below 145 dp.
 */
package app.favorites;

import android.util.TypedValue;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

class ItemHeightListener implements ViewTreeObserver.OnPreDrawListener{
    final ProductListAdapter adapter;
    private final RelativeLayout layout1;
    private final RelativeLayout layout2;

    ItemHeightListener(ProductListAdapter adapter,RelativeLayout layout1,RelativeLayout layout2){
        this.adapter = adapter;
        this.layout1 = layout1;
        this.layout2 = layout2;
    }


    @Override
    public boolean onPreDraw() {
        // Removing itself first makes the work run once per inflated row; otherwise it would run
        // before every draw of that row.
        layout1.getViewTreeObserver().removeOnPreDrawListener(this);
        adapter.measuredWidth = layout1.getMeasuredWidth();
        // Adding 0.5f to an int and truncating gives the same int back (360 + 0.5 becomes 360), so
        // itemWidthPx equals measuredWidth. Both are adapter fields shared by every row.
        adapter.itemWidthPx = (int) (adapter.measuredWidth + 0.5f);
        int minHeightPx = Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, (float) 145, adapter.context.getResources()
                        .getDisplayMetrics())); // convert get 145 dp to pixel
        // get relative layout
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) layout1
                .getLayoutParams();
        // Height is the larger of width and minimum. At density 2, 145 dp is 290 px, so a cell 250
        // px wide becomes 290 px tall, and one 400 px wide becomes 400 px tall.
        if (adapter.itemWidthPx < minHeightPx) {
            lp.height = minHeightPx;
        } else {
            lp.height = adapter.itemWidthPx;
        }
        layout1.setLayoutParams(lp);
        // get relative layout
        RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) layout2
                .getLayoutParams();
        // The second container's height comes from the first container's width, so both cells in a
        // row match.
        if (adapter.itemWidthPx < minHeightPx) {
            lp2.height = minHeightPx;
        } else {
            lp2.height = adapter.itemWidthPx;
        }
        layout2.setLayoutParams(lp2);
        // Returning true lets this drawing pass continue instead of cancelling it.
        return true;
    }
}

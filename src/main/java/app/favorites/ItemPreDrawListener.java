/*
 * Measures the adapter's measureImage once per registration: it removes itself first, then stores
 * the width as slideOffset. A width of 120 gives 120.5, cast back to 120, and returning true lets
 * the draw go on.
 */
package app.favorites;

import android.view.ViewTreeObserver;

class ItemPreDrawListener implements ViewTreeObserver.OnPreDrawListener
{
	final CollectionAdapter adapter;

	ItemPreDrawListener(CollectionAdapter adapter)
	{
		this.adapter = adapter;
	}

	public boolean onPreDraw()
	{
		// remove observer
		adapter.measureImage.getViewTreeObserver().removeOnPreDrawListener(this);
		adapter.measuredWidth = adapter.measureImage.getMeasuredWidth();
		adapter.slideOffset = (int) (adapter.measuredWidth + 0.5f);
		return true;
	}
}

/*
 * Handles a tap on a row's delete image: it slides the adapter's shared delete image and content
 * area from +slideOffset to -slideOffset and clears this row's open state. It sends no delete
 * request.
 */
package app.favorites;

import android.view.View;
import android.widget.ImageView;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.mx.talbetia.lord.ui.view.ViewAnimator;

class SwipeDeleteListener implements View.OnClickListener
{
	final CollectionAdapter adapter;
	private final ImageView image;
	private final int position;

	SwipeDeleteListener(final CollectionAdapter adapter, final ImageView image, final int position)
	{
		this.adapter = adapter;
		this.image = image;
		this.position = position;
	}

	@Override
	public void onClick(View v)
	{
		ViewAnimator.playPressAnimation(image, 0.9f);
		AnimatorSet animSet = new AnimatorSet();
		// The animated views belong to the row last toggled through FavoriteToggleListener; with
		// slideOffset 120 they move from 120 to -120.
		animSet.playTogether(
				ObjectAnimator.ofFloat(adapter.deleteImage, "translationX", adapter.slideOffset, -adapter.slideOffset),
				ObjectAnimator.ofFloat(adapter.contentArea, "translationX", adapter.slideOffset, -adapter.slideOffset));
		animSet.setDuration(300L).start();
		adapter.selectedItems.remove(String.valueOf(position));
	}
}

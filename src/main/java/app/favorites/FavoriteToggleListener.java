/*
 * Toggles whether one goods row is slid open. The first tap adds its position to selectedItems and
 * slides the delete image and content area right by slideOffset. The next tap removes the position
 * and slides them back.
 */
package app.favorites;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mx.store43720.R;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.mx.talbetia.lord.ui.view.ViewAnimator;

class FavoriteToggleListener implements View.OnClickListener
{
	final CollectionAdapter adapter;
	private final Button button;
	private final View itemView;
	private final int position;

	FavoriteToggleListener(final CollectionAdapter adapter, final Button button, final View itemView, final int position)
	{
		this.adapter = adapter;
		this.button = button;
		this.itemView = itemView;
		this.position = position;
	}

	@Override
	public void onClick(View v)
	{
		ViewAnimator.playPressAnimation(button, 0.9f);
		// These lookups point the adapter's shared deleteImage and contentArea at this row, which
		// SwipeDeleteListener later animates.
		adapter.deleteImage = (ImageView) itemView.findViewById(R.id.delete_pic);
		adapter.contentArea = (RelativeLayout) itemView.findViewById(R.id.content_area);
		if (!adapter.selectedItems.contains(String.valueOf(position)))
		{
			adapter.selectedItems.add(String.valueOf(position));
			
			AnimatorSet animSet = new AnimatorSet();
			// With slideOffset 120 this moves from 0 to 120 over 300 ms; while slideOffset is
			// still 0 nothing moves.
			animSet.playTogether(
					ObjectAnimator.ofFloat(adapter.deleteImage, "translationX", 0, adapter.slideOffset),
					ObjectAnimator.ofFloat(adapter.contentArea, "translationX", 0, adapter.slideOffset));
			animSet.setDuration(300L).start();
		} else
		{
			adapter.selectedItems.remove(String.valueOf(position));
			AnimatorSet animSet = new AnimatorSet();
			// Reverse of the opening slide, for example from 120 back to 0.
			animSet.playTogether(
					ObjectAnimator.ofFloat(adapter.deleteImage, "translationX", adapter.slideOffset, 0),
					ObjectAnimator.ofFloat(adapter.contentArea, "translationX", adapter.slideOffset, 0));
			animSet.setDuration(300L).start();
		}
	}
}

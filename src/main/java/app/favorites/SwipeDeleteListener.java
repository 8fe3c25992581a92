package app.favorites;

import android.view.View;
import android.widget.ImageView;

import dd.d_2;
import dd.m_2;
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
		ViewAnimator.scaleView(image, 0.9f);
		d_2 animSet = new d_2();
		animSet.a(
				m_2.a(adapter.deleteImage, "translationX", adapter.slideOffset, -adapter.slideOffset),
				m_2.a(adapter.contentArea, "translationX", adapter.slideOffset, -adapter.slideOffset));
		animSet.c(300L).a();
		adapter.selectedItems.remove(String.valueOf(position));
	}
}

package app.favorites;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mx.store43720.R;

import dd.d_2;
import dd.m_2;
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
		ViewAnimator.scaleView(button, 0.9f);
		adapter.deleteImage = (ImageView) itemView.findViewById(R.id.delete_pic);
		adapter.contentArea = (RelativeLayout) itemView.findViewById(R.id.content_area);
		if (!adapter.selectedItems.contains(String.valueOf(position)))
		{
			adapter.selectedItems.add(String.valueOf(position));
			
			d_2 animSet = new d_2();
			animSet.a(
					m_2.a(adapter.deleteImage, "translationX", 0, adapter.slideOffset),
					m_2.a(adapter.contentArea, "translationX", 0, adapter.slideOffset));
			animSet.c(300L).a();
		} else
		{
			adapter.selectedItems.remove(String.valueOf(position));
			d_2 animSet = new d_2();
			animSet.a(
					m_2.a(adapter.deleteImage, "translationX", adapter.slideOffset, 0),
					m_2.a(adapter.contentArea, "translationX", adapter.slideOffset, 0));
			animSet.c(300L).a();
		}
	}
}

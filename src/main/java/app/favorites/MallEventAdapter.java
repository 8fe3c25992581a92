/*
 * Feeds a ListView with mall event rows, each with a title, a time, a banner picture and a row of
 * up to three goods thumbnails. getView recycles views through MallEventViewHolder and passes text
 * through HtmlUtil.toPlainText. It loads every image with ViewAnimator.loadImage. Each bind also
 * attaches a HomeShopClickListener for the row's position.
 */
package app.favorites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mx.store43720.R;

import java.util.ArrayList;

import com.google.gson.internal.LinkedTreeMap;
import com.mx.talbetia.lord.common.util.HtmlUtil;
import com.mx.talbetia.lord.ui.view.ViewAnimator;

public class MallEventAdapter extends BaseAdapter
{
	Context context;
	/**
	 * Parsed event maps, read by the keys title, addtime, pic and good.
	 */
	ArrayList<LinkedTreeMap<String, Object>> items;
	private LayoutInflater inflater = null;

	public MallEventAdapter(Context context, ArrayList<LinkedTreeMap<String, Object>> items)
	{
		this.context = context;
		this.items = items;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount()
	{
		// A null list shows no rows.
		return items != null ? items.size() : 0;
	}

	public Object getItem(int position)
	{
		return items.get(position);
	}

	public long getItemId(int position)
	{
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent)
	{
		View view;
		MallEventViewHolder holder;
		// Views are inflated only when none can be recycled; a recycled view carries its holder in
		// its tag.
		if (convertView == null)
		{
			holder = new MallEventViewHolder();
			view = inflater.inflate(R.layout.my_malleventlist_item, null);

			holder.onClickLayout = (RelativeLayout) view.findViewById(R.id.onclick);
			holder.goodsRow = (RelativeLayout) view.findViewById(R.id.lay2);

			holder.titleView = (TextView) view.findViewById(R.id.event_title);
			holder.timeView = (TextView) view.findViewById(R.id.event_time);

			holder.eventImage = (ImageView) view.findViewById(R.id.event_image);

			holder.goodsImage1 = (ImageView) view.findViewById(R.id.goods_image);
			holder.goodsImage2 = (ImageView) view.findViewById(R.id.goods_image2);
			holder.goodsImage3 = (ImageView) view.findViewById(R.id.goods_image3);

			view.setTag(holder);
		} else
		{
			view = convertView;
			holder = (MallEventViewHolder) view.getTag();
		}

		// bind title
		if (items != null && items.size() != 0)
		{
			if (items.get(position).get("title") != null
					&& items.get(position).get("title").toString().length() != 0)
			{
				// Three tabs are appended after the title. A missing or empty title clears the
				// view, so a recycled row shows no earlier title.
				String event_title = HtmlUtil.toPlainText(items.get(position).get("title").toString());
				holder.titleView.setText(event_title + "\t\t\t");
			} else
			{
				holder.titleView.setText("");
			}
		}

		// bind time
		if (items != null && items.size() != 0)
		{
			// A missing or empty addtime sets blank text.
			if (items.get(position).get("addtime") != null
					&& items.get(position).get("addtime").toString().length() != 0)
			{
				holder.timeView.setText(HtmlUtil.toPlainText(items.get(position).get(
						"addtime").toString()));
			} else
			{
				holder.timeView.setText("");
			}
		}

		// bind photo
		String picPath = "";
		// Without a pic the empty path is still loaded into the banner.
		if (items != null && items.size() != 0 && items.get(position).get("pic") != null
				&& items.get(position).get("pic").toString().length() != 0)
		{
			picPath = items.get(position).get("pic").toString();
		}
		ViewAnimator.loadImage(picPath, holder.eventImage, ImageView.ScaleType.CENTER_CROP);

		// bind good images, grid 3x1
		ArrayList<LinkedTreeMap<String, Object>> goods = null;
		// good is cast unchecked to a list of maps; without it the goods row is hidden.
		if (items != null && items.size() != 0 && items.get(position).get("good") != null
				&& items.get(position).get("good").toString().length() != 0)
		{
			goods = (ArrayList<LinkedTreeMap<String, Object>>) items.get(position).get("good");
		}

		if (goods == null || goods.size() == 0 || goods.equals(""))
		{
			holder.goodsRow.setVisibility(View.GONE);
		} else
		{
			holder.goodsRow.setVisibility(View.VISIBLE);
			// All three thumbnails are first loaded with an empty path, so slots without a picture
			// keep no image from a recycled row.
			String photo = "";
			ViewAnimator.loadImage(photo, holder.goodsImage1, ImageView.ScaleType.CENTER_CROP);
			ViewAnimator.loadImage(photo, holder.goodsImage2, ImageView.ScaleType.CENTER_CROP);
			ViewAnimator.loadImage(photo, holder.goodsImage3, ImageView.ScaleType.CENTER_CROP);
			// Stops at index 3 and skips entries without a picture, leaving that slot at the empty
			// load. Goods a (picture), b (none), c (picture) and d fill slot one with a and slot
			// three with c, leave slot two empty and ignore d.
			for (int i = 0; i < goods.size(); i++)
			{
				// default is 3 col
				if (i == 3)
				{
					break;
				}

				if (goods.get(i).get("picture") != null
						&& !goods.get(i).get("picture").equals("")
						&& goods.get(i).get("picture").toString().length() != 0)
				{
					photo = goods.get(i).get("picture").toString();
				} else
				{
					continue;
				}

				if (i == 0)
					ViewAnimator.loadImage(photo, holder.goodsImage1,
							ImageView.ScaleType.CENTER_CROP);
				else if (i == 1)
					ViewAnimator.loadImage(photo, holder.goodsImage2,
							ImageView.ScaleType.CENTER_CROP);
				else if (i == 2)
					ViewAnimator.loadImage(photo, holder.goodsImage3,
							ImageView.ScaleType.CENTER_CROP);
			}
		}

		RelativeLayout onClickView = holder.onClickLayout;
		// The listener captures the current position, so it is rebuilt on every bind.
		onClickView.setOnClickListener(new HomeShopClickListener(this, onClickView, position));

		return view;
	}

	/**
	 * Caches the row's views so a recycled row skips findViewById.
	 */
	public static class MallEventViewHolder
	{
		public RelativeLayout goodsRow, onClickLayout;
		public TextView titleView, timeView;
		public ImageView eventImage, goodsImage1, goodsImage2, goodsImage3;
	}
}

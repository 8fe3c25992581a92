/*
 * Feeds a ListView with favorite rows in one of two shapes chosen by listType. "1" shows goods
 * with name, price, picture, a slide-out delete control and add-to-cart. "2" shows stores with
 * logo, name, a discount badge and up to three goods thumbnails. getView binds each row and
 * attaches new click listeners that capture its position and reach back into this adapter's
 * package-visible fields. The slide controls share state here: slideOffset comes from
 * ItemPreDrawListener, deleteImage and contentArea from FavoriteToggleListener, and selectedItems
 * lists open rows.
 */
package app.favorites;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mx.store43720.R;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.internal.LinkedTreeMap;
import app.config.AppState;
import app.config.Constants;
import collection.DeleteCollectionTask;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.mx.talbetia.lord.common.util.HtmlUtil;
import com.mx.talbetia.lord.common.util.RequestEncoder;
import com.mx.talbetia.lord.ui.view.ViewAnimator;

public class CollectionAdapter extends BaseAdapter
{
	Context context;
	String listType;
	/**
	 * Parsed rows, read by keys such as name, price, dprice, picture, gid, uid, pic, app_name,
	 * discount and threegood.
	 */
	ArrayList<LinkedTreeMap<String, Object>> items;
	private LayoutInflater inflater = null;
	/**
	 * deleteImage is the delete image of the row last toggled by FavoriteToggleListener, which
	 * SwipeDeleteListener animates. measureImage is the delete image of the row bound most
	 * recently, which ItemPreDrawListener measures.
	 */
	ImageView deleteImage, measureImage;
	RelativeLayout contentArea;
	/**
	 * AddToCartListener sets this from the item's price check on each click.
	 */
	boolean canAddToCart = true;
	/**
	 * slideOffset is how far a row slides to reveal its delete control, taken from the delete
	 * image's measured width. It stays 0 until a pre-draw pass has run.
	 */
	int slideOffset, measuredWidth;
	/**
	 * Positions of goods rows currently slid open, kept as strings such as "4".
	 */
	ArrayList<String> selectedItems = new ArrayList<String>();

	public CollectionAdapter(Context context, ArrayList<LinkedTreeMap<String, Object>> items,
			String listType)
	{
		this.context = context;
		this.items = items;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.listType = listType;
	}

	public int getCount()
	{
		return items != null ? items.size() : 0;
	}

	public Object getItem(int position)
	{
		return items.get(position);
	}

	public long getItemId(int position)
	{
		// Row ids are just positions, so they shift after an item is removed.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent)
	{
		View view = null;
		CollectionViewHolder holder;

		// A view is inflated and given a holder only when nothing can be recycled. A recycled view
		// reuses the holder in its tag, which fits as long as listType is unchanged.
		if (convertView == null)
		{
			holder = new CollectionViewHolder();
			if (listType.equals("1"))
			{
				view = inflater.inflate(R.layout.my_collection_listview_item, null);

				holder.clickLayout = (RelativeLayout) view.findViewById(R.id.click_lay);
				holder.contentArea = (RelativeLayout) view.findViewById(R.id.content_area);
				holder.nameView = (TextView) view.findViewById(R.id.name);
				holder.priceView = (TextView) view.findViewById(R.id.price);
				holder.originalPriceView = (TextView) view.findViewById(R.id.price2);
				holder.deleteButton = (Button) view.findViewById(R.id.delete_btn);
				holder.addButton = (Button) view.findViewById(R.id.add_btn);
				holder.deletePicView = (ImageView) view.findViewById(R.id.delete_pic);
				holder.picDelete = (ImageView) view.findViewById(R.id.pic_delete);
				holder.goodsImage = (ImageView) view.findViewById(R.id.goods_image);
			} else if (listType.equals("2"))
			{
				view = inflater.inflate(R.layout.my_storecollection_listview_item, null);

				holder.brandLayout = (RelativeLayout) view
						.findViewById(R.id.mall_brand_item_lay);
				holder.brandMore = (TextView) view.findViewById(R.id.mall_brand_more_dynamic);
				holder.brandLogo = (ImageView) view.findViewById(R.id.mall_brand_item_log);
				holder.brandName = (TextView) view.findViewById(R.id.mall_brand_item_name);
				holder.brandMessage = (TextView) view.findViewById(R.id.mall_brand_item_message_log);
				holder.brandGoods1 = (ImageView) view.findViewById(R.id.mall_brand_item_goods_log);
				holder.brandGoods2 = (ImageView) view.findViewById(R.id.mall_brand_item_goods_log2);
				holder.brandGoods3 = (ImageView) view.findViewById(R.id.mall_brand_item_goods_log3);
			}
			view.setTag(holder);
		} else
		{
			view = convertView;
			holder = (CollectionViewHolder) view.getTag();
		}

		if (listType.equals("1"))
		{
			// bind name data
			if (items != null && items.size() != 0)
			{
				if (items.get(position).get("name") != null
						&& !items.get(position).get("name").equals(""))
				{
					holder.nameView.setText(HtmlUtil.toPlainText(items.get(position).get(
							"name").toString()));
				}
			}

			holder.priceView.setVisibility(View.GONE);
			holder.originalPriceView.setVisibility(View.GONE);
			// fetch displayed area
			measureImage = (ImageView) view.findViewById(R.id.delete_pic);
			// Each bind registers a one-shot pre-draw listener, so slideOffset follows the delete
			// image's width once the row is laid out.
			measureImage.getViewTreeObserver().addOnPreDrawListener(new ItemPreDrawListener(this));

			// Rebinding closes the row: its position leaves selectedItems, and the 0-to-0
			// animation puts the delete image and content back at no translation. A recycled view
			// therefore drops the slide of an earlier row.
			selectedItems.remove(String.valueOf(position));
			AnimatorSet animSet = new AnimatorSet();
			animSet.playTogether(ObjectAnimator.ofFloat(holder.deletePicView, "translationX", 0, 0),
					ObjectAnimator.ofFloat(holder.contentArea, "translationX", 0, 0));
			animSet.setDuration(300L).start();

			// bind price data
			if (items != null
					&& items.size() != 0
					&& items.get(position).get("dprice") != null
					&& items.get(position).get("dprice").toString().length() != 0
					&& Float.parseFloat(items.get(position).get("dprice").toString()) != 0)
			{
				holder.priceView.setText(context.getResources().getString(R.string.currency_symbol)
						+ items.get(position).get("dprice").toString());
				holder.originalPriceView.setText(context.getResources().getString(
						R.string.currency_symbol)
						+ items.get(position).get("price").toString());
				holder.originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
				holder.priceView.setVisibility(View.VISIBLE);
				holder.originalPriceView.setVisibility(View.VISIBLE);
			} else
			{
				holder.originalPriceView.setVisibility(View.GONE);

				if (items != null
						&& items.get(position).get("price") != null
						&& items.get(position).get("price").toString().length() != 0
						&& Float.parseFloat(items.get(position).get("price").toString()) != 0)
				{
					holder.priceView.setText(context.getResources().getString(
							R.string.currency_symbol)
							+ items.get(position).get("price").toString());
					holder.priceView.setVisibility(View.VISIBLE);
				} else
				{
					holder.priceView.setText("");
					holder.priceView.setVisibility(View.GONE);
				}
			}

			// bind photo data
			String picPath = "";
			if (items != null && items.size() != 0 && items.get(position).get("picture") != null
					&& items.get(position).get("picture").toString().length() != 0)
			{
				picPath = items.get(position).get("picture").toString();
			}
			ViewAnimator.loadImage(picPath, holder.goodsImage, ImageView.ScaleType.CENTER_CROP);

			// Listeners are rebuilt on every bind so each holds the position this view shows now.
			RelativeLayout clickView = holder.clickLayout;
			clickView.setOnClickListener(new CollectionGoodsClickListener(this, clickView, position));
			Button deleteView = holder.deleteButton;
			deleteView.setOnClickListener(new FavoriteToggleListener(this, deleteView, view,
					position));
			ImageView deleteImageView = holder.deletePicView;
			deleteImageView.setOnClickListener(new SwipeDeleteListener(this, deleteImageView,
					position));
			ImageView picDeleteView = holder.picDelete;
			picDeleteView.setOnClickListener(new DeleteClickListener(this, picDeleteView, position));
			Button addView = holder.addButton;
			addView.setOnClickListener(new AddToCartListener(this, addView, position));
		} else if (listType.equals("2"))
		{
			// Thumbnails start INVISIBLE, keeping their space, and only slots with a goods entry
			// are shown. A recycled row therefore loses thumbnails from an earlier store.
			holder.brandGoods1.setVisibility(View.INVISIBLE);
			holder.brandGoods2.setVisibility(View.INVISIBLE);
			holder.brandGoods3.setVisibility(View.INVISIBLE);

			// bind logo data
			if (items != null && items.size() != 0)
			{
				if (items.get(position).get("pic") != null
						&& !items.get(position).get("pic").equals(""))
				{
					ViewAnimator.loadImage(items.get(position).get("pic").toString(),
							holder.brandLogo, ImageView.ScaleType.FIT_CENTER);
				}
			}
			// bind brand name data
			if (items != null && items.size() != 0)
			{
				if (items.get(position).get("app_name") != null
						&& !items.get(position).get("app_name").equals(""))
				{
					holder.brandName.setText(items.get(position).get("app_name").toString());
				}
			}

			// bind brand message
			if (items != null
					&& items.size() != 0
					&& items.get(position).get("discount") != null
					&& !items.get(position).get("discount").equals("")
					&& items.get(position).get("discount").toString().length() != 0
					&& !items.get(position).get("discount").toString().equals("0"))
			{
				// A discount that is present, non-empty and not "0", such as "15", gets the pink
				// preferential badge. "0" or a missing value uses the theme color and the
				// on_the_new text.
				holder.brandMessage.setBackgroundColor(0xffe458b3);
				holder.brandMessage.setText(context.getResources().getString(R.string.preferential));
			} else
			{
				holder.brandMessage.setBackgroundColor(context.getResources().getColor(
						R.color.title_background_color4));
				holder.brandMessage.setText(context.getResources().getString(R.string.on_the_new));
			}

			if (items != null && items.size() != 0)
			{
				if (items.get(position).get("threegood") != null
						&& !items.get(position).get("threegood").equals(""))
				{
					// threegood is cast unchecked to a list of maps. The loop stops at index 3, so
					// five goods fill three slots and two goods leave the third invisible.
					ArrayList<LinkedTreeMap<String, Object>> goods = (ArrayList<LinkedTreeMap<String, Object>>) items.get(position).get("threegood");
					if (goods != null && goods.size() != 0)
					{
						for (int i = 0; i < goods.size(); i++)
						{
							if (i == 3)
							{
								break;
							}
							if (i == 0)
							{
								holder.brandGoods1.setVisibility(View.VISIBLE);
								bindThumbnail(goods, 0, holder.brandGoods1);

							} else if (i == 1)
							{
								holder.brandGoods2.setVisibility(View.VISIBLE);
								bindThumbnail(goods, 1, holder.brandGoods2);

							} else if (i == 2)
							{
								holder.brandGoods3.setVisibility(View.VISIBLE);
								bindThumbnail(goods, 2, holder.brandGoods3);
							}
						}
					}
				}
			}
			// The store row and its more text both open the same store page.
			RelativeLayout clickView2 = holder.brandLayout;
			clickView2.setOnClickListener(new StoreClickListener(this, clickView2, position));
			TextView storeView = holder.brandMore;
			storeView.setOnClickListener(new StoreTextClickListener(this, storeView, position));
		}
		return view;
	}

	/**
	 * Sends a FAVDEL request with the mall id, session token, favorite type and object id.
	 * DeleteCallback removes the row at position only on success. The progress layout is looked up
	 * in AppState.currentActivity, not in context.
	 */
	public void removeFavorite(final String type, final String oid, final int position)
	{
		HashMap<String, String> para = new HashMap<String, String>();
		para.put("mid", Constants.mallId);
		para.put("token", AppState.session.get("token"));
		para.put("type", type);
		para.put("oid", oid);
		HashMap<String, Object> deleteMap = new HashMap<String, Object>();
		deleteMap.put("request", "FAVDEL");
		deleteMap.put("param", para);

		String paramStr = RequestEncoder.encode(deleteMap);
		DeleteCollectionTask updateTask = new DeleteCollectionTask("", context, (ViewGroup) AppState.currentActivity
				.findViewById(R.id.colleciton_layout), paramStr);
		updateTask.execute(new DeleteCallback(this, position));
	}

	/**
	 * Holds views for both row shapes, but only the group for the active listType is filled and
	 * the rest stay null.
	 */
	public static class CollectionViewHolder
	{
		// public RelativeLayout declaration
		public RelativeLayout clickLayout, contentArea, brandLayout;

		// public TextView declaration
		public TextView nameView, priceView, originalPriceView, brandName, brandMore,
				brandMessage;

		// public Button declaration
		public Button deleteButton, addButton;

		// public ImageView declaration
		public ImageView goodsImage, deletePicView, picDelete, brandLogo, brandGoods1, brandGoods2,
				brandGoods3;
	}

	/**
	 * Loads one store thumbnail from the goods entry at position and attaches a
	 * StoreGoodsClickListener for it. A null or empty entry gets neither, and an entry without a
	 * picture still gets the listener.
	 */
	public void bindThumbnail(ArrayList<LinkedTreeMap<String, Object>> mValues, int position,
			ImageView view)
	{
		if (mValues != null && mValues.get(position) != null && mValues.get(position).size() != 0)
		{
			if (mValues.get(position).get("picture") != null
					&& mValues.get(position).get("picture").toString().length() != 0
					&& !mValues.get(position).get("picture").toString().equals(""))
			{
				ViewAnimator.loadImage(mValues.get(position).get("picture").toString(), view,
						ImageView.ScaleType.CENTER_CROP);
			}
			view.setOnClickListener(new StoreGoodsClickListener(this, view, mValues, position));
		}
	}
}

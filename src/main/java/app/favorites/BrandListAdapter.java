/*
 * Binds brand entries, parsed into Gson maps, to rows of the mall_brand_item layout, skipping the
 * first six entries: getCount reports six fewer rows and getView reads entry position + 6. Each
 * row shows a logo, a name and a label chosen by the "discount" field. It also shows up to two or
 * three goods thumbnails from the entry's "threegood" list, each filled by loadItemImage. Row and
 * "more" taps go to the store listeners, and thumbnail taps go to BrandGoodsClickListener; all of
 * them hold this adapter for its context and list.
 */
package app.favorites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.internal.LinkedTreeMap;

import com.mx.talbetia.lord.ui.view.ViewAnimator;
import com.mx.store43720.R;

import java.util.ArrayList;

public class BrandListAdapter extends BaseAdapter {
    /**
     * Package-visible so the click listeners can start activities and pass the list on to
     * navigation.
     */
    Context context;
    ArrayList<LinkedTreeMap<String, Object>> items;
    private LayoutInflater inflater = null;

    public BrandListAdapter(Context context, ArrayList<LinkedTreeMap<String, Object>> items) {
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Shows goods j in goodsImage. A null list, null entry or empty map gives the no_picture
     * drawable. Otherwise a non-empty "picture" is loaded with center crop, or the placeholder is
     * shown, and a non-empty "id" also attaches the details click listener. Callers only pass j
     * below the list size.
     */
    public void loadItemImage(ArrayList<LinkedTreeMap<String, Object>> goods, int j, ImageView goodsImage) {
        if (goods == null || goods.get(j) == null || goods.get(j).size() == 0) {
            goodsImage.setImageDrawable(context.getResources().getDrawable(R.drawable.no_picture));
        } else {
            if (goods.get(j).get("picture") != null && !goods.get(j).get("picture").equals("") && goods.get(j).get("picture").toString().length() != 0) {
                ViewAnimator.loadImage(goods.get(j).get("picture").toString(), goodsImage, ImageView.ScaleType.CENTER_CROP);
            } else {
                goodsImage.setImageDrawable(context.getResources().getDrawable(R.drawable.no_picture));
            }
            if (goods.get(j).get("id") != null && !goods.get(j).get("id").equals("") && goods.get(j).get("id").toString().length() != 0) {
                goodsImage.setOnClickListener(new BrandGoodsClickListener(this, goodsImage, goods, j));
            }
        }
    }

    public int getCount() {
        // Rows exclude the first six entries: with 10 entries the list shows 4 rows, and with six
        // or fewer, or a null list, it shows none, so getView never reads an index below 6.
        return items != null && items.size() >= 6 ? items.size() - 6 : 0;
    }

    public Object getItem(int index) {
        return items.get(index);
    }

    public long getItemId(int id) {
        return id;
    }

    public View getView(int position, View view, ViewGroup viewGroup) {
        BrandViewHolder holder;
        // Child views are looked up only for a newly inflated row; a recycled view gives back its
        // holder from the tag.
        if (view == null) {
            holder = new BrandViewHolder();
            view = inflater.inflate(R.layout.mall_brand_item, null);
            holder.brandLayout = (RelativeLayout) view.findViewById(R.id.mall_brand_item_lay);
            holder.moreText = (TextView) view.findViewById(R.id.mall_brand_more_dynamic);
            holder.brandLogo = (ImageView) view.findViewById(R.id.mall_brand_item_log);
            holder.brandName = (TextView) view.findViewById(R.id.mall_brand_item_name);
            holder.messageLog = (TextView) view.findViewById(R.id.mall_brand_item_message_log);
            holder.picLayout = (LinearLayout) view.findViewById(R.id.brand_item_pic);
            holder.picLayout2 = (LinearLayout) view.findViewById(R.id.brand_item_pic2);
            holder.goodsImage1 = (ImageView) view.findViewById(R.id.mall_brand_item_goods_log);
            holder.goodsImage2 = (ImageView) view.findViewById(R.id.mall_brand_item_goods_log2);
            holder.goodsImage3 = (ImageView) view.findViewById(R.id.mall_brand_item_goods_log3);
            holder.goodsImage4 = (ImageView) view.findViewById(R.id.mall_brand_item_goods_log4);
            holder.goodsImage5 = (ImageView) view.findViewById(R.id.mall_brand_item_goods_log5);
            view.setTag(holder);
        } else {
            holder = (BrandViewHolder) view.getTag();
        }
        // The first six entries are shown elsewhere, so rows start at index 6
        int i = position + 6;
        // Every visibility is reset before binding, because a recycled row keeps the state of the
        // entry it showed last.
        holder.picLayout.setVisibility(View.VISIBLE);
        holder.picLayout2.setVisibility(View.GONE);
        holder.goodsImage1.setVisibility(View.INVISIBLE);
        holder.goodsImage2.setVisibility(View.INVISIBLE);
        holder.goodsImage3.setVisibility(View.INVISIBLE);
        holder.goodsImage4.setVisibility(View.INVISIBLE);
        holder.goodsImage5.setVisibility(View.INVISIBLE);
        // Logo and name are set only when present; otherwise the view is left as it was.
        if (items != null && items.size() != 0 && items.get(i).get("pic") != null && !items.get(i).get("pic").equals("")) {
            ViewAnimator.loadImage(items.get(i).get("pic").toString(), holder.brandLogo, ImageView.ScaleType.FIT_CENTER);
        }
        if (items != null && items.size() != 0 && items.get(i).get("app_name") != null && !items.get(i).get("app_name").equals("")) {
            holder.brandName.setText(items.get(i).get("app_name").toString());
        }
        // Any discount other than missing, empty or "0" selects the offer layout, with the pink
        // label, the preferential text and the second picture strip. For example, discount "0" or
        // "" falls to the else branch.
        if (items != null && items.size() != 0 && items.get(i).get("discount") != null && !items.get(i).get("discount").equals("") && items.get(i).get("discount").toString().length() != 0 && !items.get(i).get("discount").toString().equals("0")) {
            holder.messageLog.setBackgroundColor(0xffe458b3);
            holder.messageLog.setText(context.getResources().getString(R.string.preferential));
            holder.picLayout.setVisibility(View.GONE);
            holder.picLayout2.setVisibility(View.VISIBLE);
            if (items != null && items.size() != 0 && items.get(i).get("threegood") != null && !items.get(i).get("threegood").equals("")) {
                ArrayList<LinkedTreeMap<String, Object>> goods = (ArrayList<LinkedTreeMap<String, Object>>) items.get(i).get("threegood");
                if (goods != null && goods.size() != 0) {
                    // The offer strip has two slots, so only goods 0 and 1 are shown, in
                    // goodsImage4 and goodsImage5; a list of three still shows two.
                    for (int j = 0; j < goods.size(); j++) {
                        if (j == 2) break;
                        if (j == 0) {
                            holder.goodsImage4.setVisibility(View.VISIBLE);
                            loadItemImage(goods, j, holder.goodsImage4);
                        } else if (j == 1) {
                            holder.goodsImage5.setVisibility(View.VISIBLE);
                            loadItemImage(goods, j, holder.goodsImage5);
                        }
                    }
                }
            }
        } else {
            // Without a discount the row shows the on_the_new text in the theme color, with the
            // first strip.
            holder.messageLog.setBackgroundColor(context.getResources().getColor(R.color.title_background_color4));
            holder.messageLog.setText(context.getResources().getString(R.string.on_the_new));
            holder.picLayout.setVisibility(View.VISIBLE);
            holder.picLayout2.setVisibility(View.GONE);
            if (items != null && items.size() != 0 && items.get(i).get("threegood") != null && !items.get(i).get("threegood").equals("")) {
                ArrayList<LinkedTreeMap<String, Object>> goods = (ArrayList<LinkedTreeMap<String, Object>>) items.get(i).get("threegood");
                if (goods != null && goods.size() != 0) {
                    // Up to three goods fill goodsImage1 to goodsImage3. With one goods item only
                    // goodsImage1 becomes visible, and the other two stay invisible from the reset
                    // above.
                    for (int j = 0; j < goods.size(); j++) {
                        if (j == 3) break;
                        if (j == 0) {
                            holder.goodsImage1.setVisibility(View.VISIBLE);
                            loadItemImage(goods, j, holder.goodsImage1);
                        } else if (j == 1) {
                            holder.goodsImage2.setVisibility(View.VISIBLE);
                            loadItemImage(goods, j, holder.goodsImage2);
                        } else if (j == 2) {
                            holder.goodsImage3.setVisibility(View.VISIBLE);
                            loadItemImage(goods, j, holder.goodsImage3);
                        }
                    }
                }
            }
        }
        // The listeners receive i, the index into items, not the row position. They are rebuilt on
        // each bind so that a recycled view points at its current entry.
        holder.brandLayout.setOnClickListener(new BrandLayoutClickListener(this, holder.brandLayout, i));
        holder.moreText.setOnClickListener(new BrandMoreClickListener(this, holder.moreText, i));
        return view;
    }

    /**
     * Holds a row's child views so findViewById runs once per inflated view.
     */
    public static class BrandViewHolder {
        public RelativeLayout brandLayout;
        public TextView moreText, brandName, messageLog;
        public ImageView brandLogo, goodsImage1, goodsImage2, goodsImage3, goodsImage4, goodsImage5;
        public LinearLayout picLayout, picLayout2;
    }
}

/*
 * Lists collected stores with one row per store map. Each row shows a logo, a name, a badge chosen
 * by the discount field, and up to three goods thumbnails taken from the store's "threegood" list.
 * Rows are recycled through StoreViewHolder. loadGoodsImage loads one thumbnail and attaches a
 * GoodsImageClickListener for that goods item. The row container gets a
 * StoreCollectionClickListener and the more button a StoreMoreClickListener, each built with this
 * adapter and the row index, and both read items and context back from it.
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

import com.google.gson.internal.LinkedTreeMap;
import com.mx.store43720.R;
import com.mx.talbetia.lord.ui.view.ViewAnimator;

import java.util.ArrayList;

//Customized adapter
public class StoreCollectionAdapter extends BaseAdapter {
    /**
     * Package-visible so the click listeners can read the list. Each map carries pic, app_name,
     * discount and threegood, where threegood is a list of goods maps with "picture" and "gid".
     */
    ArrayList<LinkedTreeMap<String, Object>> items;
    Context context;
    private LayoutInflater inflater = null;

    //必须提供context对象用来获取系统对象
    public StoreCollectionAdapter(Context context, ArrayList<LinkedTreeMap<String, Object>> items) {
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    //where to show the img
    public void loadGoodsImage(final ArrayList<LinkedTreeMap<String, Object>> list,
                               final int _id, final ImageView img) {
        // When the list or the entry is null or empty, the method returns before attaching a
        // listener, so the image keeps any listener it had from an earlier row.
        if(list==null||list.get(_id)==null||list.get(_id).size()==0){
            return;
        }
        // Without a picture no load starts, but the click listener below is still attached.
        if(list.get(_id).get("picture")!=null&&list.get(_id).get("picture").toString().length()!=0&&!list.get(_id).get("picture").toString().equals("")){
            String attrImageUrl = list.get(_id).get("picture").toString();
            ViewAnimator.loadImage(attrImageUrl, img,
                    ImageView.ScaleType.CENTER_CROP);
        }
        // go to the detail page
        img.setOnClickListener(new GoodsImageClickListener(this, img, list, _id)); // the last argument is present position
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        StoreViewHolder holder;
        // 如果Adapter使用ViewHolder模式来展示items,这种技术会明显提高平滑度
        if (view == null) {
            holder = new StoreViewHolder();
            // 使用定制的布局文件
            view = this.inflater.inflate(R.layout.my_storecollection_listview_item, null);
            holder.container = (RelativeLayout) view.findViewById(R.id.mall_brand_item_lay);
            // 更多按钮
            holder.moreButton = (TextView) view.findViewById(R.id.mall_brand_more_dynamic);
            holder.logo = (ImageView) view.findViewById(R.id.mall_brand_item_log);
            holder.name = (TextView) view.findViewById(R.id.mall_brand_item_name);
            holder.badge = (TextView) view.findViewById(R.id.mall_brand_item_message_log);
            // 缩略图1,2,3
            holder.goodsImage1 = (ImageView) view.findViewById(R.id.mall_brand_item_goods_log);
            holder.goodsImage2 = (ImageView) view.findViewById(R.id.mall_brand_item_goods_log2);
            holder.goodsImage3 = (ImageView) view.findViewById(R.id.mall_brand_item_goods_log3);
            view.setTag(holder);
        } else {
            holder = (StoreViewHolder) view.getTag();
        }

        // All three thumbnails start hidden on each bind and are shown only for the goods present,
        // so a recycled row never keeps extra thumbnails.
        holder.goodsImage1.setVisibility(View.INVISIBLE);
        holder.goodsImage2.setVisibility(View.INVISIBLE);
        holder.goodsImage3.setVisibility(View.INVISIBLE);
        if (items != null && items.size() != 0
                && items.get(i).get("pic") != null
                && !items.get(i).get("pic").equals("")) {
            ViewAnimator.loadImage(items.get(i).get("pic").toString(),
                    holder.logo, ImageView.ScaleType.FIT_CENTER);

        } else {
            // With no logo URL, an empty URL is still passed to the loader for the logo view.
            ViewAnimator.loadImage("", holder.logo, ImageView.ScaleType.FIT_CENTER);
        }
        if (items != null && items.size() != 0
                && items.get(i).get("app_name") != null
                && !items.get(i).get("app_name").equals("")) {
            holder.name.setText(items.get(i).get("app_name").toString());
        } else {
            holder.name.setText("");
        }
        // The badge shows R.string.preferential when discount is present and its text is not
        // exactly "0". Otherwise it shows R.string.on_the_new on the title color. A value whose
        // text is "0.0" is not equal to "0", so it still counts as a discount.
        if (items != null && items.size() != 0 && items.get(i).get("discount") != null
                && !items.get(i).get("discount").equals("")
                && items.get(i).get("discount").toString().length()!=0 && !items.get(i).get("discount").toString().equals("0")) {
            holder.badge.setBackgroundColor(0xffe458b3);
            holder.badge.setText(context.getResources().getString(R.string.preferential));
        } else {
            holder.badge.setBackgroundColor(context.getResources().getColor(R.color.title_background_color4));
            holder.badge.setText(context.getResources().getString(R.string.on_the_new));
        }
        if (items != null && items.size() != 0 && items.get(i).get("threegood") != null
                && !items.get(i).get("threegood").equals("")) {
            // The unchecked cast expects threegood to be a list; any other type throws
            // ClassCastException here.
            ArrayList<LinkedTreeMap<String, Object>> list = (ArrayList<LinkedTreeMap<String, Object>>) items.get(i).get("threegood");

            // load goods image
            // show the img
            if (list != null && list.size() != 0) {
                int len = list.size();
                // At most three goods are shown. With five goods the loop stops at j == 3; with
                // two it stops at the list's end and the third thumbnail stays hidden.
                for (int j = 0; j < len && j != 3; j = j + 1) {
                    if (j == 0) {
                        holder.goodsImage1.setVisibility(View.VISIBLE);
                        loadGoodsImage(list, j, holder.goodsImage1);
                    } else if (j == 1) {
                        holder.goodsImage2.setVisibility(View.VISIBLE);
                        loadGoodsImage(list, j, holder.goodsImage2);
                    } else if (j == 2) {
                        holder.goodsImage3.setVisibility(View.VISIBLE);
                        loadGoodsImage(list, j, holder.goodsImage3);
                    }
                }
            }
        }

        // 监听商铺名称--进入商铺
        RelativeLayout layout = holder.container;
        // Both listeners are rebuilt on each bind so they carry the current row index i.
        layout.setOnClickListener(new StoreCollectionClickListener(this, layout, i)); //作用于该RelativeLayout的效果

        // 更多按钮
        TextView textView = holder.moreButton;
        textView.setOnClickListener(new StoreMoreClickListener(this, textView, i)); //作用于 TextView的效果
        return view;
    }

    /**
     * Keeps the row's views after the first lookup. It is stored as the view tag so recycled rows
     * skip findViewById.
     */
    public static class StoreViewHolder {
        public ImageView logo;
        public TextView name;
        public RelativeLayout container;
        public TextView badge;
        public TextView moreButton;
        public ImageView goodsImage1;
        public ImageView goodsImage2;
        public ImageView goodsImage3;
    }

}

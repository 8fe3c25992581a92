/*
 * Fills a checkout review list with one inflated row per order item map. getView recycles rows
 * through OrderCheckViewHolder and hides the quantity buttons. It writes the name as plain text
 * and shows either a single price or a discounted price over a struck-through original. It then
 * shows the count and passes the picture URL to the application's shared image loader. Row clicks
 * go to OrderCheckClickListener and loading events go to OrderImageLoadListener, each built with
 * this adapter.
 */
package app.favorites;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.internal.LinkedTreeMap;
import com.mx.talbetia.lord.common.exception.MyApplication;
import com.mx.talbetia.lord.common.util.HtmlUtil;
import com.mx.store43720.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * adapter utilisant le view holder pour afficher les données
 */
public class OrderCheckAdapter extends BaseAdapter {
    /**
     * Each map is one order line read by the keys name, price, dprice, count and picture. Null is
     * treated as an empty list by getCount.
     */
    private ArrayList<LinkedTreeMap<String, String>> items;
    private Context context;
    private LayoutInflater inflater = null;
    /**
     * Reused across getView calls and reset to empty before each row, so a row without a picture
     * never gets the previous row's URL.
     */
    private String pictureUrl = "";
    /**
     * Two fixed decimals: 12.5 shows as 12.50 and 3 as 3.00.
     */
    private DecimalFormat priceFormat = new DecimalFormat("0.00");

    // necessaire pour obtenir le context système
    public OrderCheckAdapter(Context context, ArrayList<LinkedTreeMap<String, String>> items) {
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so the list never asks getView for a position.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, this has no null check and throws if items is null.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        OrderCheckViewHolder holder;
        // si la vue est manquant
        if (convertView == null) {
            holder = new OrderCheckViewHolder();
            // inflate la vue a partir de xml
            convertView = inflater.inflate(R.layout.my_order_check_item, null);
            holder.itemLayout = (RelativeLayout) convertView
                    .findViewById(R.id.list_view);
            holder.goodsImage = (ImageView) convertView
                    .findViewById(R.id.goods_image);
            holder.describe = (TextView) convertView
                    .findViewById(R.id.goods_describe);
            holder.priceOld = (TextView) convertView
                    .findViewById(R.id.goods_price_old);
            holder.price = (TextView) convertView
                    .findViewById(R.id.goods_price);
            holder.countView = (TextView) convertView
                    .findViewById(R.id.goods_num);
            holder.decreaseButton = (TextView) convertView
                    .findViewById(R.id.goods_decrease);
            holder.addButton = (TextView) convertView
                    .findViewById(R.id.goods_add);

            // Both price views start hidden and become visible only once a non-zero price is
            // found. The decrease and add buttons are hidden once here and never shown, so
            // recycled rows keep them hidden.
            holder.priceOld.setVisibility(View.INVISIBLE);
            holder.price.setVisibility(View.INVISIBLE);
            holder.decreaseButton.setVisibility(View.GONE);// gone ensures that
            // when the view is
            // invisible it doesn't
            // take any space
            holder.addButton.setVisibility(View.GONE);

            convertView.setTag(holder);
        } else {
            holder = (OrderCheckViewHolder) convertView.getTag();

        }
        // yet to implement
        holder.itemLayout.setOnClickListener(new OrderCheckClickListener(this));
        // The name is written only when present and non-empty. If it is missing, a recycled row
        // keeps the name of the item it showed before.
        if (items != null && items.get(position).get("name") != null
                && !items.get(position).get("name").equals("")
                && items.get(position).get("name").toString().length() != 0) {
            holder.describe.setText(HtmlUtil.toPlainText(items.get(position).get("name").toString()));// title
        }
        // Price must parse as a non-zero float; non-numeric text throws NumberFormatException
        // here. Without a price, the price views keep whatever text and visibility the recycled
        // row had.
        if (items != null && items.get(position).get("price") != null
                && !items.get(position).get("price").equals("")
                && items.get(position).get("price").toString().length() != 0
                && Float.parseFloat(items.get(position).get("price").toString()) != 0) {
            // Example: price 20 and dprice 15 show 15.00 as the price and 20.00 struck through. A
            // dprice of 0 or none falls to the else branch, which shows 20.00 alone.
            if (items != null
                    && items.get(position).get("dprice") != null
                    && !items.get(position).get("dprice").equals("")
                    && items.get(position).get("dprice").toString().length() != 0
                    && Float.parseFloat(items.get(position).get("dprice")
                    .toString()) != 0) {

                holder.price.setVisibility(View.VISIBLE);
                // display reduced price
                holder.price
                        .setText(context.getResources().getString(
                                R.string.currency_symbol)
                                + priceFormat.format(Float.parseFloat(items.get(
                                position).get("dprice").toString())));
                // also strike through the original price
                holder.priceOld.setVisibility(View.VISIBLE);
                holder.priceOld
                        .setText(context.getResources().getString(
                                R.string.currency_symbol)
                                + priceFormat.format(Float.parseFloat(items.get(
                                position).get("price").toString())));

                // setFlags replaces all other paint flags with strike-through alone, and the paint
                // stays that way on the recycled view.
                holder.priceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            } else { // means there is no dprice
                holder.price
                        .setText(context.getResources().getString(
                                R.string.currency_symbol)
                                + priceFormat.format(Float.parseFloat(items.get(
                                position).get("price").toString())));
                holder.price.setVisibility(View.VISIBLE);
                // Only visibility changes, so the hidden view keeps any text and strike-through
                // from an earlier use.
                holder.priceOld.setVisibility(View.INVISIBLE);
            }

        }
        // The count is shown as given; a missing count leaves the recycled row's previous value.
        if (items != null && items.get(position).get("count") != null
                && !items.get(position).get("count").equals("")
                && items.get(position).get("count").toString().length() != 0) {
            holder.countView.setText(items.get(position).get("count")
                    .toString());
        }
        pictureUrl = "";
        if (items != null && items.get(position).get("picture") != null
                && !items.get(position).get("picture").equals("")
                && items.get(position).get("picture").toString().length() != 0) {
            pictureUrl = items.get(position).get("picture").toString();
        }
        // The URL is passed even when empty, so every bound row makes a load request on its image
        // view.
        MyApplication.getInstance()
                .imageLoader.displayImage(pictureUrl, holder.goodsImage,
                MyApplication.getInstance().displayOptions, new OrderImageLoadListener(this));

        return convertView;

    }

    /**
     * Holds the row's views after the first findViewById lookups. It is stored as the row's tag so
     * recycled rows skip those lookups.
     */
    public static class OrderCheckViewHolder {
        public RelativeLayout itemLayout;
        public ImageView goodsImage;
        public TextView describe;
        public TextView priceOld;
        public TextView price;
        public TextView decreaseButton;
        public TextView addButton;
        public TextView countView;
    }

}

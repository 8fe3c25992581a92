/*
 * Binds orders, parsed into Gson maps, to rows of the my_order_listview_item layout. Each row
 * shows the order code and a status text derived from "mstatus", "type" and "paytype". It also
 * shows the store logo and name, the sum to two decimals, the time, and goods thumbnails rebuilt
 * in rows of three on every bind. Images go through the app-wide loader with ImageLoadListener,
 * and tapping the store name opens that store through StoreNameClickListener.
 */
package app.favorites;

import android.app.Activity;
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

import com.mx.talbetia.lord.common.exception.MyApplication;
import com.mx.store43720.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class OrderListAdapter extends BaseAdapter {
    Context context;
    ArrayList<LinkedTreeMap<String, Object>> items;
    private LayoutInflater inflater = null;
    /**
     * Holds the picture URL of the cell being filled. It is reset to "" before each cell, so a
     * goods entry without a picture does not reuse the previous cell's URL.
     */
    private String lastPicture = "";

    public OrderListAdapter(Context context, ArrayList<LinkedTreeMap<String, Object>> items) {
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Uses the single loader and display options held by MyApplication for both store logos and
     * goods thumbnails.
     */
    public void loadImage(String url, ImageView img) {
        MyApplication.getInstance().imageLoader.displayImage(url, img, MyApplication.getInstance().displayOptions, new ImageLoadListener(this));
    }

    public int getCount() {
        return items != null ? items.size() : 0;
    }

    public Object getItem(int index) {
        return items.get(index);
    }

    public long getItemId(int id) {
        return id;
    }

    /**
     * Maps "mstatus" to a view type: "1" or "2" gives 1, "0" or any other value gives 0, and a
     * missing status or an empty list gives 1. For example, "3" yields 0. Results must stay within
     * 0 and 1 to match getViewTypeCount.
     */
    @Override
    public int getItemViewType(int position) {
        int holderType;
        if (items == null || items.size() == 0 || (items != null && items.get(position).get("mstatus") == null)) {
            holderType = 1;
        } else {
            if ((items.get(position).get("mstatus").toString()).equals("0")) {
                holderType = 0;
            } else if ((items.get(position).get("mstatus").toString()).equals("1")) {
                holderType = 1;
            } else if ((items.get(position).get("mstatus").toString()).equals("2")) {
                holderType = 1;
            } else {
                holderType = 0;
            }
        }
        return holderType;
    }

    public View getView(int position, View view, ViewGroup viewGroup) {
        OrderViewHolder holder;
        if (view == null) {
            holder = new OrderViewHolder();
            view = inflater.inflate(R.layout.my_order_listview_item, null);
            holder.orderLayout = (RelativeLayout) view.findViewById(R.id.order_listview);
            holder.orderNum = (TextView) view.findViewById(R.id.order_num);
            holder.orderStatus = (TextView) view.findViewById(R.id.order_status);
            holder.storeName = (TextView) view.findViewById(R.id.store_name);
            holder.storeLogo = (ImageView) view.findViewById(R.id.store_log);
            holder.goodsLayout = (LinearLayout) view.findViewById(R.id.lay2);
            holder.price = (TextView) view.findViewById(R.id.price);
            holder.time = (TextView) view.findViewById(R.id.time);
            holder.toPay = (TextView) view.findViewById(R.id.to_pay);
            view.setTag(holder);
        } else {
            holder = (OrderViewHolder) view.getTag();
        }
        // The pay button starts hidden on every bind, so on a recycled row only the status checks
        // below can show it.
        holder.toPay.setVisibility(View.GONE);

        if (items != null && items.size() != 0 && items.get(position).get("order_code") != null && !items.get(position).get("order_code").equals("")) {
            holder.orderNum.setText(items.get(position).get("order_code").toString());
        }
        // "1" shows send_the_goods, "2" the_delivery_of, "0" become_invalid, and anything else
        // the_deal. For "1" or "2" with "type" "0", a "paytype" equal to the string "2" shows the
        // pay button. For "1" it also switches the text to waiting_for_payment.
        if (items != null && items.size() != 0 && items.get(position).get("mstatus") != null && !items.get(position).get("mstatus").equals("")) {
            if ((items.get(position).get("mstatus").toString()).equals("1")) {
                holder.orderStatus.setText(context.getResources().getString(R.string.send_the_goods));
                if (items.get(position).get("type") != null && (items.get(position).get("type").toString()).equals("0")) {
                    if (items.get(position).get("paytype") != null && items.get(position).get("paytype").equals("2")) {
                        holder.toPay.setVisibility(View.VISIBLE);
                        holder.orderStatus.setText(context.getResources().getString(R.string.waiting_for_payment));
                    } else {
                        holder.toPay.setVisibility(View.GONE);
                    }
                }
            } else if ((items.get(position).get("mstatus").toString()).equals("2")) {
                holder.orderStatus.setText(context.getResources().getString(R.string.the_delivery_of));
                if (items.get(position).get("type") != null && (items.get(position).get("type").toString()).equals("0")) {
                    if (items.get(position).get("paytype") != null && items.get(position).get("paytype").equals("2")) {
                        holder.toPay.setVisibility(View.VISIBLE);
                    } else {
                        holder.toPay.setVisibility(View.GONE);
                    }
                }
            } else if ((items.get(position).get("mstatus").toString()).equals("0")) {
                holder.orderStatus.setText(context.getResources().getString(R.string.become_invalid));
                holder.toPay.setVisibility(View.GONE);
            } else {
                holder.orderStatus.setText(context.getResources().getString(R.string.the_deal));
                holder.toPay.setVisibility(View.GONE);
            }
        }
        if (items != null && items.size() != 0 && items.get(position).get("pic") != null && !items.get(position).get("pic").equals("")) {
            loadImage(items.get(position).get("pic").toString(), holder.storeLogo);
        }
        if (items != null && items.size() != 0 && items.get(position).get("app_name") != null && !items.get(position).get("app_name").equals("")) {
            holder.storeName.setText(items.get(position).get("app_name").toString());
        }
        // The sum is parsed as a BigDecimal and printed with two decimals after the currency
        // symbol, so "12.5" becomes "12.50". A value that is not a number makes the BigDecimal
        // constructor throw.
        if (items != null && items.size() != 0 && items.get(position).get("sum") != null && !items.get(position).get("sum").equals("")) {
            String price = items.get(position).get("sum").toString();
            BigDecimal bd = new BigDecimal(price);
            DecimalFormat df = new DecimalFormat("0.00");
            String total = df.format(bd);
            holder.price.setText(context.getResources().getString(R.string.currency_symbol) + total);
        }
        if (items != null && items.size() != 0 && items.get(position).get("addtime") != null && !items.get(position).get("addtime").equals("")) {
            holder.time.setText(items.get(position).get("addtime").toString());
        }
        // Recreated on each bind so that a recycled row opens the store at its current position.
        holder.storeName.setOnClickListener(new StoreNameClickListener(this, position, holder.storeName));

        // A missing or empty "goods" value leaves goods null and rowsNum 0, so the loop below adds
        // no rows and never reads goods.
        ArrayList<LinkedTreeMap<String, Object>> goods = new ArrayList<LinkedTreeMap<String, Object>>();
        if (items != null && items.size() != 0 && items.get(position).get("goods") != null && !items.get(position).get("goods").equals("")) {
            goods = (ArrayList<LinkedTreeMap<String, Object>>) items.get(position).get("goods");
        } else {
            goods = null;
        }
        // Rows equal the goods count divided by three, rounded up: 7 goods give 2 + 1 = 3 rows,
        // and 6 goods give 2.
        int rowsNum = 0;
        if (goods != null) {
            if ((goods.size()) % 3 == 0) {
                rowsNum = (goods.size()) / 3;
            } else {
                rowsNum = (goods.size()) / 3 + 1;
            }
        }

        // Requires the context to be an Activity; a plain Context fails this cast.
        LayoutInflater vi = ((Activity) context).getLayoutInflater();
        // The holder reuses the same container, so rows from the previous bind are removed first;
        // otherwise new rows would stack under the old ones.
        holder.goodsLayout.removeAllViews();
        for (int i = 0; i < rowsNum; i++) {
            View child = vi.inflate(R.layout.my_order_listview_item_child, null);
            ImageView goodsImage = (ImageView) child.findViewById(R.id.goods_image);
            ImageView goodsImage2 = (ImageView) child.findViewById(R.id.goods_image2);
            ImageView goodsImage3 = (ImageView) child.findViewById(R.id.goods_image3);
            TextView describe = (TextView) child.findViewById(R.id.describe);
            LinearLayout pic2 = (LinearLayout) child.findViewById(R.id.pic2);
            describe.setVisibility(View.INVISIBLE);
            pic2.setVisibility(View.GONE);
            // A single goods entry shows its "name" beside the image and hides pic2. With two or
            // more entries the name is hidden and pic2 is shown.
            if (goods != null && goods.size() == 1) {
                describe.setVisibility(View.VISIBLE);
                pic2.setVisibility(View.GONE);
                if (goods != null && goods.size() != 0 && goods.get(0).get("name") != null && !goods.get(0).get("name").equals("")) {
                    describe.setText((CharSequence) goods.get(0).get("name"));
                }
            } else {
                describe.setVisibility(View.GONE);
                pic2.setVisibility(View.VISIBLE);
            }
            // Cell j of row i shows goods k = i * 3 + j, and the loop stops at the end of the
            // list. With 7 goods the third row loads k = 6, breaks at k = 7, and leaves its other
            // two images as inflated.
            for (int j = 0; j < 3; j++) {
                int k = i * 3 + j;
                if (k > goods.size() - 1) break;
                lastPicture = "";
                if (goods != null && goods.size() != 0 && goods.get(k).get("picture") != null && !goods.get(k).get("picture").equals("")) {
                    lastPicture = (String) goods.get(k).get("picture");
                }
                if (j == 0) {
                    loadImage(lastPicture, goodsImage);
                }
                if (j == 1) {
                    loadImage(lastPicture, goodsImage2);
                }
                if (j == 2) {
                    loadImage(lastPicture, goodsImage3);
                }
            }
            holder.goodsLayout.addView(child);
        }
        return view;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Caches the fixed row views only; goods rows are not cached because they are rebuilt on every
     * bind.
     */
    public static class OrderViewHolder {
        public RelativeLayout orderLayout;
        public TextView orderNum, orderStatus, storeName;
        public ImageView storeLogo;
        public LinearLayout goodsLayout;
        public TextView price, time, toPay;
    }
}

/*
 * Binds the goods chosen for an order to list rows. Each row shows the name as plain text, a
 * price, a count and a picture, and gets listeners for a row tap and for the minus and plus
 * buttons. Rows are recycled through an OrderCheckViewHolder kept in the view's tag. Each count
 * listener receives this adapter, its button and its row position. The Handler given to the
 * constructor is stored in a package-visible field next to items.
 */
package app.favorites;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.internal.LinkedTreeMap;

import com.mx.talbetia.lord.common.util.HtmlUtil;
import com.mx.talbetia.lord.ui.view.ViewAnimator;
import com.mx.store43720.R;

import java.util.ArrayList;

/**
 * 提交订单  选中商品列表 适配器
 *
 */
public class OrderSubmitGoodsAdapter extends BaseAdapter {
    /**
     * 布局映射器
     */
    private LayoutInflater inflater = null;

    /**
     * 上下文
     */
    private Context context;

    /**
     * 适配器绑定的数据源
     */
    ArrayList<LinkedTreeMap<String, Object>> items;
    /**
     * Shared by all getView calls and reset at each bind, so a row without a picture never reuses
     * the previous row's URL.
     */
    private String picture = "";

    Handler handler;
    int count;

    /**
     * Gets the LayoutInflater from the given context once. The context is also used to look up the
     * currency symbol for every price shown.
     */
    public OrderSubmitGoodsAdapter(Context context, ArrayList<LinkedTreeMap<String, Object>> items, Handler handler) {
        super();
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.handler = handler;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the adapter can be built before its data exists.
        return (items != null) ? items.size() : 0;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        OrderCheckViewHolder holder = null;
        // 缓存View
        if (convertView == null) {
            holder = new OrderCheckViewHolder();
            // With a null parent, the layout_* attributes on the XML root are not applied to the
            // row.
            convertView = inflater.inflate(R.layout.my_order_check_item, null);
            holder.row = (RelativeLayout) convertView.findViewById(R.id.list_view);
            holder.image = (ImageView) convertView.findViewById(R.id.goods_image);
            holder.name = (TextView) convertView.findViewById(R.id.goods_describe);
            holder.priceOld = (TextView) convertView.findViewById(R.id.goods_price_old);
            holder.price = (TextView) convertView.findViewById(R.id.goods_price);
            holder.countView = (TextView) convertView.findViewById(R.id.goods_num);
            holder.decreaseView = (TextView) convertView.findViewById(R.id.goods_decrease);
            holder.addView = (TextView) convertView.findViewById(R.id.goods_add);
            // New rows start with both prices hidden; getView shows them only for a non-zero
            // "price".
            holder.priceOld.setVisibility(View.INVISIBLE);
            holder.price.setVisibility(View.INVISIBLE);
            convertView.setTag(holder);
        } else {
            holder = (OrderCheckViewHolder) convertView.getTag();
        }
        //点击事件
        holder.row.setOnClickListener(new EmptyClickListener(this));
        // 商品名
        if (items != null && items.get(position).get("name") != null && !items.get(position).get("name").equals("") && items.get(
                position).get("name").toString().length() != 0) {


            // The name goes through HtmlUtil.toPlainText before display, and only when it is
            // non-empty.
            holder.name.setText(HtmlUtil.toPlainText((items.get(position).get("name").toString())));
        }
        //显示价格
        if (items != null && items.get(position).get("price") != null && !items.get(position).get(
                "price").equals("") && items.get(position).get("price").toString().length() != 0 && Float
                .parseFloat(items.get(position).get("price").toString()) != 0) {
            // With a non-zero "dprice", that value is shown as the price and "price" is struck
            // through as the old price. For example, price "99" and dprice "79" show the symbol
            // with 79, and a struck-out symbol with 99. A missing or zero dprice shows only
            // "price". Text that is not a number makes parseFloat throw NumberFormatException.
            if (items != null && items.get(position).get("dprice") != null && !items.get(position).get(
                    "dprice").equals("") && items.get(position).get("dprice").toString().length() != 0 && Float
                    .parseFloat(items.get(position).get("dprice").toString()) != 0) {
                // 促销价
                holder.price.setVisibility(View.VISIBLE);
                holder.price.setText(context.getResources().getString(R.string.currency_symbol) + items.get(position)
                        .get
                                ("dprice").toString());
                // 市场价 -- 删除线
                holder.priceOld.setVisibility(View.VISIBLE);
                holder.priceOld.setText(context.getResources().getString(R.string.currency_symbol) + items.get(
                        position).get("price").toString());
                // setFlags replaces every paint flag of this view with the strike-through flag
                // alone.
                holder.priceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                // 显示市场价价格
                holder.price.setText(context.getResources().getString(R.string.currency_symbol) + items.get(position)
                        .get("price").toString());
                holder.price.setVisibility(View.VISIBLE);
                holder.priceOld.setVisibility(View.INVISIBLE);
            }
        }
        //商品个数
        if (items != null && items.get(position).get("count") != null && !items.get(position).get(
                "count").equals("") && items.get(position).get("count").toString().length() != 0) {
            holder.countView.setText(items.get(position).get("count").toString());
        } else {
            // A missing or empty "count" displays as 1.
            holder.countView.setText("1");
        }
        //商品个数的加减
        final TextView decrease = holder.decreaseView;
        // Listeners are rebuilt on every bind, so a recycled button acts on its current position
        // and not the one it was first inflated for.
        decrease.setOnClickListener(new DecreaseClickListener(this, decrease, position));
        final TextView add = holder.addView;
        add.setOnClickListener(new IncreaseClickListener(this, add, position));
        //商品图片url
        picture = "";
        if (items != null && items.get(position).get("picture") != null && !items.get(position).get(
                "picture").equals("") && items.get(position).get("picture").toString().length() != 0) {
            picture = items.get(position).get("picture").toString();
        }
        // 绑定图片
        ViewAnimator.loadImage(picture, holder.image, ImageView.ScaleType.CENTER_CROP);

        return convertView;
    }

    /**
     * 列表子项目UI管理类
     */
    public static class OrderCheckViewHolder {
        //点击事件区域属性
        public RelativeLayout row;

        /**
         * 图片
         */
        public ImageView image;

        /**
         * 商品名
         */
        public TextView name;
        /**
         * 原价
         */
        public TextView priceOld;
        /**
         * 现价
         */
        public TextView price;

        /**
         * 商品个数
         */
        public TextView countView;
        /**
         * 商品个数减
         */
        public TextView decreaseView;
        /**
         * 商品个数加
         */
        public TextView addView;
    }
}

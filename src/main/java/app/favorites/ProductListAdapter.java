/*
 * Lays out products two to a list row and binds each cell. getCount turns the item count into
 * rows. getView inflates a two-cell row, registers an ItemHeightListener that later writes
 * measuredWidth and itemWidthPx and sizes the cells, and maps row i to items 2i and 2i+1 through
 * bindItem. bindItem fills the name, the price and a struck-through original price, loads the
 * picture and attaches a ProductClickListener. That listener reads items, context and sourcePage
 * back from this adapter.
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
import com.mx.store43720.R;
import com.mx.talbetia.lord.ui.view.ViewAnimator;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Customize adapter for product
 * display in mall show home page
 */
public class ProductListAdapter extends BaseAdapter {
    /**
     * Package-visible so ProductClickListener can read the clicked item. Each map holds name,
     * price, dprice, id and picture values of any type, which are read through toString().
     */
    ArrayList<LinkedTreeMap<String, Object>> items;
    Context context;
    /**
     * Passed unchanged as the "from" extra when a product is opened.
     */
    String sourcePage;
    private LayoutInflater inflater = null;
    private DecimalFormat priceFormat = new DecimalFormat("0.00"); // decimal
    // format
    // of the
    // prices
    int measuredWidth; // set up with relative
    // layout
    int itemWidthPx; // relative layout width with pixel

    public ProductListAdapter(Context context, ArrayList<LinkedTreeMap<String, Object>> items, String sourcePage) {
        this.context = context;
        this.items = items;
        this.sourcePage = sourcePage;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Bind item handler
     */
    public void bindItem(int position, RelativeLayout itemLy,
                         ImageView imageView, TextView product, TextView price,
                         TextView originPrice) {
        // The original-price view starts hidden on every bind and is shown again only in the
        // discount branch below.
        originPrice.setVisibility(View.INVISIBLE);
        // A missing or empty name clears the text, so a recycled cell never shows a stale name.
        if (items != null && items.get(position).get("name") != null
                && !items.get(position).get("name").toString().equals("")
                && items.get(position).get("name").toString().length() != 0) {
            product.setText(items.get(position).get("name").toString());
        } else {
            product.setText("");
        }
        // Zero means no price: a missing, empty or zero value leaves originalPrice at 0, while a
        // non-numeric value throws NumberFormatException.
        float originalPrice = 0.0f;
        // shop price db price ,(discount)
        if (items != null && items.get(position).get("price") != null
                && items.get(position).get("price").toString().length() != 0
                && Float.parseFloat(items.get(position).get("price").toString()) != 0) {
            originalPrice = Float.parseFloat(items.get(position).get("price")
                    .toString());
        }
        // shop price (discount) mall price
        float discountPrice = 0.0f;
        // dprice follows the same rule, so 0 means the item has no discounted price.
        if (items != null && items.get(position).get("dprice") != null
                && items.get(position).get("dprice").toString().length() != 0
                && Float.parseFloat(items.get(position).get("dprice")
                .toString()) != 0) {
            discountPrice = Float.parseFloat(items.get(position).get("dprice")
                    .toString());
        }
        // Example: price 20 with dprice 15 shows 15.00 with 20.00 struck through. Price 0 with
        // dprice 15 shows 15.00 and hides the old-price view. Price 20 with dprice 0 shows 20.00
        // alone, and both 0 leave the price empty.
        if (discountPrice != 0.0f) { // means has discount
            originPrice.setVisibility(View.VISIBLE);
            price.setText(context.getResources().getString(
                    R.string.currency_symbol)
                    + priceFormat.format(discountPrice));// price
            if (originalPrice != 0.0f) {// meaning it has an original price:show it
                // and strike it through
                originPrice.setText(context.getResources().getString(
                        R.string.currency_symbol)
                        + priceFormat.format(originalPrice));
            } else {
                // no preset price
                originPrice.setVisibility(View.INVISIBLE);
                originPrice.setText("");
            }
            // Strike-through is set even when the old price is hidden. setFlags replaces the
            // paint's other flags.
            originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else { // no discount (meaning no original price)
            originPrice.setVisibility(View.INVISIBLE);
            if (originalPrice != 0) {
                String currency_symbol = context.getResources().getString(R.string.currency_symbol);
                price.setText(currency_symbol
                        + priceFormat.format(originalPrice));// price
            } else {// no preset price
                price.setText("");
            }
        }
        // A new listener on each bind makes a click use this call's item index.
        itemLy.setOnClickListener(new ProductClickListener(this, itemLy, position));

        // load the image
        String pictureUrl = "";
        // A missing picture leaves the URL empty, and the empty URL is still passed to the loader.
        if (items != null && items.get(position).get("picture") != null
                && !items.get(position).get("picture").toString().equals("")) {
            pictureUrl = items.get(position).get("picture").toString();
        }
        ViewAnimator.loadImage(pictureUrl, imageView,
                ImageView.ScaleType.CENTER_CROP);
    }

    /**
     * @return the number of rows, two items per row
     */
    @Override
    public int getCount() {
        // Counts rows, not items: 5 items give 5/2 + 1 = 3 rows, 4 items give 2 rows, and null
        // gives 0.
        return items != null ? (items.size() % 2 == 0 ? items.size() / 2
                : items.size() / 2 + 1) : 0;
    }

    @Override
    public Object getItem(int i) {
        // i here is taken as an item index, whereas getView's i is a row index. A null list
        // throws.
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ProductViewHolder holder;
        if (view == null) {
            holder = new ProductViewHolder();
            view = inflater.inflate(R.layout.product_list_item, null);
            holder.item1 = (RelativeLayout) view
                    .findViewById(R.id.product_list_item_child);
            holder.container1 = (RelativeLayout) view
                    .findViewById(R.id.lay);
            holder.logo1 = (ImageView) view
                    .findViewById(R.id.product_list_item_log);
            holder.name1 = (TextView) view
                    .findViewById(R.id.product_list_item_name);
            holder.price1 = (TextView) view
                    .findViewById(R.id.product_list_item_price);
            holder.oldPrice1 = (TextView) view
                    .findViewById(R.id.product_list_item_dprice);
            holder.item2 = (RelativeLayout) view
                    .findViewById(R.id.product_list_item_child2);
            holder.container2 = (RelativeLayout) view
                    .findViewById(R.id.lay2);
            holder.logo2 = (ImageView) view
                    .findViewById(R.id.product_list_item_log2);
            holder.name2 = (TextView) view
                    .findViewById(R.id.product_list_item_name2);
            holder.price2 = (TextView) view
                    .findViewById(R.id.product_list_item_price2);
            holder.oldPrice2 = (TextView) view
                    .findViewById(R.id.product_list_item_dprice2);

            // first measure the relative layout width (pixel)
            RelativeLayout mainCotainer1 = holder.container1; // main
            // container1
            RelativeLayout mainContainer2 = holder.container2;
            // Registered only when a row is inflated, so recycled rows keep the container heights
            // already set. The width it records is shared by the whole adapter.
            mainCotainer1.getViewTreeObserver().addOnPreDrawListener(new ItemHeightListener(this, mainCotainer1, mainContainer2));
            view.setTag(holder);
        } else {
            holder = (ProductViewHolder) view.getTag();
        }
        // Row i covers items 2i and 2i+1; for example, row 2 binds items 4 and 5.
        for (int j = 0; j < 2; j++) {
            int k = i * 2 + j;
            // For any row below getCount the first cell is always in range, so only the second
            // cell can be hidden here. With 5 items, row 2 shows item 4 in cell 1 and hides cell
            // 2.
            if (k > items.size() - 1) {
                holder.item2.setVisibility(View.INVISIBLE);
                break;
            }
            if (j == 0) {
                holder.item1.setVisibility(View.INVISIBLE);
            } else if (j == 1) {
                holder.item2.setVisibility(View.INVISIBLE);
            }
            // The old-price view is made visible here, but bindItem hides it again unless the item
            // has a discount.
            if (j == 0) {
                holder.item1.setVisibility(View.VISIBLE);
                holder.oldPrice1.setVisibility(View.VISIBLE);
                bindItem(k, holder.item1, holder.logo1, holder.name1,
                        holder.price1, holder.oldPrice1);
            } else if (j == 1) {
                holder.item2.setVisibility(View.VISIBLE);
                holder.oldPrice2.setVisibility(View.VISIBLE);
                bindItem(k, holder.item2, holder.logo2, holder.name2,
                        holder.price2, holder.oldPrice2);
            }
        }
        return view;
    }

    /**
     * view holder
     */
    public static class ProductViewHolder {
        public ImageView logo1;
        public TextView name1;
        public TextView price1;
        public TextView oldPrice1;
        public ImageView logo2;
        public TextView name2;
        public TextView price2;
        public TextView oldPrice2;
        public RelativeLayout item1;
        public RelativeLayout item2;
        /**
         * These are the containers whose heights ItemHeightListener sets. item1 and item2 are the
         * views that get shown, hidden and clicked.
         */
        public RelativeLayout container1;
        public RelativeLayout container2;
    }

}

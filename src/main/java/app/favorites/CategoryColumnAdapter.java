/*
 * Binds a list of category maps to a single-column list, one row per map, and shows each map's
 * "name" cut to four characters. A caller marks one row as selected with setSelectedPosition.
 * getView then gives that row a highlight text colour on white, and every other row normal text on
 * a grey background. Neither setter refreshes the list by itself, so the change only appears on
 * the next redraw, for example after notifyDataSetChanged.
 */
package app.favorites;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.gson.internal.LinkedTreeMap;

import com.mx.store43720.R;

import java.util.ArrayList;

/**
 * 分类适配器，为分类ListView绑定数据
 */
public class CategoryColumnAdapter extends BaseAdapter {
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
    private ArrayList<LinkedTreeMap<String, Object>> items;

    /**
     * 选中项的位置
     */
    private int selectedPosition;

    public CategoryColumnAdapter(Context context, ArrayList<LinkedTreeMap<String, Object>> items) {
        this.context = context;
        this.items = items;
        // The inflater is fetched once here and reused for every row that getView creates.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setItems(ArrayList<LinkedTreeMap<String, Object>> items) {
        this.items = items;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getView is never asked for a row in that case.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryColumnViewHolder holder = null;
        // A new row is inflated only when there is no recycled view; recycled rows carry their
        // holder in the tag.
        if (convertView == null) {
            holder = new CategoryColumnViewHolder();
            // Reuse convertView if it's applicable, else inflate layout
            convertView = inflater.inflate(R.layout.category_column_list_item, null);
            holder.name = (TextView) convertView.findViewById(R.id.category_column_list_item_name);
            convertView.setTag(holder);
        } else {
            holder = (CategoryColumnViewHolder) convertView.getTag();
        }

        // selectedPosition starts at 0, so the first row is highlighted until a caller sets
        // another value. Both colours are set on every call because a recycled row still has the
        // styling of the position it last showed.
        if (selectedPosition == position) {
            holder.name.setTextColor(context.getResources().getColor(R.color.title_background_color4));
            holder.name.setBackgroundColor(Color.WHITE);
        } else {
            holder.name.setTextColor(context.getResources().getColor(R.color.font_color));
            holder.name.setBackgroundColor(0xFFF3F2F1);
        }
        // A name that is missing or equal to "" leaves the text empty instead of calling toString
        // on null.
        String nameTemp = "";
        if (items != null && items.get(position).get("name") != null && !items.get(position).get("name").equals("")) {
            nameTemp = items.get(position).get("name").toString();
        }
        // Long names are cut, not wrapped: for example, an eight-character name shows only its
        // first four characters.
        if (nameTemp.length() > 4) {
            holder.name.setText(nameTemp.substring(0, 4));
        } else {
            holder.name.setText(nameTemp);
        }
        return convertView;
    }

    class CategoryColumnViewHolder {
        public TextView name;
    }
}

/*
 * Lays out category maps three to a row. Each row has three cells, and each cell shows a picture,
 * a title and a click target. getCount turns the item count into a row count, rounding up. getView
 * maps row p to item indices 3p, 3p+1 and 3p+2. It hides any cell past the last item and hands the
 * rest to bindItem. bindItem sets the title, cut to ten characters. It attaches a
 * CategoryProductsClickListener carrying the item index and the full title, and loads the "img"
 * path through ViewAnimator.loadImage.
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

import com.mx.talbetia.lord.ui.view.ViewAnimator;
import com.mx.store43720.R;

import java.util.ArrayList;

/**
 * 分类适配器，为分类listview绑定数据
 *
 */
public class CategoryDetailAdapter extends BaseAdapter {
    /** 布局映射器 */
    private LayoutInflater inflater = null;
    /**
     * 上下文
     */
    Context context;
    /**
     * 适配器绑定的数据源
     */
    ArrayList<LinkedTreeMap<String, Object>> items;

    /** 构造方法 */
    public CategoryDetailAdapter(Context context,
                                ArrayList<LinkedTreeMap<String, Object>> items) {
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Rows are the ceiling of size/3. For example, 7 items give 7/3 = 2 rows plus 1 for the
        // remainder, so 3 rows. 6 items give exactly 2 rows, and a null list gives 0.
        return items != null ? (items.size() % 3 == 0) ? items.size() / 3 : items.size() / 3 + 1
                : 0;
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
        CategoryDetailViewHolder holder = null;
        // 缓存View
        if (convertView == null) {
            // All nine cell views are looked up once per inflated row and kept in the holder for
            // reuse.
            holder = new CategoryDetailViewHolder();
            convertView = inflater.inflate(R.layout.category_detail_list_item,
                    null);
            holder.cellLayout1 = (RelativeLayout) convertView
                    .findViewById(R.id.category_Detail_item_lay);
            holder.pic1 = (ImageView) convertView
                    .findViewById(R.id.category_Detail_item_pic);
            holder.title1 = (TextView) convertView
                    .findViewById(R.id.category_Detail_item_title);
            holder.cellLayout2 = (RelativeLayout) convertView
                    .findViewById(R.id.category_Detail_item_lay2);
            holder.pic2 = (ImageView) convertView
                    .findViewById(R.id.category_Detail_item_pic2);
            holder.title2 = (TextView) convertView
                    .findViewById(R.id.category_Detail_item_title2);
            holder.cellLayout3 = (RelativeLayout) convertView
                    .findViewById(R.id.category_Detail_item_lay3);
            holder.pic3 = (ImageView) convertView
                    .findViewById(R.id.category_Detail_item_pic3);
            holder.title3 = (TextView) convertView
                    .findViewById(R.id.category_Detail_item_title3);
            convertView.setTag(holder);
        } else {
            holder = (CategoryDetailViewHolder) convertView.getTag();
        }
        // Row 2 of a 7-item list uses indices 6, 7 and 8. Item 6 is bound to the first cell, and
        // cells two and three stay hidden because 7 and 8 exceed the last index, 6.
        for (int i = 0; i < 3; i++) {
            int dataIndex = 3 * position + i;
            // Each cell is first made invisible so that a recycled row does not keep showing a
            // cell from its earlier position. INVISIBLE keeps the cell's space, so the visible
            // cells keep their column positions.
            if (i == 0) {
                holder.cellLayout1.setVisibility(View.INVISIBLE);
            } else if (i == 1) {
                holder.cellLayout2.setVisibility(View.INVISIBLE);
            } else if (i == 2) {
                holder.cellLayout3.setVisibility(View.INVISIBLE);
            }
            // When an index runs past the end, binding for that cell is skipped and it stays
            // hidden.
            if (dataIndex > items.size() - 1) {
                continue;
            }
            if (i == 0) {
                holder.cellLayout1.setVisibility(View.VISIBLE);
                bindItem(dataIndex, holder.cellLayout1, holder.title1,
                        holder.pic1);
            } else if (i == 1) {
                holder.cellLayout2.setVisibility(View.VISIBLE);
                bindItem(dataIndex, holder.cellLayout2, holder.title2,
                        holder.pic2);
            } else if (i == 2) {
                holder.cellLayout3.setVisibility(View.VISIBLE);
                bindItem(dataIndex, holder.cellLayout3, holder.title3,
                        holder.pic3);
            }
        }

        return convertView;
    }

    /**
     *
     *  绑定各 类别菜单元素
     *
     * @param idx 菜单
     * @param layout 菜单对象Layout对象
     * @param title 菜单name
     * @param pic 菜单图片
     *
     */
    public void bindItem(int idx, RelativeLayout layout, TextView title,
                         ImageView pic) {
        // The title stays empty when "name" is missing or equal to "".
        String titleStr = "";
        if (items != null && items.size() != 0 && items.get(idx).get("name") != null && !items.get(
                idx).get("name").equals("")) {
            titleStr = items.get(idx).get("name").toString();
        }

        // Only the displayed text is cut. A twelve-character name shows its first ten characters.
        if (titleStr.length() > 10) {
            title.setText(titleStr.substring(0, 10));// 文字数
        } else {
            title.setText(titleStr);// 文字
        }
        // The listener gets the absolute item index and the full, uncut title, not the row
        // position.
        layout.setOnClickListener(new CategoryProductsClickListener(this, idx, titleStr));
        //取图路径
        String picturePath = "";
        // With no usable "img" value, an empty path is still passed to loadImage for this cell.
        if (items != null && items.get(idx).get("img") != null && !items.get(idx).get("img").equals("")) {
            picturePath = items.get(idx).get("img").toString();
        }
        //绑定图
        ViewAnimator.loadImage(picturePath, pic, ImageView.ScaleType.CENTER_CROP);
    }

    /**
     *  列表子项目UI管理类
     */
    public static class CategoryDetailViewHolder {
        /** 菜单区域Layout */
        public RelativeLayout cellLayout1;
        /**
         * Cells 1, 2 and 3 of a row show items 3p, 3p+1 and 3p+2 respectively.
         */
        public RelativeLayout cellLayout2;
        public RelativeLayout cellLayout3;
        /** 菜单图片 */
        public ImageView pic1;
        public ImageView pic2;
        public ImageView pic3;
        /** 菜单标题 */
        public TextView title1;
        public TextView title2;
        public TextView title3;
    }
}

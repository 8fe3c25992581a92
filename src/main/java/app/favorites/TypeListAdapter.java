/*
 * Shows a list of strings, each in an inflated row with an optional image. The inflater and
 * display metrics come from AppState.currentActivity, so it must be set when the adapter is built
 * and whenever rows are bound. getView recycles rows through TypeViewHolder and applies the image
 * visibility chosen at construction. It then gives the name fresh 45 dp tall layout params and
 * sets its text through HtmlUtil.toPlainText.
 */
package app.favorites;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.AppState;
import com.mx.talbetia.lord.common.util.HtmlUtil;
import com.mx.store43720.R;

import java.util.List;

// this is for custom views

public class TypeListAdapter extends BaseAdapter {

    private List<String> items;
    private int selected;
    private int imageVisibility;  // 0 shows the image, 1 hides it (gone)
    private LayoutInflater inflater = null;

    /**
     * @param imageVisibility 0 shows the image, 1 hides it
     */
    public TypeListAdapter(List<String> items, int imageVisibility) {
        // The list is kept by reference, so later changes to it appear on the next getView.
        this.items = items;
        this.inflater = (LayoutInflater) AppState.currentActivity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.imageVisibility = imageVisibility;
    }

    /*set selected position*/
    public void setSelected(int position) {
        selected = position;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the string itself. A null list throws here, unlike getCount, which treats null
        // as empty.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        TypeViewHolder holder;
        if (convertView == null) {
            holder = new TypeViewHolder();
            convertView = inflater.inflate(R.layout.type_list_item, null);
            holder.name = (TextView) convertView.findViewById(R.id.type_name);
            holder.layout = (RelativeLayout) convertView.findViewById(R.id.type_lay);
            holder.image = (ImageView)convertView.findViewById(R.id.image);
            // Any value other than 0 or 1 leaves the image with the visibility from the layout
            // file. Applying it only at inflation is enough because the value is fixed once the
            // adapter is built.
            switch(imageVisibility){
                case 0:
                    holder.image.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    holder.image.setVisibility(View.GONE);
                    break;
            }
            convertView.setTag(holder);
        } else {
            holder = (TypeViewHolder) convertView.getTag();
        }
        // Logs every bound position under the "adapter" tag, once per getView call.
        Log.i("adapter", position + "");
        // New params on each bind replace those from the layout file: wrap width, a 10 px left
        // margin (pixels, not dp), and a height set below.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 0, 0, 0);
        holder.name.setLayoutParams(params);

        // set the height of every item
        params.height = Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, (float) 45, AppState.currentActivity
                        .getResources().getDisplayMetrics())); // convert dp to pixel
        // Setting the same params again after changing the height makes the view lay out with the
        // 45 dp height; at density 3 that is 135 px.
        holder.name.setLayoutParams(params);

        // get category
        holder.name.setText(HtmlUtil.toPlainText(items.get(position)));
        return convertView;
    }

    /**
     * Caches each row's views and is stored as the row's tag.
     */
    public static class TypeViewHolder {
        public TextView name;
        public RelativeLayout layout;
        public ImageView image;
    }

}

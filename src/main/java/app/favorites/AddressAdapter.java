/*
 * Backs a list of shipping addresses, each a string map with id, address, phone and receiver keys,
 * and keeps AppState.checkoutAddress in step with it. The adapter runs in one of two modes fixed
 * at construction: with no selected id each row shows an edit button, and with one each row shows
 * a check box ticked for the matching id. getCount writes a placeholder checkout address whenever
 * the list is null or empty, and getView writes the ticked row's fields there while binding. Check
 * changes go to AddressCheckedListener and edit taps to AddressEditClickListener, both given this
 * adapter and the row position.
 */
package app.favorites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mx.talbetia.lord.common.util.HtmlUtil;
import com.mx.store43720.R;

import java.util.ArrayList;

import app.config.AppState;
import com.google.gson.internal.LinkedTreeMap;

public class AddressAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    Context context;
    ArrayList<LinkedTreeMap<String, String>> items;
    /**
     * Null means edit mode; otherwise the id of the address to show as chosen, compared with each
     * row's "id" value.
     */
    private String selectedId;

    /**
     * Edit mode: selectedId stays null, so rows show the edit button and no check box.
     */
    public AddressAdapter(Context context,
                          ArrayList<LinkedTreeMap<String, String>> items) {
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    public AddressAdapter(Context context,
                          ArrayList<LinkedTreeMap<String, String>> items, String selectedId) {
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.selectedId = selectedId;
    }
    /**
     * Has a side effect on every call with a null or empty list: the shared checkout address is
     * replaced with resource strings and an empty aid, so checkout sees a placeholder rather than
     * a stale address. A null list counts as zero rows.
     */
    @Override
    public int getCount() {
        int count = 0;
        // 没有地址时填入默认的提示信息
        if (items != null) {
            if (items.size() == 0) {
                AppState.checkoutAddress = new LinkedTreeMap<String,String>();
                AppState.checkoutAddress.put("address", context.getResources().getString(R.string.the_shipping_address));
                AppState.checkoutAddress.put("aid", "");
                AppState.checkoutAddress.put("phone", context.getResources().getString(R.string.contact_phone_number));
                AppState.checkoutAddress.put("receiver", context.getResources().getString(R.string.receiving_contacts));
            }
            count = items.size();
        }else{
            AppState.checkoutAddress = new LinkedTreeMap<String,String>();
            AppState.checkoutAddress.put("address", context.getResources().getString(R.string.the_shipping_address));
            AppState.checkoutAddress.put("aid", "");
            AppState.checkoutAddress.put("phone", context.getResources().getString(R.string.contact_phone_number));
            AppState.checkoutAddress.put("receiver", context.getResources().getString(R.string.receiving_contacts));
        }
        return count;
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
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.adress_listview_item, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.name);
            holder.phoneView = (TextView) convertView.findViewById(R.id.phone);
            holder.addressView = (TextView) convertView.findViewById(R.id.address);
            holder.editButton = (RelativeLayout) convertView.findViewById(R.id.edit_btn);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.check_box);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 先恢复默认状态：去掉旧的监听、不勾选，隐藏勾选框，显示编辑按钮
        holder.checkBox.setOnCheckedChangeListener(null);
        // Clearing the listener just above must come first: on a recycled row this setChecked
        // would otherwise fire the listener bound to the row's previous position.
        holder.checkBox.setChecked(false);
        holder.checkBox.setVisibility(View.GONE);
        holder.editButton.setVisibility(View.VISIBLE);

        if (this.selectedId != null){
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.editButton.setVisibility(View.GONE);
            // A row whose map has no "id" never matches, since equals on null is false.
            if (this.selectedId.equals(items.get(position).get("id"))){
                holder.checkBox.setChecked(true);
            }
        }
        // The ticked row's data becomes the checkout address, with aid taken from the row's "id";
        // its box is made unclickable so a tap cannot untick the chosen address, while unticked
        // rows stay clickable.
        if (holder.checkBox.isChecked()){
            if(items != null){
                holder.checkBox.setClickable(false);
                AppState.checkoutAddress = new LinkedTreeMap<String,String>();
                AppState.checkoutAddress.put("address", items.get(position).get("address"));
                AppState.checkoutAddress.put("aid", items.get(position).get("id"));
                AppState.checkoutAddress.put("phone", items.get(position).get("phone"));
                AppState.checkoutAddress.put("receiver", items.get(position).get("receiver"));
            }
        }else{
            holder.checkBox.setClickable(true);
        }
        // Attached only after every setChecked call above, so binding the row does not fire it.
        holder.checkBox.setOnCheckedChangeListener(new AddressCheckedListener(this, position));
        
        if (items != null){
            // Receiver and phone go through HtmlUtil.toPlainText; the address text is set as
            // stored.
            holder.nameView.setText(HtmlUtil.toPlainText(items.get(position).get("receiver")));
            holder.phoneView.setText(HtmlUtil.toPlainText(items.get(position).get("phone")));
            holder.addressView.setText(items.get(position).get("address"));
        }
        RelativeLayout editBtn = holder.editButton;
        holder.editButton.setOnClickListener(new AddressEditClickListener(this, editBtn, position));
        return convertView;
    }
    
    /**
     * Holds a row's child views, found once at inflation and kept in the row's tag so recycled
     * rows skip findViewById.
     */
    public static class ViewHolder {
        public TextView nameView;
        public TextView phoneView;
        public CheckBox checkBox;
        public TextView addressView;
        public RelativeLayout editButton;
    }
    
}

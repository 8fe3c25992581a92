package app.favorites;

import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.HashMap;

import app.config.AppState;

class CartCheckListener implements CompoundButton.OnCheckedChangeListener {
    final CartAdapter adapter;
    private final int position;

    CartCheckListener(CartAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        HashMap<String, Boolean> cartitem;
        HashMap<String, String> cartiteme;
        if (adapter.items == null || adapter.items.size() == 0 || adapter.items.get(position).get("cartList") == null || adapter.items.get(position).get("cartList").equals("") || adapter.items.get(position).get("cartList").toString().length() == 0) {
            // 全选时候判断是该店切实存在
        } else {
            if (isChecked) {
                cartitem = new HashMap<String, Boolean>();
                cartiteme = new HashMap<String, String>();
                for (int a = 0; a < ((ArrayList<?>) adapter.items.get(position).get("cartList")).size(); a++) {
                    cartitem.put(String.valueOf(a), true);
                    cartiteme.put(String.valueOf(a), String.valueOf(a));
                }
                AppState.requestParams.put(String.valueOf(position), cartitem);
                AppState.responseParams.put(String.valueOf(position), cartiteme);
            } else {
                if (AppState.requestParams == null || AppState.requestParams.size() == 0 || AppState.requestParams.get(String.valueOf(position)) == null || AppState.requestParams.get(String.valueOf(position)).equals("") || ((HashMap<?, ?>) AppState.requestParams.get(String.valueOf(position))).containsValue(false)) {
                } else {
                    cartitem = new HashMap<String, Boolean>();
                    for (int a = 0; a < ((ArrayList<?>) adapter.items.get(position).get("cartList")).size(); a++) {
                        cartitem.put(String.valueOf(a), false);
                        ((HashMap<?, ?>) AppState.responseParams.get(String.valueOf(position))).remove(String.valueOf(a));
                    }
                    AppState.requestParams.put(String.valueOf(position), cartitem);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }
}

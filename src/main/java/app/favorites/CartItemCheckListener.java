package app.favorites;

import android.view.View;
import android.widget.CheckBox;

import java.util.HashMap;

import app.config.AppState;

class CartItemCheckListener implements View.OnClickListener {
    final CartAdapter adapter;
    private final int groupPosition;
    private final int childPosition;

    CartItemCheckListener(CartAdapter adapter, int groupPosition, int childPosition) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onClick(View v) {
        CheckBox checkBox = (CheckBox) v;
        if (checkBox.isChecked()) {
            if (AppState.requestParams == null || AppState.requestParams.size() == 0 || AppState.requestParams.get(String.valueOf(groupPosition)) == null || AppState.requestParams.get(String.valueOf(groupPosition)).equals("")) {
            } else {
                AppState.requestParams.get(String.valueOf(groupPosition)).put(String.valueOf(childPosition), true);
            }
            if (AppState.responseParams == null || AppState.responseParams.size() == 0 || AppState.responseParams.get(String.valueOf(groupPosition)) == null || AppState.responseParams.get(String.valueOf(groupPosition)).equals("")) {
            } else {
                AppState.responseParams.get(String.valueOf(groupPosition)).put(String.valueOf(childPosition), String.valueOf(childPosition));
            }
        } else {
            if (AppState.requestParams == null || AppState.requestParams.size() == 0 || AppState.requestParams.get(String.valueOf(groupPosition)) == null || AppState.requestParams.get(String.valueOf(groupPosition)).equals("")) {
            } else {
                AppState.requestParams.get(String.valueOf(groupPosition)).put(String.valueOf(childPosition), false);
            }
            if (AppState.responseParams == null || AppState.responseParams.size() == 0 || AppState.responseParams.get(String.valueOf(groupPosition)) == null || AppState.responseParams.get(String.valueOf(groupPosition)).equals("")) {
            } else {
                AppState.responseParams.get(String.valueOf(groupPosition)).remove(String.valueOf(childPosition));
            }
        }
        adapter.notifyDataSetChanged();
        adapter.handler.sendEmptyMessage(0);

    }
}

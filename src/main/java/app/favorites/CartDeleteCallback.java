package app.favorites;

import android.widget.Toast;

import com.mx.store43720.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.config.AppState;
import com.google.gson.internal.LinkedTreeMap;
import app.timer.TimerStateListener;

class CartDeleteCallback implements TimerStateListener {
    final CartDeleteClickListener parent;
    private final int groupPosition;
    private final int childPosition;

    CartDeleteCallback(CartDeleteClickListener parent, int groupPosition, int childPosition) {
        this.parent = parent;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onPause() {
        if (AppState.orderItems != null && AppState.orderItems.get(groupPosition) != null && AppState.orderItems.get(groupPosition).get("cartList") != null) {
            ((ArrayList<LinkedTreeMap<String,Object>>) AppState.orderItems.get(groupPosition).get("cartList")).remove(childPosition);
        }
        if (AppState.orderItems.get(groupPosition).get("cartList") == null || AppState.orderItems.get(groupPosition).get("cartList").equals("") || ((ArrayList<LinkedTreeMap<String,Object>>) AppState.orderItems.get(groupPosition).get("cartList")).size() == 0) {
            AppState.orderItems.remove(groupPosition);
            AppState.requestParams.remove(String.valueOf(groupPosition));
            AppState.responseParams.remove(String.valueOf(groupPosition));
        }
        if (AppState.requestParams == null || AppState.requestParams.size() == 0 || AppState.requestParams.get(String.valueOf(groupPosition)) == null || AppState.requestParams.get(String.valueOf(groupPosition)).equals("") || !((HashMap<?, ?>) AppState.requestParams.get(String.valueOf(groupPosition))).containsKey(String.valueOf(childPosition))){
        }else{
            ((HashMap<String, Boolean>) AppState.requestParams.get(String.valueOf(groupPosition))).remove(String.valueOf(childPosition));
        }
        if (AppState.responseParams == null || AppState.responseParams.size() == 0 || AppState.responseParams.get(String.valueOf(groupPosition)) == null || AppState.responseParams.get(String.valueOf(groupPosition)).equals("") || !((HashMap<?, ?>) AppState.responseParams.get(String.valueOf(groupPosition))).containsKey(String.valueOf(childPosition))){
        }else{
            ((HashMap<String, String>) AppState.responseParams.get(String.valueOf(groupPosition))).remove(String.valueOf(childPosition));
        }
        parent.adapter.handler.sendEmptyMessage(0);
        parent.adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        Toast.makeText(parent.adapter.context, parent.adapter.context.getResources().getString(R.string.delete_failed), Toast.LENGTH_SHORT).show();
    }
}

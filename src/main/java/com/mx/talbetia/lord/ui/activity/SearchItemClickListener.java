/*
 * Starts a goods search from a tapped suggestion. The suggestion text is copied into the search
 * box and sent as "wd" to the goods list screen. "from" is set to 2 when the type spinner shows
 * the store option and to 1 otherwise.
 */
package com.mx.talbetia.lord.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mx.store43720.R;

class SearchItemClickListener implements AdapterView.OnItemClickListener {
    final SearchActivity activity;

    SearchItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.searchInput.setText(activity.suggestionList.get(position));
        Intent intent = new Intent(activity, CommonGoodsListActivity.class);
        intent.putExtra("wd", activity.suggestionList.get(position));
        if (activity.typeSpinner.getSelectedItem().toString().equals(activity.getResources().getString(R.string.type_store))) {
            intent.putExtra("from", 2);
        } else {
            intent.putExtra("from", 1);
        }
        activity.startActivity(intent);
    }
}

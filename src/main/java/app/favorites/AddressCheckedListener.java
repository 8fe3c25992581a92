/*
 * Reacts to a check change on an address row by closing the activity held in
 * AppState.currentActivity and then copying four fields of that row into a new
 * AppState.checkoutAddress map. The adapter supplies the row list. The position fixed at
 * construction indexes that list as it stands when the box changes.
 */
package app.favorites;

import android.widget.CompoundButton;

import app.config.AppState;
import com.google.gson.internal.LinkedTreeMap;

class AddressCheckedListener implements CompoundButton.OnCheckedChangeListener{
    private final int position;
    final AddressAdapter adapter;

    AddressCheckedListener(AddressAdapter adapter, int position){
        this.position = position;
        this.adapter = adapter;
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {

        // isChecked is never read, so both checking and unchecking finish the activity and store
        // the address.
        AppState.currentActivity.finish();
        if (this.adapter.items != null) {// remember the item that has been
            // selected so that we can use
            // all its fields in the order
            // checkout page
            AppState.checkoutAddress = new LinkedTreeMap<String, String>();
            AppState.checkoutAddress.put("address",
                    this.adapter.items.get(position).get("address"));
            AppState.checkoutAddress.put("aid",
                    this.adapter.items.get(position).get("id"));
            AppState.checkoutAddress.put("phone",
                    this.adapter.items.get(position).get("phone"));
            AppState.checkoutAddress.put("receiver",
                    this.adapter.items.get(position).get("receiver"));
        }
    }
}

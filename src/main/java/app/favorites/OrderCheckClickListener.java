/*
 * Click handler that OrderCheckAdapter attaches to each row; onClick has an empty body, so taps do
 * nothing.
 */
package app.favorites;

import android.view.View;

class OrderCheckClickListener implements View.OnClickListener{
    final OrderCheckAdapter outerAdapter;

    OrderCheckClickListener(OrderCheckAdapter outerAdapter){
        this.outerAdapter = outerAdapter;
    }

    @Override
    public void onClick(View v) {
    }
}

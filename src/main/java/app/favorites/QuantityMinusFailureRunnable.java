/*
 * Runs on the UI thread after a failed decrease: re-enables the minus button that was disabled for
 * the request and shows a reduce-failure toast using the adapter's context.
 */
package app.favorites;

import android.view.View;
import android.widget.Toast;

import com.mx.store43720.R;

class QuantityMinusFailureRunnable implements Runnable {
    final QuantityMinusCallback parent;
    private final View view;

    QuantityMinusFailureRunnable(QuantityMinusCallback parent, View view) {
        this.parent = parent;
        this.view = view;
    }

    @Override
    public void run() {
        view.setClickable(true);
        Toast.makeText(parent.parent.adapter.context, parent.parent.adapter.context.getResources().getString(R.string.reduce_failure), Toast.LENGTH_SHORT).show();
    }
}

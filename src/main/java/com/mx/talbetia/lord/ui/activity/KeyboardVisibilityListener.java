/*
 * Hides the order screen's bottom bar while the soft keyboard is shown and shows it again when the
 * keyboard hides, reacting to states reported by KeyboardListenRelativeLayout.
 */
package com.mx.talbetia.lord.ui.activity;

import android.view.View;

import com.mx.talbetia.lord.common.util.KeyboardListenRelativeLayout;
import com.mx.store43720.R;

class KeyboardVisibilityListener implements KeyboardListenRelativeLayout.OnKeyboardStateChangedListener {
    final MyCheckOrderActivity activity;

    KeyboardVisibilityListener(MyCheckOrderActivity activity) {this.activity = activity;}

    @Override
    public void onKeyboardVisibilityChanged(int state) {
        // Any other state value matches no case and leaves the bar as it is.
        switch (state) {
            // keyboard shown
            case KeyboardListenRelativeLayout.KEYBOARD_STATE_SHOW:
                activity.findViewById(R.id.bottom_bar).setVisibility(View.GONE);
                break;
            // keyboard hidden
            case KeyboardListenRelativeLayout.KEYBOARD_STATE_HIDE:
                activity.findViewById(R.id.bottom_bar).setVisibility(View.VISIBLE);
                break;
        }
    }
}

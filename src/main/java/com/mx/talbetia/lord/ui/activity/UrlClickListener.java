/*
 * Click handler that opens its URL with an ACTION_VIEW intent and does nothing for a null or empty
 * URL.
 */
package com.mx.talbetia.lord.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.config.AppState;

class UrlClickListener implements View.OnClickListener {
    final HomeShopActivity activity;
    private final String url;

    UrlClickListener(HomeShopActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    public void onClick(View v) {
        if (this.url != null && this.url.length() != 0) {
            Uri uri = Uri.parse(this.url);
            // The intent is started from AppState.currentActivity, not from the activity passed to
            // the constructor.
            AppState.currentActivity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }
}

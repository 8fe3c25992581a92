package com.mx.talbetia.lord.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the links of the goods' graphic details page inside its own page.
 */
class GraphicDetailsWebViewClient extends WebViewClient {
    final HtmlGraphicDetailsActivity activity;

    GraphicDetailsWebViewClient(HtmlGraphicDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}

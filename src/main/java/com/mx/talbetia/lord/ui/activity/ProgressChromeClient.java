/*
 * Drives the HTML screen's progress bar from WebView loading progress. The bar hides at 100 and
 * reappears when a later load reports less.
 */
package com.mx.talbetia.lord.ui.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProgressChromeClient extends WebChromeClient {
    
    final HtmlActivity activity;
    
    ProgressChromeClient(HtmlActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100) {
            activity.progressBar.setVisibility(View.GONE);
        } else {
            if (View.GONE == activity.progressBar.getVisibility()) {
                activity.progressBar.setVisibility(View.VISIBLE);
            }
            activity.progressBar.setProgress(newProgress);
            // Secondary progress runs half again ahead using integer division: 40 gives 60, 41
            // gives 61.
            activity.progressBar.setSecondaryProgress(newProgress + newProgress / 2);
        }
        super.onProgressChanged(view, newProgress);
    }
    
}

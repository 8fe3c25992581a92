package com.mx.talbetia.lord.ui.activity;

/**
 * Keeps the links of the goods' graphic details page inside its own page.
 */
class GraphicDetailsWebViewClient extends MyWebViewClient {

    GraphicDetailsWebViewClient(HtmlGraphicDetailsActivity activity) {
        super(activity);
    }
}

/*
 * Turns server text that may hold HTML tags and entities into plain display text.
 */
package com.mx.talbetia.lord.common.util;

import android.text.Html;

public class HtmlUtil {

	public static String toPlainText(String html) {
		return Html.fromHtml(html).toString();
	}
}

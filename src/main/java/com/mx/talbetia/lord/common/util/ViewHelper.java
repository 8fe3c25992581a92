/*
 * The page a failed load leaves behind: when nothing could be loaded into the page with the given
 * id, the "network unavailable" view covers it until its button is pressed.
 */
package com.mx.talbetia.lord.common.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.config.AppState;
import com.mx.store43720.R;

import java.util.List;

public class ViewHelper {

	/**
	 * @param root the view that holds the page, or null for the activity in front
	 * @param pageId the id of the page the failed list belongs to
	 * @param items what the page holds
	 * @param flag 1 to show the view
	 */
	public void showErrorPage(View root, int pageId, List<?> items, int flag) {
		if (root == null && AppState.currentActivity != null) {
			root = AppState.currentActivity.getWindow().getDecorView();
		}
		if (root == null || flag != 1 || (items != null && !items.isEmpty())) {
			return;
		}
		View page = root.findViewById(pageId);
		if (!(page instanceof ViewGroup) || page.findViewById(R.id.net_unwork_lay) != null) {
			return;
		}
		final ViewGroup group = (ViewGroup) page;
		final View errorView = LayoutInflater.from(page.getContext()).inflate(R.layout.network_unwork, group, false);
		errorView.findViewById(R.id.network_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				group.removeView(errorView);
			}
		});
		group.addView(errorView);
	}
}

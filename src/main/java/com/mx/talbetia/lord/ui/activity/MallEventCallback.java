/*
 * Fills the mall event screen from a GetEventDetailedTask result. On code 1000 it stores the
 * detail map and uses its "good" list for the goods below. It sets title, time, image and text
 * from "title", "addtime", "pic" and "info", each only when present and non-empty. It also sets
 * the share fields: shareUrl from the base url and mall id, shareContent from the picture url or
 * that share url, and shareTitle from the info text. Other codes change nothing, and a failure
 * shows a toast.
 */
package com.mx.talbetia.lord.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.mx.store43720.R;

import java.util.ArrayList;

import app.net.ApiUrls;
import app.config.Constants;
import app.favorites.ProductListAdapter;
import app.task.GetEventDetailedTask;
import app.timer.TimerStateListener;
import com.mx.talbetia.lord.common.util.HtmlUtil;

class MallEventCallback implements TimerStateListener {
    
    final MallEventActivity activity;
    private final GetEventDetailedTask task;
    
    MallEventCallback(MallEventActivity activity, GetEventDetailedTask task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void onSuccess() {
        if (task.resultCode == 1000) {
            activity.eventData = task.detail;
            if (activity.eventData != null && activity.eventData.size() != 0 && !activity.eventData.equals("")) {
                // The "good" value is cast to ArrayList; when the detail is null or empty,
                // eventDataList keeps whatever it held before.
                activity.eventDataList = (ArrayList)activity.eventData.get("good");
            }
            // The divider and goods title show only when there is at least one goods entry.
            if (activity.eventDataList != null && activity.eventDataList.size() != 0 && !activity.eventDataList.equals("")) {
                activity.lineView.setVisibility(View.VISIBLE);
                activity.goodsTitle.setVisibility(View.VISIBLE);
            } else {
                activity.lineView.setVisibility(View.GONE);
                activity.goodsTitle.setVisibility(View.GONE);
            }
            // The adapter is created with the current eventDataList on the first result; later
            // results only notify it.
            if (activity.goodsAdapter == null) {
                activity.goodsAdapter = new ProductListAdapter(activity, activity.eventDataList, "");
                activity.goodsList.setAdapter(activity.goodsAdapter);
            } else {
                activity.goodsAdapter.notifyDataSetChanged();
            }
            
            if (activity.eventData != null && activity.eventData.size() != 0 && activity.eventData.get("title") != null && activity.eventData.get("title").toString().length() != 0) {
                // HtmlUtil.toPlainText converts the title before display; the time is shown as
                // received.
                activity.eventTitle.setText(HtmlUtil.toPlainText(activity.eventData.get("title").toString()));
            }
            if (activity.eventData != null && activity.eventData.size() != 0 && activity.eventData.get("addtime") != null && activity.eventData.get("addtime").toString().length() != 0) {
                activity.eventTime.setText(activity.eventData.get("addtime").toString());
            }
            // pic starts as "", so loadImage runs even when the event has no picture and receives
            // the empty string.
            String pic = "";
            if (activity.eventData != null && activity.eventData.size() != 0 && activity.eventData.get("pic") != null && activity.eventData.get("pic").toString().length() != 0) {
                pic = activity.eventData.get("pic").toString();
                activity.shareContent = activity.eventData.get("pic").toString();
            }
            activity.loadImage(pic, activity.eventImage, ImageView.ScaleType.FIT_CENTER);
            if (activity.eventData != null && activity.eventData.size() != 0 && activity.eventData.get("info") != null && activity.eventData.get("info").toString().length() != 0) {
                activity.eventContent.setText(HtmlUtil.toPlainText(activity.eventData.get("info").toString()));
                // shareTitle uses the raw info string, not the plain-text form. Example: 45
                // characters become the first 30 plus "...", 33 in all; 30 or fewer are used
                // whole.
                if (activity.eventData.get("info").toString().length() > 30) {
                    activity.shareTitle = activity.eventData.get("info").toString().substring(0, 30) + "...";
                } else {
                    activity.shareTitle = activity.eventData.get("info").toString();
                }
            } else {
                activity.shareTitle = "";
            }
            activity.shareUrl = ApiUrls.baseUrl + Constants.mallId;
            // With no picture, shareContent falls back to the same value as shareUrl.
            if (pic == null || pic.equals("")) {
                activity.shareContent = ApiUrls.baseUrl + Constants.mallId;
            }
        }
    }

    @Override
    public void onFailure() {
        Toast.makeText(activity, activity.getResources().getString(R.string.failure), Toast.LENGTH_SHORT).show();
    }
}

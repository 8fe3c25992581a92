/*
 * Applies a GetStoreInformationDataTask result to one of two store views, chosen by tag. On code
 * 1000 with a non-empty map, it stores the map as storeInfo. "storehome" loads the "brand" image
 * into the header and binds the header fields. "contactseller" binds the contact panel and fills
 * intro, address, phone and shopkeeper texts from "info", "address", "phone" and "app_name". An
 * empty result, a 1001 code or a failure clears infoRequested; a bound result leaves it set. Any
 * other tag stores the map but updates no view.
 */
package com.mx.talbetia.lord.ui.activity;

import android.content.Context;
import android.widget.ImageView;
import android.widget.Toast;

import com.mx.talbetia.lord.ui.view.ViewAnimator;
import com.mx.store43720.R;

import app.store.task.GetStoreInformationDataTask;
import app.timer.TimerStateListener;

class StoreInfoCallback implements TimerStateListener {
    
    final HomeStoreActivity activity;
    private final GetStoreInformationDataTask task;
    private final String tag;
    private final Context context;
    
    StoreInfoCallback(HomeStoreActivity activity, GetStoreInformationDataTask task, String tag, Context context) {
        this.activity = activity;
        this.task = task;
        this.tag = tag;
        this.context = context;
    }

    @Override
    public void onSuccess() {
        if (task.resultCode == 1000) {
            if (task.result != null && task.result.size() != 0) {
                // Storing the map first matters because StoreHomeRefreshListener reloads store
                // info only when storeInfo is non-null.
                activity.storeInfo = task.result;
                if (tag.equals("storehome")) {
                    if (activity.storeInfo != null && activity.storeInfo.size() != 0 && activity.storeInfo.get("brand") != null && !activity.storeInfo.get("brand").equals("")) {
                        // The brand image is loaded with CENTER_CROP, and only when "brand" holds
                        // a value other than "".
                        ViewAnimator.loadImage(activity.storeInfo.get("brand").toString(), activity.headerImage, ImageView.ScaleType.CENTER_CROP);
                    }
                    // The same bindStoreInfo serves both panels; only the set of views passed in
                    // differs.
                    activity.bindStoreInfo(activity.headerLogo, activity.headerName, activity.headerFans, activity.allBabyText, activity.newText, activity.discountText, activity.broadcastText, activity.collectText, activity.storeInfo);
                } else if (tag.equals("contactseller")) {
                    activity.bindStoreInfo(activity.sellerLogo, activity.sellerName, activity.contactFansText, activity.contactAllBabyText, activity.contactNewText, activity.contactDiscountText, activity.contactBroadcastText,
                            activity.contactCollectText, activity.storeInfo);
                    // Each text is set only when its key is present and not "", so a missing key
                    // leaves the view's previous text.
                    if (activity.storeInfo != null && activity.storeInfo.size() != 0 && activity.storeInfo.get("info") != null && !activity.storeInfo.get("info").equals("")) {
                        activity.introText.setText(activity.storeInfo.get("info").toString());
                    }
                    if (activity.storeInfo != null && activity.storeInfo.size() != 0 && activity.storeInfo.get("address") != null && !activity.storeInfo.get("address").equals("")) {
                        activity.addressText.setText(activity.storeInfo.get("address").toString());
                    }
                    if (activity.storeInfo != null && activity.storeInfo.size() != 0 && activity.storeInfo.get("phone") != null && !activity.storeInfo.get("phone").equals("")) {
                        activity.telephoneText.setText(activity.storeInfo.get("phone").toString());
                    }
                    if (activity.storeInfo != null && activity.storeInfo.size() != 0 && activity.storeInfo.get("app_name") != null && !activity.storeInfo.get("app_name").equals("")) {
                        activity.shopkeeperText.setText(activity.storeInfo.get("app_name").toString());
                    }
                }
            } else {
                // Clearing infoRequested after an empty result allows the info to be requested
                // again.
                activity.infoRequested = false;
            }
        } else if (task.resultCode == 1001) {
            activity.infoRequested = false;
        }
    }

    @Override
    public void onFailure() {
        Toast.makeText(context, activity.getResources().getString(R.string.failure), Toast.LENGTH_SHORT).show();
        activity.infoRequested = false;
    }
    
}

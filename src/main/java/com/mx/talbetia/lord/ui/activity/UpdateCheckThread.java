/*
 * Runs the welcome screen's startup work on a background thread, in three steps. It starts the
 * StartupTask, which reports to UpdateCheckCallback. It then fetches version info, and if a
 * non-empty URL is given with a higher numeric version, it stores the details in UpdateConfig and
 * prepares the activity's update dialog; the show call is posted to the UI thread. Last, it
 * fetches ad data, preloads each ad picture and caches the raw ad JSON in preferences, or clears
 * that cache on code 1001.
 */
package com.mx.talbetia.lord.ui.activity;

import com.mx.store43720.R;

import com.mx.talbetia.lord.common.update.UpdateConfig;
import com.mx.talbetia.lord.common.update.UpdateHelper;
import com.mx.talbetia.lord.common.util.AppPreferences;
import com.mx.talbetia.lord.common.util.ImagePreloader;
import com.mx.talbetia.lord.common.util.RequestEncoder;
import com.mx.talbetia.lord.common.util.StartupTask;
import com.mx.talbetia.lord.ui.view.ListMessageDialog;

import app.config.AppState;
import app.config.Constants;
import com.google.gson.internal.LinkedTreeMap;
import info.AppInfo;

import java.util.ArrayList;
import java.util.HashMap;

class UpdateCheckThread extends Thread {
    final WelcomeActivity activity;

    UpdateCheckThread(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        (new StartupTask()).start(activity, new UpdateCheckCallback(this));
        // The version check runs after StartupTask.start on this same thread. The ad step further
        // down runs whether or not an update is found.
        String updateJson = UpdateHelper.getAppVersion();
        // Null or empty replies are skipped. So is any reply containing "html" anywhere, which is
        // never parsed as JSON.
        if (updateJson != null && !updateJson.equals("") && updateJson.indexOf("html") == -1) {
            HashMap updateMap = RequestEncoder.parseJson(updateJson, new UpdateCheckResponseType(this));
            // The code is read through its string form into a Double, because Gson's Object maps
            // hold JSON numbers as Double. For example, 1000 arrives as 1000.0 and intValue gives
            // 1000, while a string "1000" is handled the same way.
            if (updateMap != null && !updateMap.equals("") && updateMap.get("code") != null && !updateMap.get("code").equals("") && Double.valueOf(updateMap.get("code").toString()).intValue() == 1000) {
                LinkedTreeMap result = (LinkedTreeMap) updateMap.get("result");
                // The result map must hold a "url" string. When it is empty, no version data is
                // stored and no dialog is built.
                if (!((String) result.get("url")).equals("")) {
                    UpdateConfig.latestVersion = (String) result.get("version");
                    UpdateConfig.downloadUrl = (String) result.get("url");
                    UpdateConfig.updateMessage = (String) result.get("info");
                    AppState.pageIndex = 1;
                    // Both versions are compared as integers, so "12" beats "9". A non-numeric
                    // value throws NumberFormatException, which is not caught here, and the ad
                    // step is not reached.
                    if (Integer.valueOf(UpdateConfig.latestVersion) > Integer.valueOf(Constants.versionCode)) {
                        // The builder is stored on the activity so the show task, the button
                        // listeners and UpdateDownloadHandler can all reach it.
                        activity.updateDialogBuilder = new ListMessageDialog.ListMessageDialogBuilder(activity);
                        activity.updateDialogBuilder.setContentView(activity.updateDialogView);
                        activity.updateDialogBuilder.setTitle(activity.getResources().getString(R.string.version_update));
                        // The dialog cannot be cancelled, so the user has to choose either upgrade
                        // or cancel.
                        activity.updateDialogBuilder.setCancelable(false);
                        activity.updateDialogBuilder.setMessage(UpdateConfig.updateMessage);
                        activity.updateDialogBuilder.setPositiveButton(activity.getResources().getString(R.string.go_upgrade), new UpgradeConfirmListener(this));
                        activity.updateDialogBuilder.setNegativeButton(activity.getResources().getString(R.string.cancel), new DialogDismissListener(this));
                        // Android dialogs must be shown from the UI thread, so showing is posted
                        // instead of done on this thread.
                        activity.runOnUiThread(new ShowUpdateDialogTask(this));
                    }
                }
            }
        }

        String adJson = AppInfo.fetchAdData();
        if (adJson != null && !adJson.equals("") && adJson.length() != 0) {
            HashMap adMap = RequestEncoder.parseJson(adJson, new AdResponseType(this));
            // Only code 1000 caches ads. The result must be a list of maps, each read for its
            // "picture" entry.
            if (adMap != null && !adMap.equals("") && adMap.get("code") != null && !adMap.get("code").equals("") && Double.valueOf(adMap.get("code").toString()).intValue() == 1000) {
                ArrayList adList = (ArrayList) adMap.get("result");
                int count = adList.size();
                String[] pictures = new String[count];

                for (int index = 0; index < count; ++index) {
                    // Pictures are collected in list order. An entry without "picture" leaves null
                    // at that index.
                    pictures[index] = (String) ((LinkedTreeMap) adList.get(index)).get("picture");
                }

                // The raw ad reply is stored only after preloading has started; commit writes the
                // preference synchronously.
                ImagePreloader.preload(activity, pictures);
                AppPreferences.getInstance().getEditor().putString("guang_gao", adJson).commit();
            } else if (adMap != null && !adMap.equals("") && adMap.get("code") != null && !adMap.get("code").toString().equals("") && Double.valueOf(adMap.get("code").toString()).intValue() == 1001) {
                // Code 1001 replaces any cached ad JSON with an empty string. Other codes leave
                // the cache untouched.
                AppPreferences.getInstance().getEditor().putString("guang_gao", "").commit();
            }
        }
    }
}

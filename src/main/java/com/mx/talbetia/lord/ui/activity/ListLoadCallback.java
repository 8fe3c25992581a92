/*
 * Handles the end of a GetStoreAllgoodsListTask for one of two home store lists, chosen by tag:
 * "GLIST" for the all-goods list backed by AppState.storeAllGoods and "NEWGOOD" for the home list
 * backed by AppState.storeNewGoods. Whatever the result, it ends the pull-to-refresh state, hides
 * the loading indicator, clears the matching requested flag and creates or notifies the list
 * adapter. On success, the result code then decides whether the empty-state view shows and whether
 * paging (refreshEnabled) or the recommended header (initialized) stays on. Other tags change
 * nothing.
 */
package com.mx.talbetia.lord.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.mx.store43720.R;

import app.config.AppState;
import app.favorites.ProductListAdapter;
import app.store.task.GetStoreAllgoodsListTask;
import app.timer.TimerStateListener;

class ListLoadCallback implements TimerStateListener {

    final HomeStoreActivity activity;
    private final Context context;
    private final String tag;
    /**
     * When true, paging is turned on and the empty view hidden before the size check, which then
     * sets the final state.
     */
    private final boolean refresh;
    private final GetStoreAllgoodsListTask task;

    ListLoadCallback(HomeStoreActivity activity, String tag, Context context, GetStoreAllgoodsListTask task, boolean refresh) {
        this.activity = activity;
        this.tag = tag;
        this.context = context;
        this.task = task;
        this.refresh = refresh;
    }

    // Request finished
    @Override
    public void onSuccess() {
        if (tag.equals("GLIST")) {
            activity.allGoodsRefresh.onRefreshComplete();
            // Clearing this flag lets LoadMoreOnScrollListener request another page, since it
            // skips requests while the flag is set.
            activity.allGoodsRequested = false;
            activity.allGoodsLoading.setVisibility(View.GONE);
            // The adapter is created and attached on the first completed load; later loads only
            // call notifyDataSetChanged on it.
            if (activity.allGoodsAdapter == null) {
                activity.allGoodsAdapter = new ProductListAdapter(context, AppState.storeAllGoods, "StoreActivity");
                activity.allGoodsList.setAdapter(activity.allGoodsAdapter);
            } else {
                activity.allGoodsAdapter.notifyDataSetChanged();
            }
        } else if (tag.equals("NEWGOOD")) {
            activity.homeRefresh.onRefreshComplete();
            activity.newGoodsRequested = false;
            activity.homeLoading.setVisibility(View.GONE);
            if (activity.homeAdapter == null) {
                activity.homeAdapter = new ProductListAdapter(context, AppState.storeNewGoods, "StoreActivity");
                activity.homeList.setAdapter(activity.homeAdapter);
            } else {
                activity.homeAdapter.notifyDataSetChanged();
            }
        }
        // 1000 is judged by list size, and 1001 is treated like an empty list. Any other code
        // leaves paging, the header and the empty views unchanged.
        if (task.resultCode == 1000) {
            if (tag.equals("GLIST")) {
                // Example: a refresh that returns zero items first sets refreshEnabled true, then
                // the size check below sets it false and shows the empty view.
                if (refresh) {
                    activity.refreshEnabled = true;
                    activity.allGoodsNoGoods.setVisibility(View.GONE);
                }
                if (AppState.storeAllGoods != null) {
                    if (AppState.storeAllGoods.size() != 0) {
                        activity.refreshEnabled = true;
                        activity.allGoodsNoGoods.setVisibility(View.GONE);
                    } else {
                        // With refreshEnabled false, LoadMoreOnScrollListener stops asking for
                        // further pages.
                        activity.refreshEnabled = false;
                        activity.allGoodsNoGoods.setVisibility(View.VISIBLE);
                    }
                } else {
                    activity.refreshEnabled = false;
                    activity.allGoodsNoGoods.setVisibility(View.VISIBLE);
                }
            } else if (tag.equals("NEWGOOD")) {
                if (AppState.storeNewGoods != null) {
                    if (AppState.storeNewGoods.size() != 0) {
                        activity.recommendedName.setVisibility(View.VISIBLE);
                        // initialized is true only when the new-goods list holds at least one
                        // item.
                        activity.initialized = true;
                        activity.homeNoGoods.setVisibility(View.GONE);
                    } else {
                        activity.recommendedName.setVisibility(View.GONE);
                        activity.initialized = false;
                        activity.homeNoGoods.setVisibility(View.VISIBLE);
                    }
                } else {
                    activity.recommendedName.setVisibility(View.GONE);
                    activity.initialized = false;
                    activity.homeNoGoods.setVisibility(View.VISIBLE);
                }
            }
        } else if (task.resultCode == 1001) {
            if (tag.equals("GLIST")) {
                activity.refreshEnabled = false;
                activity.allGoodsNoGoods.setVisibility(View.VISIBLE);
            } else if (tag.equals("NEWGOOD")) {
                activity.recommendedName.setVisibility(View.GONE);
                activity.initialized = false;
                activity.homeNoGoods.setVisibility(View.VISIBLE);
            }
        }
    }

    // Request failed
    @Override
    public void onFailure() {
        // After a failure, "GLIST" keeps its previous refreshEnabled and empty-view state.
        // "NEWGOOD" always hides the recommended header. Both still attach an adapter, so the list
        // view has one even if the first load fails.
        Toast.makeText(context, activity.getResources().getString(R.string.failure), Toast.LENGTH_SHORT).show();
        if (tag.equals("GLIST")) {
            activity.allGoodsRefresh.onRefreshComplete();
            activity.allGoodsLoading.setVisibility(View.GONE);
            activity.allGoodsRequested = false;
            if (activity.allGoodsAdapter == null) {
                activity.allGoodsAdapter = new ProductListAdapter(context, AppState.storeAllGoods, "StoreActivity");
                activity.allGoodsList.setAdapter(activity.allGoodsAdapter);
            } else {
                activity.allGoodsAdapter.notifyDataSetChanged();
            }
        } else if (tag.equals("NEWGOOD")) {
            activity.homeRefresh.onRefreshComplete();
            activity.recommendedName.setVisibility(View.GONE);
            activity.homeLoading.setVisibility(View.GONE);
            activity.newGoodsRequested = false;
            if (activity.homeAdapter == null) {
                activity.homeAdapter = new ProductListAdapter(context, AppState.storeNewGoods, "StoreActivity");
                activity.homeList.setAdapter(activity.homeAdapter);
            } else {
                activity.homeAdapter.notifyDataSetChanged();
            }
        }
    }

}

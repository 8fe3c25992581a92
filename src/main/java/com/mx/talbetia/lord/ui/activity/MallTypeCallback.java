/*
 * Handles the mall category list request for two callers on the home shop screen, chosen by the
 * type string. For "MallType" it feeds the category column list, creating its adapter on first
 * use. It then loads the detail of the first category and installs an item click listener. For
 * "HomePage" it binds up to five entries to fixed hot-market slots through bindItemInfo. Both
 * callers share the activity's mallTypeList field, and an empty list or code 1001 resets
 * mallTypeRequested or mallTypeHomeRequested for the matching type.
 */
package com.mx.talbetia.lord.ui.activity;

import android.widget.Toast;
import android.view.View;

import app.favorites.CategoryColumnAdapter;
import app.store.task.MallTypeListTask;
import app.timer.TimerStateListener;
import com.mx.store43720.R;

/**
 * 当前请求的响应
 *      更新应用状态及刷新视图 mallType 字段的响应
 */
class MallTypeCallback implements TimerStateListener {

    final HomeShopActivity activity;
    private final MallTypeListTask task;
    private final String type;

    MallTypeCallback(HomeShopActivity activity, MallTypeListTask task, String type){
        this.activity = activity;
        this.task = task;
        this.type = type;
    }

    @Override
    public void onSuccess() {

        // The list is replaced before the result code is checked, so even a 1001 response
        // overwrites the activity's list with whatever the task holds.
        activity.mallTypeList = task.results;

        // 填充商城分类视图
        if (type.equals("MallType"))
        {
            // The category adapter is refreshed before the result code is checked, so it also
            // reflects an empty or rejected result.
            if (activity.categoryAdapter == null ){
                activity.categoryAdapter = new CategoryColumnAdapter(activity, activity.mallTypeList);
                activity.categoryListView.setAdapter(activity.categoryAdapter);
            } else {
                activity.categoryAdapter.setItems(activity.mallTypeList);
                // setItems is needed because mallTypeList now points at a different list object
                // from the one the adapter was built with.
                activity.categoryAdapter.notifyDataSetChanged();
            }
        }

        if (task.resultCode == 1000){
            if (activity.mallTypeList != null && activity.mallTypeList.size()!= 0){

                // A type other than the two known values only has its list stored.
                if (type.equals("HomePage")){
                    // 栏目推荐栏，最多只显示5条，遍历数据
                    for (int i=0; i<activity.mallTypeList.size() && i!=5 ; i++){

                        if (i == 0){
                            activity.bindItemInfo(i, activity.hotMarketName1,
                                    activity.hotMarketDescribe1, activity.hotMarketLog1,
                                    activity.mallTypeList);

                        } else if (i == 1){
                            activity.bindItemInfo(i, activity.hotMarketName2,
                                    activity.hotMarketDescribe2, activity.hotMarketLog2,
                                    activity.mallTypeList);

                        } else if (i == 2){
                            activity.bindItemInfo(i, activity.hotMarketName3,
                                    activity.hotMarketDescribe3, activity.hotMarketLog3,
                                    activity.mallTypeList);
                        }
                        else if (i == 3){
                            activity.bindItemInfo(i, activity.hotMarketName4,
                                    activity.hotMarketDescribe4, activity.hotMarketLog4,
                                    activity.mallTypeList);
                        }
                        else if (i == 4){
                            activity.bindItemInfo(i, activity.hotMarketName5,
                                    activity.hotMarketDescribe5, activity.hotMarketLog5,
                                    activity.mallTypeList);
                        }
                    }
                } else if (type.equals("MallType")){

                    // The first category's "id" must be present, or toString() throws
                    // NullPointerException.
                    activity.reloadCategoryDetail(true,
                            activity.mallTypeList.get(0).get("id").toString());

                    // 为分类列表 ListView 设置 item 点击监听，切换至相应的分类列表
                    activity.categoryListView.setOnItemClickListener(new MallTypeItemClickListener(this));
                }
            } else {

                if (type.equals("HomePage")){
                    // Only the flag matching the caller is cleared, and the views are left as they
                    // were.
                    activity.mallTypeHomeRequested = false;
                } else if (type.equals("MallType")){
                    activity.mallTypeRequested = false;
                }

            }
        } else if (task.resultCode == 1001){

            if (type.equals("HomePage")){
                activity.mallTypeHomeRequested = false;

            } else if (type.equals("MallType")){

                activity.mallTypeRequested = false;
            }
        }
    }

    @Override
    public void onFailure() {
        Toast.makeText(activity, R.string.failure, Toast.LENGTH_SHORT).show();

        // 如果是商城的分类
        if (type.equals("MallType")){
            // Only the "MallType" caller has its flag reset on failure; "HomePage" keeps
            // mallTypeHomeRequested unchanged.
            activity.mallTypeRequested = false;
            // On failure the adapter is built from, or redrawn with, the list already held, since
            // mallTypeList is not replaced in this method.
            if (activity.categoryAdapter == null ){
                activity.categoryAdapter = new CategoryColumnAdapter(
                        activity, activity.mallTypeList);
                activity.categoryListView.setAdapter(activity.categoryAdapter);
            } else {
                activity.categoryAdapter.notifyDataSetChanged();
            }
        }
    }

}

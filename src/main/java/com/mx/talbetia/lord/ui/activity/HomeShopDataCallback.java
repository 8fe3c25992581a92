/*
 * Fills the home screen's brand-street slots from the store list returned by StoreListTask. With
 * code 1000 and a non-empty list, it stores the list on the activity and walks the entries by
 * index. Positions 0 to 6 map onto seven fixed image views, and positions 1 and 2 also fill two
 * name views. The first three slots prefer a linked "good" entry's picture and name over the
 * shop's own, while slots 3 to 6 always use the shop picture. An empty list, code 1001 or a failed
 * request reset homeAdRequested to false.
 */
package com.mx.talbetia.lord.ui.activity;

import android.widget.ImageView;
import android.widget.Toast;
import android.view.View;

import app.store.task.StoreListTask;
import app.timer.TimerStateListener;
import com.google.gson.internal.LinkedTreeMap;
import com.mx.store43720.R;

/**
 * 展示首页的品牌街商铺的数据
 */
class HomeShopDataCallback implements TimerStateListener {

    final HomeShopActivity activity;
    private final StoreListTask task;

    HomeShopDataCallback(HomeShopActivity activity, StoreListTask task){
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void onSuccess() {

        if (task.resultCode == 1000){
            // The activity keeps the task's list by reference.
            if (task.storeList != null && task.storeList.size() != 0){

                // 获取首页的品牌街商铺的信息
                activity.brandStreetList = task.storeList;

                // 遍历所有的品牌街商户并填充视图
                for (int i=0; i<activity.brandStreetList.size(); i++){
                    // Reset on every pass so a good from an earlier entry never carries over to
                    // the next slot.
                    LinkedTreeMap goodPair = null;

                    // 在遍历过程中判空
                    if (activity.brandStreetList == null || activity.brandStreetList
                            .get(i).get("pic") == null || activity.brandStreetList
                            .get(i).get("pic").equals("")){
                        // The loop stops at the first entry whose own "pic" is missing or empty,
                        // even when its good has a picture; for example, if entry 2 lacks "pic",
                        // slots 2 to 6 stay unfilled.
                        break;
                    }

                    // 图片的显示有两种情况，一种是通过 good 表中的图片，另一种是通过 shop 表中的图片
                    if (i == 0 || i == 1 || i == 2){

                        if (activity.brandStreetList.get(i).get("good") != null &&
                                !activity.brandStreetList.get(i).get("good").equals("")){
                            // The value is cast to Gson's LinkedTreeMap, so a non-map "good"
                            // throws ClassCastException.
                            goodPair = (LinkedTreeMap)activity.brandStreetList
                                    .get(i).get("good");
                        }

                        // 如果存在关联商品，那么加载商品的图片
                        if (goodPair != null && goodPair.get("pic") != null &&
                                !((String)goodPair.get("pic")).equals("")){

                            if (i == 0){
                                // Good pictures use CENTER_CROP, while shop pictures in the else
                                // branch use FIT_CENTER.
                                activity.loadImage((String)goodPair.get("pic"),
                                        activity.brandStreetLog1, ImageView.ScaleType.CENTER_CROP);

                            } else if (i == 1){
                                activity.loadImage((String)goodPair.get("pic"),
                                        activity.brandStreetLog2, ImageView.ScaleType.CENTER_CROP);
                            } else if (i == 2){
                                activity.loadImage((String)goodPair.get("pic"),
                                        activity.brandStreetLog3, ImageView.ScaleType.CENTER_CROP);
                            }
                        } else {
                            if (i == 0){
                                activity.loadImage(activity.brandStreetList.get(i).get("pic")
                                        .toString(), activity.brandStreetLog1,
                                        ImageView.ScaleType.FIT_CENTER);
                            } else if (i == 1){
                                activity.loadImage(activity.brandStreetList.get(i).get("pic")
                                        .toString(), activity.brandStreetLog2,
                                        ImageView.ScaleType.FIT_CENTER);
                            } else if (i == 2){
                                activity.loadImage(activity.brandStreetList.get(i).get("pic")
                                        .toString(), activity.brandStreetLog3,
                                        ImageView.ScaleType.FIT_CENTER);
                            }

                        }

                        // 设置名称
                        if (goodPair != null && goodPair.get("name") != null &&
                                !((String) goodPair.get("name")).equals("")){

                            // Slot 0 has no name view; only slots 1 and 2 get a name.
                            if (i == 1){
                                activity.brandStreetName2.setText((String)goodPair
                                        .get("name"));
                            } else if (i == 2){
                                activity.brandStreetName3.setText((String)goodPair
                                        .get("name"));
                            }

                        } else {
                            // Falls back to the shop's "app_name"; if that is also missing, the
                            // name view keeps its previous text.
                            if (activity.brandStreetList.get(i).get("app_name") != null
                                    && !activity.brandStreetList.get(i).get("app_name").equals("")){

                                if (i == 1){
                                    activity.brandStreetName2.setText(activity.brandStreetList
                                            .get(i).get("app_name").toString());
                                } else if (i == 2){
                                    activity.brandStreetName3.setText(activity.brandStreetList
                                            .get(i).get("app_name").toString());
                                }
                            }

                        }

                    } else if (i == 3){
                        activity.loadImage(activity.brandStreetList
                                .get(i).get("pic").toString(), activity.brandStreetLog4,
                                ImageView.ScaleType.FIT_CENTER);

                    } else if (i == 4){
                        activity.loadImage(activity.brandStreetList
                                .get(i).get("pic").toString(), activity.brandStreetLog5,
                                ImageView.ScaleType.FIT_CENTER);
                    } else if (i == 5){
                        activity.loadImage(activity.brandStreetList
                                .get(i).get("pic").toString(), activity.brandStreetLog6,
                                ImageView.ScaleType.FIT_CENTER);
                    } else if (i == 6){
                        activity.loadImage(activity.brandStreetList
                                .get(i).get("pic").toString(), activity.brandStreetLog7,
                                ImageView.ScaleType.FIT_CENTER);

                    } else {
                        // Entries after index 6 are not shown, and the loop ends here.
                        break;
                    }
                }
            } else {
                // A 1000 response with an empty list fills nothing and only clears the flag.
                activity.homeAdRequested = false;
            }
        } else if (task.resultCode == 1001){
            activity.homeAdRequested = false;
        }
    }

    @Override
    public void onFailure() {
        Toast.makeText(activity, R.string.failure, Toast.LENGTH_SHORT).show();
        // A failure clears the flag the same way as an empty result and also shows a toast.
        activity.homeAdRequested = false;
    }

}

/*
 * Gson type token that reads the latest-goods reply as a string-keyed map, holding its creating
 * task.
 */
package app.task;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class GetLatestGoodsResponseType extends
TypeToken<HashMap<String, Object>> {
final GetLatestGoodsTask owner;

GetLatestGoodsResponseType(GetLatestGoodsTask getGoodsListTask) {
super();
this.owner = getGoodsListTask;
}
}

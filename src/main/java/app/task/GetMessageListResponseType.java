/*
 * A Gson type token through which GetMessageListTask parses a reply into HashMap<String, Object>;
 * it keeps that task.
 */
package app.task;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class GetMessageListResponseType extends
TypeToken<HashMap<String, Object>> {
final GetMessageListTask owner;

GetMessageListResponseType(GetMessageListTask getGoodsListTask) {
super();
this.owner = getGoodsListTask;
}
}

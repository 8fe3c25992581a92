package app.task;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

class GetGoodsListResponseType extends
TypeToken<HashMap<String, Object>> {
final GetGoodsListTask owner;

GetGoodsListResponseType(GetGoodsListTask getGoodsListTask) {
super();
this.owner = getGoodsListTask;
}
}

package app.task;

import java.util.HashMap;

import app.json.TypeReference;

class GetGoodsListResponseType extends
TypeReference<HashMap<String, Object>> {
final GetGoodsListTask owner;

GetGoodsListResponseType(GetGoodsListTask getGoodsListTask) {
super();
this.owner = getGoodsListTask;
}
}

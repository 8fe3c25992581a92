package app.task;

import java.util.HashMap;

import app.json.TypeReference;

class GetLatestGoodsResponseType extends
TypeReference<HashMap<String, Object>> {
final GetLatestGoodsTask owner;

GetLatestGoodsResponseType(GetLatestGoodsTask getGoodsListTask) {
super();
this.owner = getGoodsListTask;
}
}

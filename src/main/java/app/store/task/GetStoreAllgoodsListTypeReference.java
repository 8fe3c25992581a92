package app.store.task;

import bh.a_2;

import java.util.HashMap;

class GetStoreAllgoodsListTypeReference extends
		a_2<HashMap<String, Object>> {
	final GetStoreAllgoodsListTask owner;

	GetStoreAllgoodsListTypeReference(GetStoreAllgoodsListTask owner) {
		this.owner = owner;
	}
}

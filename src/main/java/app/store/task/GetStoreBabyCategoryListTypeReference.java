package app.store.task;

import bh.a_2;

import java.util.HashMap;

class GetStoreBabyCategoryListTypeReference extends
		a_2<HashMap<String, Object>> {
	final GetStoreBabyCategoryListTask owner;

	GetStoreBabyCategoryListTypeReference(GetStoreBabyCategoryListTask owner) {
		this.owner = owner;
	}
}

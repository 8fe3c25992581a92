package collection;

import bh.a_2;

import java.util.HashMap;

class GetCollectionListTypeReference extends
		a_2<HashMap<String, Object>> {
	final GetCollectionListTask owner;

	GetCollectionListTypeReference(GetCollectionListTask owner) {
		this.owner = owner;
	}
}

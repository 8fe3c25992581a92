package collection;

import bh.a_2;

import java.util.HashMap;

class DeleteCollectionTypeReference extends
		a_2<HashMap<String, Object>> {
	final DeleteCollectionTask owner;

	DeleteCollectionTypeReference(DeleteCollectionTask owner) {
		this.owner = owner;
	}
}

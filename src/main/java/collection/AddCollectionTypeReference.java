package collection;

import bh.a_2;

import java.util.HashMap;

class AddCollectionTypeReference extends
		a_2<HashMap<String, Object>> {
	final AddCollectionTask owner;

	AddCollectionTypeReference(AddCollectionTask owner) {
		this.owner = owner;
	}
}

package app.store.task;

import bh.a_2;

import java.util.HashMap;

class GetStoreInformationDataTypeReference extends
		a_2<HashMap<String, Object>> {
	final GetStoreInformationDataTask owner;

	GetStoreInformationDataTypeReference(GetStoreInformationDataTask owner) {
		this.owner = owner;
	}
}

/*
 * The type of the stored advert reply that PullDoorView parses, a HashMap<String, Object>.
 */
package com.mx.talbetia.lord.ui.view;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class PullDoorAdTypeReference extends TypeToken<HashMap<String, Object>> {
	final PullDoorView doorView;

	PullDoorAdTypeReference(PullDoorView doorView) {
		this.doorView = doorView;
	}
}

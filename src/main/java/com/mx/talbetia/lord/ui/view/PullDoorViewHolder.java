/*
 * Holds the PullDoorView given at construction, as a TypeToken subclass over HashMap<String, Object>.
 */
package com.mx.talbetia.lord.ui.view;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class PullDoorViewHolder extends TypeToken<HashMap<String, Object>> {
	final PullDoorView doorView;

	PullDoorViewHolder(PullDoorView doorView) {
		this.doorView = doorView;
	}
}

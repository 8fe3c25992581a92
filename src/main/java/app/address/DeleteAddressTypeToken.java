/*
 * Captures HashMap<String, Object> as a Gson TypeToken for RequestEncoder.parseJson, and holds the
 * calling task as well.
 */
package app.address;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class DeleteAddressTypeToken extends
		TypeToken<HashMap<String, Object>> {

	final DeleteAddressTask task;

	DeleteAddressTypeToken(DeleteAddressTask deleteAddressTask) {
		super();
		this.task = deleteAddressTask;
	}

}

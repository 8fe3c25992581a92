/*
 * Gson type token for HashMap<String, Object>, handed to RequestEncoder.parseJson; it also keeps
 * the task that created it.
 */
package app.address;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class AddAddressTypeToken extends
		TypeToken<HashMap<String, Object>> {

	final AddAddressTask task;

	AddAddressTypeToken(AddAddressTask addAddressTask) {

		super();
		this.task = addAddressTask;
	}

}

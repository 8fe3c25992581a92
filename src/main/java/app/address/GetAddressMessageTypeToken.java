/*
 * Subclass of Gson's TypeToken that fixes HashMap<String, Object> as the target type for
 * RequestEncoder.parseJson, and also holds the requesting task.
 */
package app.address;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class GetAddressMessageTypeToken extends
		TypeToken<HashMap<String, Object>> {

	final GetAddressMessageTask task;

	GetAddressMessageTypeToken(GetAddressMessageTask getAddressMessageTask) {

		super();
		this.task = getAddressMessageTask;

	}

}

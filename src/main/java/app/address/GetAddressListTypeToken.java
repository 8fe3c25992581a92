/*
 * Gson TypeToken describing HashMap<String, Object> for parsing this task's replies; it keeps the
 * owning task.
 */
package app.address;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class GetAddressListTypeToken extends
		TypeToken<HashMap<String, Object>> {

	final GetAddressListTask task;

	GetAddressListTypeToken(GetAddressListTask getAddressListTask) {
		super();
		this.task = getAddressListTask;
	}

}

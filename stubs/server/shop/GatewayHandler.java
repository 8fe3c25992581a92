/*
 * Stand-in for the Alipay mobile RPC gateway that app/rpc talks to, served by the shop stand-in at
 * /gateway. Each call comes as {"operationType": "Interface.method", "requestData": [arguments]}
 * and the reply is the method's return value as JSON:
 * - SecurityService.submit(data): data must be Base64 (URL-safe) of a 4-byte little-endian length
 *   and a gzip stream of that many characters; well-formed data is kept and answers
 *   {"success":true,"kept":n}, anything else {"success":false}.
 * - BasicRpcService.send(request): a key-value store; operationType "put" keeps requestParams under
 *   requestId, "get" answers the value kept under requestId.
 * - ExtendedRpcService.uploadStaticData(request): keeps the upload of a named api and answers how
 *   many uploads that api has.
 */
package shop;

import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

class GatewayHandler implements HttpHandler {
	private final List<String> submitted = new ArrayList<>();
	private final Map<String, String> values = new HashMap<>();
	private final Map<String, List<Map<String, Object>>> uploads = new HashMap<>();

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		Map<String, Object> call = ShopServer.GSON.fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8),
				new TypeToken<Map<String, Object>>() {}.getType());
		List<?> args = (List<?>) call.get("requestData");
		Object reply;
		synchronized (this) {
			reply = answer(ShopServer.s(call, "operationType"), args);
		}
		ShopServer.send(exchange, reply == null ? 404 : 200, "application/json; charset=UTF-8",
				ShopServer.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
	}

	@SuppressWarnings("unchecked")
	private Object answer(String operation, List<?> args) {
		switch (operation) {
		case "SecurityService.submit": {
			String text = unpack(String.valueOf(args.get(0)));
			if (text == null) {
				return "{\"success\":false}";
			}
			submitted.add(text);
			return "{\"success\":true,\"kept\":" + submitted.size() + "}";
		}
		case "BasicRpcService.send": {
			Map<String, Object> request = (Map<String, Object>) args.get(0);
			String key = ShopServer.s(request, "requestId");
			String kind = ShopServer.s(request, "operationType");
			if ("put".equals(kind)) {
				values.put(key, ShopServer.s(request, "requestParams"));
			}
			String value = values.get(key);
			boolean found = ("put".equals(kind) || "get".equals(kind)) && value != null;
			return ShopServer.obj("key", key, "value", value, "success", found, "message", found ? "" : "no value for " + key);
		}
		case "ExtendedRpcService.uploadStaticData": {
			Map<String, Object> request = (Map<String, Object>) args.get(0);
			String api = ShopServer.s(request, "apiName");
			if (api.isEmpty()) {
				return ShopServer.obj("success", false, "message", "no api", "resultCode", "1001", "errorCode", "1001");
			}
			List<Map<String, Object>> kept = uploads.computeIfAbsent(api, a -> new ArrayList<>());
			kept.add(request);
			return ShopServer.obj("success", true, "message", "", "resultCode", "1000", "resultData", String.valueOf(kept.size()), "token",
					ShopServer.s(request, "sessionToken"));
		}
		default:
			return null;
		}
	}

	/** The text packed as length and gzip, or null when the data isn't packed that way. */
	static String unpack(String data) {
		try {
			byte[] bytes = Base64.getUrlDecoder().decode(data.replaceAll("\\s", ""));
			int length = ByteBuffer.wrap(bytes, 0, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
			String text = new String(new GZIPInputStream(new ByteArrayInputStream(bytes, 4, bytes.length - 4)).readAllBytes(),
					StandardCharsets.UTF_8);
			return text.length() == length ? text : null;
		} catch (IOException | RuntimeException e) {
			return null;
		}
	}
}

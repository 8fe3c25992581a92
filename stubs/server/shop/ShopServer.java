/*
 * Stand-in for the mall's shop back-end, which can't be had here: a small HTTP server on loopback
 * that answers every request the app POSTs as {"request": CODE, "param": {...}} from its own
 * in-memory state, seeded from stubs/shop-data.json. Users register and log in with the password as
 * the app sends it and get a token that later requests carry; carts, addresses, favourites,
 * questions and orders are kept per user. It also serves the pictures in stubs/images, the goods
 * and share pages under /page/, the update package, and the Alipay RPC gateway at /gateway (see
 * GatewayHandler). Failures answer code 1001.
 *
 * Start: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=shop.ShopServer -Dexec.args=8080
 */
package shop;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ShopServer {
	static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
	static final int PAGE_SIZE = 6;
	/** One delivery fee per order, whatever its goods come to. */
	static final double FREIGHT = 10;

	final File home;
	final Map<String, Object> data;
	final long started = System.currentTimeMillis();
	final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
	final Map<String, String> tokens = new HashMap<>();
	final List<Map<String, Object>> orders = new ArrayList<>();
	private HttpServer http;
	private String base;
	private int nextId = 1000;

	/** Loads the seed data from the stubs folder home. */
	public ShopServer(File home) throws IOException {
		this.home = home;
		this.data = GSON.fromJson(new String(Files.readAllBytes(new File(home, "shop-data.json").toPath()), StandardCharsets.UTF_8),
				new TypeToken<Map<String, Object>>() {}.getType());
		for (Map<String, Object> user : list("users")) {
			users.put(s(user, "phone"), newUser(s(user, "pwd")));
		}
	}

	public static void main(String[] args) throws IOException {
		ShopServer server = new ShopServer(new File(args.length > 1 ? args[1] : "stubs"));
		server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("Shop stand-in listening on " + server.baseUrl());
	}

	/** Starts listening on loopback; port 0 takes a free port. */
	public ShopServer start(int port) throws IOException {
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
		http.createContext("/", this::handle);
		http.createContext("/gateway", new GatewayHandler());
		http.start();
		return this;
	}

	public void stop() {
		http.stop(0);
	}

	public String baseUrl() {
		return base;
	}

	/** The mall publishes a new version of the app. */
	@SuppressWarnings("unchecked")
	public synchronized void publishVersion(String version, String info) {
		Map<String, Object> update = map("update");
		update.put("version", version);
		update.put("info", info);
	}

	/** The seller ships an order: it goes from placed to on the way. */
	public synchronized boolean ship(String orderCode) {
		Map<String, Object> order = findOrder(null, orderCode);
		if (order == null || !"1".equals(order.get("mstatus"))) {
			return false;
		}
		order.put("mstatus", "2");
		return true;
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		try {
			if ("GET".equals(exchange.getRequestMethod())) {
				serveFile(exchange, path);
				return;
			}
			Map<String, Object> body = GSON.fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8),
					new TypeToken<Map<String, Object>>() {}.getType());
			@SuppressWarnings("unchecked")
			Map<String, Object> param = body.get("param") == null ? new HashMap<>() : (Map<String, Object>) body.get("param");
			Map<String, Object> reply;
			synchronized (this) {
				reply = answer(s(body, "request"), param);
			}
			send(exchange, 200, "application/json; charset=UTF-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
		} catch (RuntimeException e) {
			send(exchange, 200, "application/json; charset=UTF-8", GSON.toJson(fail()).getBytes(StandardCharsets.UTF_8));
		}
	}

	private void serveFile(HttpExchange exchange, String path) throws IOException {
		if (path.startsWith("/page/")) {
			send(exchange, 200, "text/html; charset=UTF-8", page(path.substring("/page/".length())).getBytes(StandardCharsets.UTF_8));
			return;
		}
		File file = new File(home, path.substring(1)).getCanonicalFile();
		if (!file.getPath().startsWith(home.getCanonicalPath()) || !file.isFile() || file.getName().endsWith(".json")) {
			send(exchange, 404, "text/plain", new byte[0]);
			return;
		}
		send(exchange, 200, path.endsWith(".png") ? "image/png" : "application/vnd.android.package-archive", Files.readAllBytes(file.toPath()));
	}

	static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	/** The goods page (uid/id/gid) and the share pages of a store or the mall. */
	private String page(String path) {
		String[] parts = path.split("/");
		Map<String, Object> goods = parts.length == 3 ? find(list("goods"), "id", parts[2]) : null;
		Map<String, Object> store = find(list("stores"), "uid", parts[0]);
		StringBuilder html = new StringBuilder("<html><body>");
		if (goods != null) {
			html.append("<h1>").append(s(goods, "name")).append("</h1><p>").append(s(goods, "description")).append("</p>");
			for (Object picture : (List<?>) goods.get("pictures")) {
				html.append("<img src=\"").append(base).append("images/").append(picture).append("\"/>");
			}
		} else {
			html.append("<h1>").append(store != null ? s(store, "app_name") : s(map("mall"), "name")).append("</h1>");
		}
		return html.append("</body></html>").toString();
	}

	// ---------------------------------------------------------------- requests

	Map<String, Object> answer(String request, Map<String, Object> p) {
		Map<String, Object> user = users.get(tokens.get(s(p, "token")));
		switch (request) {
		case "ULOGIN": {
			Map<String, Object> u = users.get(s(p, "phone"));
			if (u == null || !s(u, "pwd").equals(s(p, "pwd"))) {
				return fail();
			}
			String token = UUID.randomUUID().toString().replace("-", "");
			tokens.values().remove(s(p, "phone"));
			tokens.put(token, s(p, "phone"));
			return ok(obj("token", token, "phone", s(p, "phone")));
		}
		case "UREG":
			if (s(p, "phone").isEmpty() || s(p, "pwd").isEmpty()) {
				return fail();
			}
			if (users.containsKey(s(p, "phone"))) {
				return code(1002);
			}
			users.put(s(p, "phone"), newUser(s(p, "pwd")));
			return code(1000);
		case "UPU":
			if (user == null || !s(user, "pwd").equals(s(p, "opwd")) || s(p, "npwd").isEmpty()) {
				return fail();
			}
			user.put("pwd", s(p, "npwd"));
			return code(1000);
		case "MALLSERVICE":
			return ok(map("mall"));
		case "ABOUT":
			return ok(data.get("about"));
		case "BANNER":
			return okList(rows(list("banners"), "pic"));
		case "BRANDREC": {
			Map<String, Object> rec = map("brandRecommend");
			Map<String, Object> store = find(list("stores"), "uid", s(rec, "uid"));
			return store == null ? fail() : ok(obj("uid", s(store, "uid"), "app_name", s(store, "app_name"), "pic", image(s(rec, "pic"))));
		}
		case "ADVERT":
			return okList(rows(list("ads"), "picture"));
		case "VERSION": {
			Map<String, Object> update = map("update");
			return ok(obj("version", s(update, "version"), "url", base + s(update, "file"), "info", s(update, "info")));
		}
		case "STOREACT": {
			Map<String, Object> event = find(list("storeEvents"), "uid", s(p, "uid"));
			return event == null ? fail() : ok(obj("id", s(event, "id"), "picture", image(s(event, "pic"))));
		}
		case "SHOPLIST":
			return p.containsKey("type") ? okList(page(brandRows(list("stores")), "uid", p)) : okList(brandStreet());
		case "BUYEARLY": {
			List<Map<String, Object>> rows = new ArrayList<>();
			for (Map<String, Object> g : list("goods")) {
				if (num(g, "snapup") > 0) {
					rows.add(goodsRow(g));
				}
			}
			if (!s(p, "limit").isEmpty()) {
				return okList(rows.subList(0, Math.min(rows.size(), Integer.parseInt(s(p, "limit")))));
			}
			return okList(page(rows, "gid", p));
		}
		case "MALLTYPE": {
			List<Map<String, Object>> rows = new ArrayList<>();
			for (Map<String, Object> c : list("categories")) {
				rows.add(obj("id", s(c, "id"), "name", s(c, "name"), "des", s(c, "des"), "img", image(s(c, "img"))));
			}
			return okList(rows);
		}
		case "TYPETWO": {
			Map<String, Object> category = find(list("categories"), "id", s(p, "id"));
			if (category == null) {
				return fail();
			}
			List<Map<String, Object>> rows = new ArrayList<>();
			for (Map<String, Object> c : children(category)) {
				rows.add(obj("id", s(c, "id"), "name", s(c, "name"), "img", image(s(c, "img"))));
			}
			return ok(obj("pic", image(s(category, "pic")), "list", rows));
		}
		case "MTGOOD": {
			List<Map<String, Object>> rows = new ArrayList<>();
			for (Map<String, Object> g : list("goods")) {
				boolean inLevel = "1".equals(s(p, "level")) ? topCategoryOf(s(g, "type")).equals(s(p, "id")) : s(g, "type").equals(s(p, "id"));
				if (inLevel) {
					rows.add(goodsRow(g));
				}
			}
			return okList(page(rows, "id", s(p, "gid"), s(p, "action")));
		}
		case "GOODS": {
			List<Map<String, Object>> rows = new ArrayList<>();
			for (Map<String, Object> g : list("goods")) {
				rows.add(goodsRow(g));
			}
			rows.sort((a, b) -> Double.compare(num(b, "clicknum"), num(a, "clicknum")));
			return okList(page(rows, "id", p));
		}
		case "HUNTGOOD": {
			List<Map<String, Object>> rows = new ArrayList<>();
			for (Map<String, Object> g : list("goods")) {
				if (s(g, "name").toLowerCase().contains(s(p, "keyword").toLowerCase())) {
					rows.add(goodsRow(g));
				}
			}
			return okList(page(rows, "id", p));
		}
		case "SHOP": {
			List<Map<String, Object>> stores = new ArrayList<>();
			for (Map<String, Object> store : list("stores")) {
				if (s(store, "app_name").toLowerCase().contains(s(p, "name").toLowerCase())) {
					stores.add(store);
				}
			}
			return okList(brandRows(stores));
		}
		case "GINFO": {
			Map<String, Object> g = find(list("goods"), "id", s(p, "gid"));
			return g == null ? fail() : ok(goodsInfo(g));
		}
		case "STOREINFO": {
			Map<String, Object> store = find(list("stores"), "uid", s(p, "uid"));
			return store == null ? fail() : ok(storeInfo(store, user));
		}
		case "WEEK": {
			List<Map<String, Object>> rows = storeGoods(s(p, "uid"));
			rows.sort((a, b) -> Double.compare(num(b, "clicknum"), num(a, "clicknum")));
			return okList(rows.subList(0, Math.min(3, rows.size())));
		}
		case "STORETYPE": {
			List<Map<String, Object>> rows = new ArrayList<>();
			for (Map<String, Object> t : list("storeTypes")) {
				if (s(t, "uid").equals(s(p, "uid"))) {
					rows.add(obj("id", s(t, "id"), "name", s(t, "name"), "picture", image(s(t, "picture"))));
				}
			}
			return okList(rows);
		}
		case "TYPEGOODS": {
			List<Map<String, Object>> rows = new ArrayList<>();
			for (Map<String, Object> g : storeGoods(s(p, "uid"))) {
				if (s(find(list("goods"), "id", s(g, "id")), "stype").equals(s(p, "tid"))) {
					rows.add(g);
				}
			}
			return okList(page(rows, "id", p));
		}
		case "NEWGOOD": {
			List<Map<String, Object>> rows = storeGoods(s(p, "uid"));
			rows.sort((a, b) -> s(b, "addtime").compareTo(s(a, "addtime")));
			return okList(page(rows, "id", p));
		}
		case "GLIST": {
			List<Map<String, Object>> rows = storeGoods(s(p, "uid"));
			if ("2".equals(s(p, "type"))) {
				rows.sort((a, b) -> s(b, "addtime").compareTo(s(a, "addtime")));
			} else if ("1".equals(s(p, "type"))) {
				rows.removeIf(g -> num(g, "dprice") <= 0);
			}
			return okList(page(rows, "id", p));
		}
		case "STORENEWS": {
			List<Map<String, Object>> rows = new ArrayList<>();
			for (Map<String, Object> n : list("storeNews")) {
				if (s(n, "uid").equals(s(p, "uid"))) {
					rows.add(obj("id", s(n, "id"), "content", s(n, "content"), "addtime", s(n, "addtime")));
				}
			}
			return okList(rows);
		}
		case "ACTIVITY": {
			List<Map<String, Object>> rows = new ArrayList<>();
			for (Map<String, Object> e : list("events")) {
				List<Map<String, Object>> pictures = new ArrayList<>();
				for (Map<String, Object> g : eventGoods(e)) {
					pictures.add(obj("picture", s(g, "picture")));
				}
				rows.add(obj("id", s(e, "id"), "title", s(e, "title"), "addtime", s(e, "addtime"), "pic", image(s(e, "pic")), "good", pictures));
			}
			return okList(rows);
		}
		case "ACTINFO":
		case "GETACT": {
			Map<String, Object> e = find(list("ACTINFO".equals(request) ? "events" : "storeEvents"), "id", s(p, "id"));
			return e == null ? fail()
					: ok(obj("title", s(e, "title"), "addtime", s(e, "addtime"), "pic", image(s(e, "pic")), "info", s(e, "info"), "good", eventGoods(e)));
		}
		case "MLIST": {
			@SuppressWarnings("unchecked")
			List<Map<String, Object>> questions = user == null ? List.of() : (List<Map<String, Object>>) user.get("questions");
			Map<String, Object> reply = code(list("messages").isEmpty() && questions.isEmpty() ? 1001 : 1000);
			reply.put("all", rows(list("messages"), null));
			reply.put("mine", questions.isEmpty() ? 1001 : 1000);
			reply.put("my", questions);
			return reply;
		}
		default:
			return user == null ? fail() : answerUser(request, p, user);
		}
	}

	/** The requests that need a logged-in user. */
	@SuppressWarnings("unchecked")
	private Map<String, Object> answerUser(String request, Map<String, Object> p, Map<String, Object> user) {
		Map<String, Object> cart = (Map<String, Object>) user.get("cart");
		List<Map<String, Object>> addresses = (List<Map<String, Object>>) user.get("addresses");
		List<Map<String, Object>> favourites = (List<Map<String, Object>>) user.get("favourites");
		List<Map<String, Object>> questions = (List<Map<String, Object>>) user.get("questions");
		String phone = tokens.get(s(p, "token"));
		switch (request) {
		case "AFAV":
			if ("1".equals(s(p, "type")) ? find(list("goods"), "id", s(p, "oid")) == null : find(list("stores"), "uid", s(p, "oid")) == null) {
				return fail();
			}
			if (findFavourite(favourites, p) == null) {
				favourites.add(obj("type", s(p, "type"), "oid", s(p, "oid")));
			}
			return code(1000);
		case "FAVDEL":
			return favourites.remove(findFavourite(favourites, p)) ? code(1000) : fail();
		case "FAVLIST": {
			List<Map<String, Object>> rows = new ArrayList<>();
			for (Map<String, Object> f : favourites) {
				if (s(f, "type").equals(s(p, "type")) && "1".equals(s(f, "type"))) {
					rows.add(goodsRow(find(list("goods"), "id", s(f, "oid"))));
				} else if (s(f, "type").equals(s(p, "type"))) {
					rows.addAll(brandRows(List.of(find(list("stores"), "uid", s(f, "oid")))));
				}
			}
			return okList(rows);
		}
		case "UASK":
			if (s(p, "ask").trim().isEmpty()) {
				return fail();
			}
			questions.add(obj("id", String.valueOf(++nextId), "content", s(p, "ask"), "addtime", now(), "an_content", "", "an_time", ""));
			return code(1000);
		case "SHOPPINGCAR":
			return ok(cartGroups(cart));
		case "ADDCAR": {
			Map<String, Object> g = find(list("goods"), "id", s(p, "gid"));
			int count = (int) num(cart, s(p, "gid"));
			if (g == null || num(g, "amount") <= count) {
				return fail();
			}
			cart.put(s(p, "gid"), String.valueOf(count + 1));
			return code(1000);
		}
		case "NUMEDIT": {
			int count = (int) num(cart, s(p, "gid"));
			int changed = count + ("+".equals(s(p, "mark")) ? 1 : -1);
			Map<String, Object> g = find(list("goods"), "id", s(p, "gid"));
			if (count == 0 || changed < 1 || changed > num(g, "amount")) {
				return fail();
			}
			cart.put(s(p, "gid"), String.valueOf(changed));
			return code(1000);
		}
		case "CARCUT":
			return cart.remove(s(p, "gid")) != null ? code(1000) : fail();
		case "UAL":
			return okList(addresses);
		case "UAA":
		case "UAU": {
			if (s(p, "receiver").isEmpty() || s(p, "phone").isEmpty() || s(p, "address").isEmpty()) {
				return fail();
			}
			Map<String, Object> a = "UAA".equals(request) ? new LinkedHashMap<>() : find(addresses, "id", s(p, "id"));
			if (a == null) {
				return fail();
			}
			if ("UAA".equals(request)) {
				a.put("id", String.valueOf(++nextId));
				addresses.add(a);
			}
			boolean isDefault = "1".equals(s(p, "isdefault")) || addresses.size() == 1;
			if (isDefault) {
				for (Map<String, Object> other : addresses) {
					other.put("isdefault", "0");
				}
			}
			a.put("receiver", s(p, "receiver"));
			a.put("phone", s(p, "phone"));
			a.put("address", s(p, "address"));
			a.put("isdefault", isDefault ? "1" : "0");
			return code(1000);
		}
		case "UAI": {
			Map<String, Object> a = find(addresses, "id", s(p, "id"));
			return a == null ? fail() : ok(a);
		}
		case "UAD":
			return addresses.remove(find(addresses, "id", s(p, "id"))) ? code(1000) : fail();
		case "ORDERCHECK": {
			Map<String, Object> a = defaultAddress(addresses);
			return ok(obj("address", a == null ? "" : obj("aid", s(a, "id"), "receiver", s(a, "receiver"), "phone", s(a, "phone"), "address", s(a, "address")),
					"kd", FREIGHT));
		}
		case "AOD":
			return submitOrder(p, phone, cart, addresses);
		case "ALIPAY": {
			Map<String, Object> order = findOrder(phone, s(p, "order_code"));
			if (order == null) {
				return fail();
			}
			order.put("paydata", s(p, "data"));
			if (s(p, "data").contains("resultStatus={9000}")) {
				order.put("type", "1");
			}
			return code(1000);
		}
		case "OLIST": {
			List<Map<String, Object>> rows = new ArrayList<>();
			for (Map<String, Object> order : orders) {
				if (phone.equals(order.get("phone_account")) && (!"0".equals(s(p, "pay")) || isUnpaid(order))
						&& (s(p, "status").isEmpty() || s(p, "status").equals(s(order, "mstatus")))) {
					rows.add(orderRow(order));
				}
			}
			return okList(rows);
		}
		case "ORDERSTATUS": {
			int unpay = 0, wait = 0, road = 0;
			for (Map<String, Object> order : orders) {
				if (phone.equals(order.get("phone_account"))) {
					String status = s(order, "mstatus");
					unpay += isUnpaid(order) ? 1 : 0;
					wait += "1".equals(status) ? 1 : 0;
					road += "2".equals(status) ? 1 : 0;
				}
			}
			return ok(obj("unpay", String.valueOf(unpay), "wait", String.valueOf(wait), "road", String.valueOf(road)));
		}
		case "OINFO": {
			Map<String, Object> order = findOrder(phone, s(p, "order_code"));
			return order == null ? fail() : ok(obj("order", orderRow(order), "goods", order.get("goods")));
		}
		case "CANCELLORDER": {
			Map<String, Object> order = findOrder(phone, s(p, "order_code"));
			if (order == null || !"1".equals(s(order, "mstatus")) || !"0".equals(s(order, "type"))) {
				return fail();
			}
			order.put("mstatus", "0");
			for (Map<String, Object> line : (List<Map<String, Object>>) order.get("goods")) {
				Map<String, Object> g = find(list("goods"), "id", s(line, "gid"));
				g.put("amount", String.valueOf((int) (num(g, "amount") + num(line, "count"))));
				g.put("samount", String.valueOf((int) (num(g, "samount") - num(line, "count"))));
			}
			return code(1000);
		}
		case "SRECEIPT": {
			Map<String, Object> order = findOrder(phone, s(p, "order_code"));
			if (order == null || !"2".equals(s(order, "mstatus"))) {
				return fail();
			}
			order.put("mstatus", "3");
			return code(1000);
		}
		case "DELORD": {
			Map<String, Object> order = findOrder(phone, s(p, "order_code"));
			if (order == null || "1".equals(s(order, "mstatus")) || "2".equals(s(order, "mstatus"))) {
				return fail();
			}
			orders.remove(order);
			return code(1000);
		}
		default:
			return fail();
		}
	}

	@SuppressWarnings("unchecked")
	private Map<String, Object> submitOrder(Map<String, Object> p, String phone, Map<String, Object> cart, List<Map<String, Object>> addresses) {
		List<Map<String, Object>> wanted = (List<Map<String, Object>>) p.get("goods");
		Map<String, Object> address = find(addresses, "id", s(p, "aid"));
		if (wanted == null || wanted.isEmpty() || address == null) {
			return fail();
		}
		List<Map<String, Object>> lines = new ArrayList<>();
		for (Map<String, Object> w : wanted) {
			Map<String, Object> g = find(list("goods"), "id", s(w, "gid"));
			if (g == null || num(w, "count") < 1) {
				return fail();
			}
			if (num(w, "count") > num(g, "amount")) {
				return code(1005);
			}
			lines.add(obj("gid", s(g, "id"), "name", s(g, "name"), "price", s(g, "price"), "dprice", s(g, "dprice"), "count",
					String.valueOf((int) num(w, "count")), "picture", image(first(g)), "description", s(g, "description")));
		}
		for (Map<String, Object> line : lines) {
			Map<String, Object> g = find(list("goods"), "id", s(line, "gid"));
			g.put("amount", String.valueOf((int) (num(g, "amount") - num(line, "count"))));
			g.put("samount", String.valueOf((int) (num(g, "samount") + num(line, "count"))));
			cart.remove(s(line, "gid"));
		}
		double total = goodsTotal(wanted);
		Map<String, Object> store = find(list("stores"), "uid", s(find(list("goods"), "id", s(lines.get(0), "gid")), "uid"));
		String oid = String.valueOf(++nextId);
		String code = new SimpleDateFormat("yyyyMMdd").format(new Date()) + oid;
		Map<String, Object> order = obj("oid", oid, "order_code", code, "phone_account", phone, "uid", s(store, "uid"), "app_name",
				s(store, "app_name"), "pic", image(s(store, "pic")), "mstatus", "1", "type", "0", "paytype", s(p, "paytype"), "receiver",
				s(address, "receiver"), "phone", s(address, "phone"), "address", s(address, "address"), "description", s(p, "description"),
				"kd", money(FREIGHT), "sum", money(total + FREIGHT), "addtime", now(), "goods", lines);
		orders.add(order);
		Map<String, Object> reply = code(1000);
		reply.put("ordercode", code);
		reply.put("sum", order.get("sum"));
		reply.put("oid", oid);
		return reply;
	}

	// ---------------------------------------------------------------- rows

	private Map<String, Object> goodsRow(Map<String, Object> g) {
		return obj("id", s(g, "id"), "gid", s(g, "id"), "uid", s(g, "uid"), "app_name", s(find(list("stores"), "uid", s(g, "uid")), "app_name"),
				"name", s(g, "name"), "price", s(g, "price"), "dprice", s(g, "dprice"), "picture", image(first(g)), "clicknum", s(g, "clicknum"),
				"description", s(g, "description"), "addtime", s(g, "addtime"), "time", String.valueOf(secondsLeft(g)));
	}

	private Map<String, Object> goodsInfo(Map<String, Object> g) {
		Map<String, Object> store = find(list("stores"), "uid", s(g, "uid"));
		List<String> pictures = new ArrayList<>();
		for (Object picture : (List<?>) g.get("pictures")) {
			pictures.add(image(picture.toString()));
		}
		long left = secondsLeft(g);
		return obj("id", s(g, "id"), "uid", s(g, "uid"), "name", s(g, "name"), "description", s(g, "description"), "picture", pictures,
				"price", s(g, "price"), "dprice", s(g, "dprice"), "samount", s(g, "samount"), "amount", s(g, "amount"), "shop_name",
				s(store, "app_name"), "shop_picture", image(s(store, "pic")), "shop_phone", s(store, "phone"), "address", s(store, "address"),
				"hd", left > 0 ? "Y" : "N", "lefttime", String.valueOf(left), "warrant", s(g, "warrant"));
	}

	private Map<String, Object> storeInfo(Map<String, Object> store, Map<String, Object> user) {
		String uid = s(store, "uid");
		int fans = 0;
		for (Map<String, Object> u : users.values()) {
			fans += findFavourite(favourites(u), obj("type", "2", "oid", uid)) != null ? 1 : 0;
		}
		List<Map<String, Object>> goods = storeGoods(uid);
		int newIn = 0, discount = 0, news = 0;
		for (Map<String, Object> g : goods) {
			newIn += s(g, "addtime").compareTo(s(store, "newsince")) >= 0 ? 1 : 0;
			discount += num(g, "dprice") > 0 ? 1 : 0;
		}
		for (Map<String, Object> n : list("storeNews")) {
			news += s(n, "uid").equals(uid) ? 1 : 0;
		}
		boolean collected = user != null && findFavourite(favourites(user), obj("type", "2", "oid", uid)) != null;
		return obj("uid", uid, "app_name", s(store, "app_name"), "pic", image(s(store, "pic")), "brand", image(s(store, "brand")), "fans",
				String.valueOf(fans), "goods", String.valueOf(goods.size()), "newIn", String.valueOf(newIn), "discount", String.valueOf(discount),
				"news", String.valueOf(news), "collect", collected ? "Y" : "N", "info", s(store, "info"), "address", s(store, "address"), "phone",
				s(store, "phone"));
	}

	/** Stores as the brand lists show them, with up to three of their goods. */
	private List<Map<String, Object>> brandRows(List<Map<String, Object>> stores) {
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Map<String, Object> store : stores) {
			List<Map<String, Object>> three = new ArrayList<>();
			int discount = 0;
			for (Map<String, Object> g : storeGoods(s(store, "uid"))) {
				if (three.size() < 3) {
					three.add(obj("id", s(g, "id"), "gid", s(g, "id"), "picture", s(g, "picture")));
				}
				discount += num(g, "dprice") > 0 ? 1 : 0;
			}
			rows.add(obj("uid", s(store, "uid"), "app_name", s(store, "app_name"), "pic", image(s(store, "pic")), "discount", String.valueOf(discount),
					"threegood", three));
		}
		return rows;
	}

	/** The home page's brand street: stores with, for the first three, their best goods. */
	private List<Map<String, Object>> brandStreet() {
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Map<String, Object> store : list("stores")) {
			Map<String, Object> row = obj("uid", s(store, "uid"), "app_name", s(store, "app_name"), "pic", image(s(store, "pic")));
			List<Map<String, Object>> goods = storeGoods(s(store, "uid"));
			if (rows.size() < 3 && !goods.isEmpty()) {
				row.put("good", obj("pic", s(goods.get(0), "picture"), "name", s(goods.get(0), "name")));
			}
			rows.add(row);
		}
		return rows.subList(0, Math.min(7, rows.size()));
	}

	private List<Map<String, Object>> cartGroups(Map<String, Object> cart) {
		Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
		for (Map.Entry<String, Object> item : cart.entrySet()) {
			Map<String, Object> g = find(list("goods"), "id", item.getKey());
			Map<String, Object> group = groups.computeIfAbsent(s(g, "uid"), uid -> obj("uid", uid, "app_name",
					s(find(list("stores"), "uid", uid), "app_name"), "cartList", new ArrayList<Map<String, Object>>()));
			@SuppressWarnings("unchecked")
			List<Map<String, Object>> lines = (List<Map<String, Object>>) group.get("cartList");
			lines.add(obj("id", s(g, "id"), "name", s(g, "name"), "count", item.getValue().toString(), "picture", image(first(g)), "price",
					s(g, "price"), "dprice", s(g, "dprice"), "description", s(g, "description")));
		}
		return new ArrayList<>(groups.values());
	}

	private Map<String, Object> orderRow(Map<String, Object> order) {
		Map<String, Object> row = new LinkedHashMap<>(order);
		row.remove("phone_account");
		row.remove("paydata");
		return row;
	}

	private List<Map<String, Object>> storeGoods(String uid) {
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Map<String, Object> g : list("goods")) {
			if (s(g, "uid").equals(uid)) {
				rows.add(goodsRow(g));
			}
		}
		return rows;
	}

	private List<Map<String, Object>> eventGoods(Map<String, Object> event) {
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Object id : (List<?>) event.get("goods")) {
			rows.add(goodsRow(find(list("goods"), "id", id.toString())));
		}
		return rows;
	}

	// ---------------------------------------------------------------- rules

	/** The goods' total, each line at its discounted price when it has one. */
	private double goodsTotal(List<Map<String, Object>> wanted) {
		double total = 0;
		for (Map<String, Object> w : wanted == null ? List.<Map<String, Object>>of() : wanted) {
			Map<String, Object> g = find(list("goods"), "id", s(w, "gid"));
			if (g != null) {
				total += num(w, "count") * (num(g, "dprice") > 0 ? num(g, "dprice") : num(g, "price"));
			}
		}
		return total;
	}

	private long secondsLeft(Map<String, Object> g) {
		return Math.max(0, ((long) num(g, "snapup") * 1000 + started - System.currentTimeMillis()) / 1000);
	}

	private String topCategoryOf(String type) {
		for (Map<String, Object> c : list("categories")) {
			if (s(c, "id").equals(type) || find(children(c), "id", type) != null) {
				return s(c, "id");
			}
		}
		return "";
	}

	/** The rows after the cursor row when action is DOWN, else the first rows; a page at most. */
	static List<Map<String, Object>> page(List<Map<String, Object>> rows, String key, String cursor, String action) {
		int from = 0;
		if ("DOWN".equals(action)) {
			from = rows.size();
			for (int i = 0; i < rows.size(); i++) {
				if (s(rows.get(i), key).equals(cursor)) {
					from = i + 1;
				}
			}
		}
		return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE)));
	}

	private static List<Map<String, Object>> page(List<Map<String, Object>> rows, String key, Map<String, Object> p) {
		return page(rows, key, s(p, "uid".equals(key) ? "uid" : "id"), s(p, "action"));
	}

	/** An order paid online whose payment has not come, unless it was cancelled. */
	private static boolean isUnpaid(Map<String, Object> order) {
		return "0".equals(s(order, "type")) && "2".equals(s(order, "paytype")) && !"0".equals(s(order, "mstatus"));
	}

	private Map<String, Object> defaultAddress(List<Map<String, Object>> addresses) {
		Map<String, Object> chosen = find(addresses, "isdefault", "1");
		return chosen != null ? chosen : addresses.isEmpty() ? null : addresses.get(0);
	}

	private Map<String, Object> findOrder(String phone, String orderCode) {
		for (Map<String, Object> order : orders) {
			if (s(order, "order_code").equals(orderCode) && (phone == null || phone.equals(order.get("phone_account")))) {
				return order;
			}
		}
		return null;
	}

	private static Map<String, Object> findFavourite(List<Map<String, Object>> favourites, Map<String, Object> p) {
		for (Map<String, Object> f : favourites) {
			if (s(f, "type").equals(s(p, "type")) && s(f, "oid").equals(s(p, "oid"))) {
				return f;
			}
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	private static List<Map<String, Object>> favourites(Map<String, Object> user) {
		return (List<Map<String, Object>>) user.get("favourites");
	}

	// ---------------------------------------------------------------- helpers

	private Map<String, Object> newUser(String pwd) {
		return obj("pwd", pwd, "cart", new LinkedHashMap<String, Object>(), "addresses", new ArrayList<Map<String, Object>>(), "favourites",
				new ArrayList<Map<String, Object>>(), "questions", new ArrayList<Map<String, Object>>());
	}

	/** Copies of the rows with the picture field (if any) as a full address. */
	private List<Map<String, Object>> rows(List<Map<String, Object>> source, String pictureKey) {
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Map<String, Object> row : source) {
			Map<String, Object> copy = new LinkedHashMap<>(row);
			if (pictureKey != null) {
				copy.put(pictureKey, image(s(row, pictureKey)));
			}
			rows.add(copy);
		}
		return rows;
	}

	private String image(String file) {
		return file.isEmpty() ? "" : base + "images/" + file;
	}

	private static String first(Map<String, Object> g) {
		return ((List<?>) g.get("pictures")).get(0).toString();
	}

	@SuppressWarnings("unchecked")
	private List<Map<String, Object>> list(String key) {
		return (List<Map<String, Object>>) data.get(key);
	}

	@SuppressWarnings("unchecked")
	private Map<String, Object> map(String key) {
		return (Map<String, Object>) data.get(key);
	}

	@SuppressWarnings("unchecked")
	private static List<Map<String, Object>> children(Map<String, Object> category) {
		return (List<Map<String, Object>>) category.get("children");
	}

	static Map<String, Object> find(List<Map<String, Object>> rows, String key, String value) {
		for (Map<String, Object> row : rows) {
			if (s(row, key).equals(value)) {
				return row;
			}
		}
		return null;
	}

	static String s(Map<String, Object> map, String key) {
		Object value = map == null ? null : map.get(key);
		return value == null ? "" : value instanceof Double && (Double) value % 1 == 0 ? String.valueOf(((Double) value).longValue()) : value.toString();
	}

	static double num(Map<String, Object> map, String key) {
		String value = s(map, key);
		return value.isEmpty() ? 0 : Double.parseDouble(value);
	}

	static String money(double value) {
		return String.format("%.2f", value);
	}

	static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
	}

	static Map<String, Object> obj(Object... pairs) {
		Map<String, Object> map = new LinkedHashMap<>();
		for (int i = 0; i < pairs.length; i += 2) {
			map.put(pairs[i].toString(), pairs[i + 1]);
		}
		return map;
	}

	static Map<String, Object> code(int code) {
		return obj("code", code);
	}

	static Map<String, Object> fail() {
		return code(1001);
	}

	static Map<String, Object> ok(Object result) {
		Map<String, Object> reply = code(1000);
		reply.put("result", result);
		return reply;
	}

	/** Lists answer 1001 when empty: the app pages on the last row of a non-empty list. */
	static Map<String, Object> okList(List<Map<String, Object>> rows) {
		return rows.isEmpty() ? fail() : ok(rows);
	}
}

/*
 * The shop server's addresses. Every value derives from one setting, the server's base address:
 * the system property "shop.server" at start, or setServer later. Its default is this machine's
 * loopback, where the shop stand-in listens.
 */
package app.net;

public class ApiUrls {
	public static final String DEFAULT_SERVER = "http://127.0.0.1:8080/";

	public static String server;
	/** Web pages: goods details (uid/id/gid) and share links. */
	public static String baseUrl;
	public static String serviceUrl;
	public static String messageUrl;
	public static String userUrl;
	public static String mallUrl;
	public static String eventUrl;
	public static String shopUrl;
	public static String storeUrl;
	public static String aboutUrl;
	public static String goodsListUrl;
	public static String changePasswordUrl;
	public static String latestGoodsUrl;
	public static String mainUrl;
	public static String shopCarGoodsListUrl;
	public static String snapUpListUrl;
	public static String ADDRESS_URL;
	public static String PayWayApi;
	public static String PayPrivateDataApi;
	public static String EventAddHistoryApi;
	public static String EventListApi;
	public static String EventAddressListApi;
	public static String StoreRecommendListApi;

	static {
		setServer(System.getProperty("shop.server", DEFAULT_SERVER));
	}

	public static void setServer(String url) {
		server = url.endsWith("/") ? url : url + "/";
		baseUrl = server + "page/";
		String api = server + "api/";
		serviceUrl = api + "service";
		messageUrl = api + "message";
		userUrl = api + "user";
		mallUrl = api + "mall";
		eventUrl = api + "event";
		shopUrl = api + "shop";
		storeUrl = api + "store";
		aboutUrl = api + "about";
		goodsListUrl = api + "goodslist";
		changePasswordUrl = api + "password";
		latestGoodsUrl = api + "latestgoods";
		mainUrl = api + "main";
		shopCarGoodsListUrl = api + "shopcar";
		snapUpListUrl = api + "snapup";
		ADDRESS_URL = api + "address";
		PayWayApi = api + "payway";
		PayPrivateDataApi = api + "payprivate";
		EventAddHistoryApi = api + "eventhistory";
		EventListApi = api + "eventlist";
		EventAddressListApi = api + "eventaddress";
		StoreRecommendListApi = api + "storerecommend";
	}
}

/*
 * Process-wide state shared between screens and tasks: the logged-in session, the list caches that
 * paging tasks fill, the cart's check marks and the values one screen hands to the next. Every
 * field starts empty (null); readers test for null before first use.
 */
package app.config;

import android.app.Activity;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppState {
	/** The logged-in session (key "token"); null when logged out. */
	public static LinkedTreeMap<String, String> addressPair;
	/** Shopping-cart groups, one per store, each with its "cartList". */
	public static ArrayList<LinkedTreeMap<String, Object>> orderItems;
	/** The mall's after-sales service record. */
	public static LinkedTreeMap<String, String> paymentPair;
	/** Cart check marks: group index to child index to checked. */
	public static HashMap<String, HashMap<String, Boolean>> requestParams;
	/** Cart selection: group index to child index to child index. */
	public static HashMap<String, HashMap<String, String>> responseParams;
	/** Goods of a category or of a store's list. */
	public static ArrayList<LinkedTreeMap<String, Object>> sortItems;
	/** The goods item chosen for "buy now". */
	public static LinkedTreeMap<String, Object> selectedPair;
	/** The early-bird snap-up goods. */
	public static ArrayList<LinkedTreeMap<String, Object>> searchHistory;
	/** The home page's latest goods. */
	public static ArrayList<LinkedTreeMap<String, Object>> recentItems;
	/** A store's all goods. */
	public static ArrayList<LinkedTreeMap<String, Object>> pendingItems;
	/** A store's new goods. */
	public static ArrayList<LinkedTreeMap<String, Object>> filterItems;
	/** A category's goods. */
	public static ArrayList<LinkedTreeMap<String, Object>> extraItems;
	/** The delivery address chosen for check-out. */
	public static LinkedTreeMap<String, String> couponPair;
	/** Search results. */
	public static ArrayList<LinkedTreeMap<String, Object>> cartItems;
	/** The brand street's shop list. */
	public static ArrayList<LinkedTreeMap<String, Object>> historyItems;
	/** The search-word history. */
	public static List<String> selectedNames;
	public static LinkedTreeMap<String, String> shippingPair;
	public static String goodsType;
	/** Picture URLs of the chosen goods. */
	public static ArrayList<String> selectedIds;
	/** The activity in front. */
	public static Activity currentActivity;
	public static String countryCode;
	public static int pageIndex;
}

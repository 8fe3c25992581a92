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
	public static LinkedTreeMap<String, String> session;
	/** Shopping-cart groups, one per store, each with its "cartList". */
	public static ArrayList<LinkedTreeMap<String, Object>> cartGroups;
	/** The mall's after-sales service record. */
	public static LinkedTreeMap<String, String> mallService;
	/** Cart check marks: group index to child index to checked. */
	public static HashMap<String, HashMap<String, Boolean>> cartChecks;
	/** Cart selection: group index to child index to child index. */
	public static HashMap<String, HashMap<String, String>> cartSelection;
	/** Goods of a category or of a store's list. */
	public static ArrayList<LinkedTreeMap<String, Object>> sortItems;
	/** The goods item chosen for "buy now". */
	public static LinkedTreeMap<String, Object> selectedPair;
	/** The early-bird snap-up goods. */
	public static ArrayList<LinkedTreeMap<String, Object>> snapUpGoods;
	/** The home page's latest goods. */
	public static ArrayList<LinkedTreeMap<String, Object>> recentItems;
	/** A store's all goods. */
	public static ArrayList<LinkedTreeMap<String, Object>> storeAllGoods;
	/** A store's new goods. */
	public static ArrayList<LinkedTreeMap<String, Object>> storeNewGoods;
	/** A category's goods. */
	public static ArrayList<LinkedTreeMap<String, Object>> categoryGoods;
	/** The delivery address chosen for check-out. */
	public static LinkedTreeMap<String, String> checkoutAddress;
	/** Search results. */
	public static ArrayList<LinkedTreeMap<String, Object>> searchResults;
	/** The brand street's shop list. */
	public static ArrayList<LinkedTreeMap<String, Object>> brandShops;
	/** The search-word history. */
	public static List<String> searchWords;
	public static LinkedTreeMap<String, String> serviceMessage;
	public static String currentPage;
	/** Picture URLs of the chosen goods. */
	public static ArrayList<String> pictureUrls;
	/** The activity in front. */
	public static Activity currentActivity;
	public static String countryCode;
	public static int pageIndex;
}

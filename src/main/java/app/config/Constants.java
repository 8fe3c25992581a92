/*
 * Fixed values of this build: the mall id that every request sends as "mid", the app's version
 * code that the update check compares, and the uid of the store being shown.
 */
package app.config;

public class Constants {
	public static String mallId = "43720";
	public static String storeUid = "";
	public static String versionCode = "1";
}

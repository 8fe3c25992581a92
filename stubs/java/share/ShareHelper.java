/*
 * Stand-in for the ShareSDK one-key share, which can't be had here: hands the title, text and link
 * to Android's own share chooser.
 */
package share;

import android.app.Activity;
import android.content.Intent;

public class ShareHelper {

	public static void share(Activity activity, String title, String content, String url) {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_SUBJECT, title);
		send.putExtra(Intent.EXTRA_TEXT, content + " " + url);
		activity.startActivity(Intent.createChooser(send, title));
	}
}

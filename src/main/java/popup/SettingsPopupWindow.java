/*
 * The settings menu of the my-center page: change the password, check for a new version, log out
 * (after a confirmation; the handler then hears what = 0) and quit.
 */
package popup;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import app.config.AppState;
import app.config.Constants;
import com.mx.store43720.R;
import com.mx.talbetia.lord.common.update.UpdateConfig;
import com.mx.talbetia.lord.common.update.UpdateHelper;
import com.mx.talbetia.lord.common.util.RequestEncoder;
import com.mx.talbetia.lord.ui.activity.ChangePassWordActivity;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public class SettingsPopupWindow extends PopupWindow implements View.OnClickListener {
	private final Activity activity;
	private final Handler handler;

	public SettingsPopupWindow(Activity activity, Handler handler) {
		// The true argument makes the popup focusable; its size follows the menu content.
		super(activity.getLayoutInflater().inflate(R.layout.my_menu, null),
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		this.activity = activity;
		this.handler = handler;
		// A transparent background, which a PopupWindow needs so that outside touches and Back can
		// dismiss it.
		setBackgroundDrawable(new ColorDrawable(0));
		View menu = getContentView();
		menu.findViewById(R.id.change_password).setOnClickListener(this);
		menu.findViewById(R.id.new_version).setOnClickListener(this);
		menu.findViewById(R.id.log_out).setOnClickListener(this);
		menu.findViewById(R.id.quit).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Closes the menu first, whichever item was tapped.
		dismiss();
		int id = v.getId();
		if (id == R.id.change_password) {
			activity.startActivity(new Intent(activity, ChangePassWordActivity.class));
		} else if (id == R.id.new_version) {
			checkNewVersion();
		} else if (id == R.id.log_out) {
			new AlertDialog.Builder(activity).setMessage(R.string.sure_log_out)
					.setPositiveButton(R.string.determine, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Clears the session before messaging the handler, so whatever handles
							// what 0 already sees no session.
							AppState.session = null;
							handler.sendEmptyMessage(0);
						}
					}).setNegativeButton(R.string.cancel, null).show();
		} else if (id == R.id.quit) {
			activity.finish();
		}
	}

	/** Offers the update when the server's version is above this build's. */
	@SuppressWarnings("unchecked")
	private void checkNewVersion() {
		// The version request runs off the main thread; its outcome is shown on the UI thread
		// below.
		new Thread(new Runnable() {
			@Override
			public void run() {
				String reply = UpdateHelper.getAppVersion();
				LinkedTreeMap<String, String> version = null;
				try {
					HashMap<String, Object> map = RequestEncoder.parseJson(reply, new TypeToken<HashMap<String, Object>>() {});
					// Gson reads JSON numbers as doubles, so 1000 arrives as 1000.0 and is
					// converted before comparing. Any exception while reading the reply counts as
					// no version.
					if (Double.valueOf(map.get("code").toString()).intValue() == 1000) {
						version = (LinkedTreeMap<String, String>) map.get("result");
					}
				} catch (Exception e) {
					version = null;
				}
				// Offered only when the url is not empty and the server's version is above
				// Constants.versionCode. Server 12 against local 11 offers the update; 11 against
				// 11 shows the already-latest toast.
				final boolean newer = version != null && !"".equals(version.get("url"))
						&& Integer.valueOf(version.get("version")) > Integer.valueOf(Constants.versionCode);
				if (newer) {
					// Written on the worker thread before the dialog is posted to the UI thread.
					UpdateConfig.downloadUrl = version.get("url");
					UpdateConfig.updateMessage = version.get("info");
				}
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (newer) {
							UpdateHelper.showUpdateDialog(activity);
						} else {
							Toast.makeText(activity, R.string.already_latest_version, Toast.LENGTH_SHORT).show();
						}
					}
				});
			}
		}).start();
	}
}

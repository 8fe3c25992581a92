/*
 * Does all its set-up in onCreate. It wires the skip button and builds the update dialog's views
 * and download handler. It starts two tasks on one Timer: the greeting scroller every 50 ms, and
 * the auto-skip check every second after SPLASH_MILLIS. It starts the update check thread and logs
 * in silently when the saved preferences allow it. That shared timer is cancelled in onDestroy.
 */
package com.mx.talbetia.lord.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mx.store43720.R;
import com.mx.talbetia.lord.common.util.AppPreferences;
import com.mx.talbetia.lord.ui.view.ListMessageDialog;

import app.task.LoginTask;
import app.ui.AutoScroller;

import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The splash screen: scrolls its greeting, checks for a new version and preloads the ads, then
 * goes on to the home page by its timer or the skip button. While the update dialog is on screen
 * the timer waits.
 */
public class WelcomeActivity extends BaseActivity {
	/**
	 * Delay in milliseconds before the first auto-skip check; 3000 is three seconds.
	 */
	static final long SPLASH_MILLIS = 3000;

	View skipButton;
	Timer timer;
	ListMessageDialog.ListMessageDialogBuilder updateDialogBuilder;
	View updateDialogView;
	View updateInfoLayout;
	View downloadLayout;
	ProgressBar downloadProgressBar;
	TextView downloadStatusText;
	Handler downloadHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welcom);
		skipButton = findViewById(R.id.text_btn);
		skipButton.setOnClickListener(new SkipToHomeListener(this));
		// Inflated with no parent, so the isAttachedToWindow check below is true only while this
		// view sits in a window.
		updateDialogView = getLayoutInflater().inflate(R.layout.dialog_upgrade_layout, null);
		updateInfoLayout = updateDialogView.findViewById(R.id.dialog_message);
		downloadLayout = updateDialogView.findViewById(R.id.my_progress_lay);
		downloadProgressBar = (ProgressBar) updateDialogView.findViewById(R.id.my_progress);
		downloadStatusText = (TextView) updateDialogView.findViewById(R.id.my_progress_text);
		downloadHandler = new UpdateDownloadHandler(this);

		timer = new Timer();
		timer.schedule(new AutoScroller(this, (ListView) findViewById(R.id.listView1),
				Arrays.asList(getResources().getString(R.string.youre_welcome), getResources().getString(R.string.app_name),
						getResources().getString(R.string.click_to_enter))), 0, 50);
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Runs every second: while the update view is attached nothing happens, so
						// the skip fires on the first tick after it is gone; isFinishing stops
						// further clicks once the page is closing.
						if (!updateDialogView.isAttachedToWindow() && !isFinishing()) {
							skipButton.performClick();
						}
					}
				});
			}
		}, SPLASH_MILLIS, 1000);
		new UpdateCheckThread(this).start();

		SharedPreferences preferences = AppPreferences.getInstance().getSharedPreferences();
		String password = preferences.getString("pwd_account", "");
		// Logs in only when the remember box was checked and a password is saved; an empty saved
		// password skips the login.
		if (preferences.getBoolean("check_box_login", false) && password.length() != 0) {
			new LoginTask(null, this, LoginActivity.loginRequest(preferences.getString("phone_account", ""), password))
					.execute(new NoOpWelcomeCallback(this));
		}
	}

	void finishWelcome() {
		finish();
	}

	@Override
	protected void onDestroy() {
		// Stops both timer tasks so neither keeps running against a destroyed activity.
		timer.cancel();
		super.onDestroy();
	}
}

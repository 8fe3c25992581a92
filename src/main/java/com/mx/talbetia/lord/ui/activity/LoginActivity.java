/*
 * Checks a phone-number account and a password, then sends a ULOGIN request through LoginTask,
 * with LoginCallback handling the reply. initViews restores the remember-login checkbox from the
 * stored "check_box_login" preference and routes the back, login and register buttons to onClick.
 * onStart closes the screen whenever AppState.session already holds a non-empty token, so a user
 * who has a session token does not stay here when the activity starts or comes back to the front.
 */
package com.mx.talbetia.lord.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.config.AppState;
import app.config.Constants;
import app.task.LoginTask;
import com.mx.talbetia.lord.common.util.AppPreferences;
import com.mx.talbetia.lord.common.util.CryptoUtil;
import com.mx.talbetia.lord.common.util.FileUtil;
import com.mx.talbetia.lord.common.util.RequestEncoder;
import com.mx.talbetia.lord.ui.view.ViewAnimator;
import com.mx.store43720.R;

import java.util.HashMap;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity implements OnClickListener {

	private RelativeLayout returnButton;
	private TextView titleView;

	private CheckBox showPasswordCheckBox, rememberCheckBox;
	private EditText accountInput;
	EditText passwordInput;
	private Button loginButton, registerButton;

	/**
	 * Read from the "check_box_login" preference in initViews; false when it was never saved.
	 */
	boolean rememberLogin;

	private void initViews() {

		returnButton = (RelativeLayout) findViewById(R.id.left_return_btn);
		titleView = (TextView) findViewById(R.id.the_title);
		titleView.setText(getResources().getString(R.string.the_login));

		accountInput = (EditText) findViewById(R.id.account);
		passwordInput = (EditText) findViewById(R.id.password);

		rememberCheckBox = (CheckBox) findViewById(R.id.check_login);
		showPasswordCheckBox = (CheckBox) findViewById(R.id.show_password);

		loginButton = (Button) findViewById(R.id.login);
		registerButton = (Button) findViewById(R.id.register);

		// Only a stored true changes the checkbox; otherwise it keeps its layout default.
		rememberLogin = AppPreferences.getInstance().getSharedPreferences().getBoolean("check_box_login", false);

		if (rememberLogin) {
			rememberCheckBox.setChecked(true);
		}

		rememberCheckBox.setOnCheckedChangeListener(new RememberLoginListener(this));
		showPasswordCheckBox.setOnCheckedChangeListener(new PasswordVisibilityListener(this));

		returnButton.setOnClickListener(LoginActivity.this);

		loginButton.setOnClickListener(LoginActivity.this);
		registerButton.setOnClickListener(LoginActivity.this);
	}

	private boolean hasError;

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.left_return_btn:

			ViewAnimator.playPressAnimation(returnButton, 0.75f);

			finish();
			break;

		case R.id.login:

			ViewAnimator.playPressAnimation(loginButton, 0.85f);

			// Reset on every tap so a failure from an earlier attempt does not block this one.
			hasError = false;

			String account = accountInput.getText().toString();

			String password = passwordInput.getText().toString();

			// Account checks stop at the first failure, in order: empty, shorter than 11
			// characters, then rejected by FileUtil.isInvalidInput; a 10-character entry shows the
			// second toast only.
			if (account.length() == 0) {

				Toast.makeText(LoginActivity.this, getResources().getString(R.string.account_cannot_empty), Toast.LENGTH_SHORT).show();

				hasError = true;

			} else if (account.length() < 11) {

				Toast.makeText(LoginActivity.this, getResources().getString(R.string.toast_reminder_colourful12), Toast.LENGTH_SHORT).show();

				hasError = true;

			} else if (FileUtil.isInvalidInput(account)) {

				Toast.makeText(LoginActivity.this, getResources().getString(R.string.toast_reminder_colourful13), Toast.LENGTH_SHORT).show();

				hasError = true;
			}

			// Password checks run only once the account has passed, so at most one toast appears
			// per tap.
			if (!hasError) {

				// The password must be 6 to 20 characters inclusive before the isInvalidInput
				// check: lengths 5 and 21 fail, 6 and 20 pass.
				if (password.length() == 0) {

					Toast.makeText(LoginActivity.this, getResources().getString(R.string.toast_reminder_colourful14), Toast.LENGTH_SHORT).show();

					hasError = true;

				} else if (password.length() < 6 || password.length() > 20) {

					Toast.makeText(LoginActivity.this, getResources().getString(R.string.toast_reminder_colourful15), Toast.LENGTH_SHORT).show();

					hasError = true;

				} else if (FileUtil.isInvalidInput(password)) {

					Toast.makeText(LoginActivity.this, getResources().getString(R.string.toast_reminder_colourful16), Toast.LENGTH_SHORT).show();

					hasError = true;
				}

				if (!hasError) {

					// Only the output of CryptoUtil.encrypt goes into the request; the plain
					// password and account are handed to LoginCallback instead.
					String encoder = loginRequest(account, CryptoUtil.encrypt(password));

					final LoginTask loginTask = new LoginTask(getResources().getString(R.string.in_the_login), LoginActivity.this, null, encoder);

					loginTask.execute(new LoginCallback(LoginActivity.this, loginTask, account, password));

				}
			}

			break;

		case R.id.register:

			ViewAnimator.playPressAnimation(registerButton, 0.85f);

			startActivity(new Intent(this, RegisterActivity.class));

			break;

		default:

			break;
		}
	}

	/** The ULOGIN request for an account and its encrypted password. */
	static String loginRequest(String account, String encryptedPassword) {
		// Builds the phone, pwd and mid entries, nests them under "param" beside the request name,
		// and returns RequestEncoder's encoding of that whole map.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("phone", account);
		params.put("pwd", encryptedPassword);
		params.put("mid", Constants.mallId);

		HashMap<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("request", "ULOGIN");
		paramsMap.put("param", params);
		return RequestEncoder.encode(paramsMap);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.login_layout);

		initViews();
	}

	@Override
	protected void onStart() {
		super.onStart();

		// The same non-null, non-empty token test used elsewhere to decide whether a user is
		// signed in.
		if (AppState.session != null && AppState.session.get("token") != null && AppState.session.get("token").length() != 0) {

			finish();
		}
	}

}

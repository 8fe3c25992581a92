/*
 * Registration form. The register click checks the account, then the password, then the
 * confirmation. Each stage runs only if the earlier ones passed, so at most one toast appears per
 * click. When everything passes, a "UREG" request carrying the phone, the encrypted password and
 * the mall id goes out through RegisterTask, whose RegisterCallback gets the account and the plain
 * password.
 */
package com.mx.talbetia.lord.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mx.talbetia.lord.common.util.CryptoUtil;
import com.mx.talbetia.lord.common.util.FileUtil;
import com.mx.talbetia.lord.common.util.RequestEncoder;
import com.mx.talbetia.lord.ui.view.ViewAnimator;
import com.mx.store43720.R;
import app.config.Constants;
import app.task.RegisterTask;
import app.timer.TimerStateListener;

import java.util.HashMap;

/** 注册界面 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {

	private RelativeLayout backButton ; // 标题栏（后退）按钮
	private TextView titleView ; // 标题栏标题
	private EditText accountInput ; // 用户输入账号
	private EditText passwordInput ; // 用户输入密码
	private EditText affirmPasswordInput; // 确认密码输入
	private Button registerButton ; // 注册(确认)按钮
	/**
	 * Set by the validation stages and reset at the start of each register click, so one failed
	 * attempt does not block the next.
	 */
	private boolean hasError ; // 判断输入是否错误
	
	/** 初始化界面*/
	private void initViews(){
		
		hasError = false ;
		
		backButton = (RelativeLayout) findViewById(R.id.left_return_btn);
		titleView = (TextView) findViewById(R.id.the_title);
		titleView.setText(getResources().getString(R.string.registered));
		
		accountInput = (EditText) findViewById(R.id.account);
		passwordInput = (EditText) findViewById(R.id.password);
		affirmPasswordInput = (EditText) findViewById(R.id.affirm_password);
		
		registerButton = (Button) findViewById(R.id.register);
		
		backButton.setOnClickListener(this);
		registerButton.setOnClickListener(this);		
	}
	
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register_layout );
		
		initViews();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.left_return_btn:
			ViewAnimator.playPressAnimation(backButton, 0.75f);
			finish();
			break;
		case R.id.register: // 点击确认输入

			ViewAnimator.playPressAnimation(registerButton, 0.9f);
			hasError = false ;
			String account = accountInput.getText().toString();
			String password = passwordInput.getText().toString();
			String affirmPassword = affirmPasswordInput.getText().toString();
			
			// The account must be non-empty, at least 11 characters and accepted by
			// FileUtil.isInvalidInput. There is no upper length limit, and a 10-character account
			// gets the too-short toast.
			if (account.length() == 0) {
				Toast.makeText(this , getResources().getString
						(R.string.account_cannot_empty), Toast.LENGTH_SHORT).show();
				hasError = true ;
			}else if (account.length() < 11) {
				Toast.makeText(this, getResources().getString
						(R.string.toast_reminder_colourful12), Toast.LENGTH_SHORT).show();
				hasError = true;
			}else if (FileUtil.isInvalidInput(account)) {
				Toast.makeText(this, getResources().getString
						(R.string.toast_reminder_colourful13), Toast.LENGTH_SHORT).show();
				hasError = true;
			}
			// Password rules, in order: non-empty, accepted by FileUtil.isInvalidInput, then 6 to
			// 20 characters inclusive. For example, "abc12" fails the length rule and "abc123"
			// passes.
			if (!hasError) {
				
				if (password.length() == 0) {
					Toast.makeText(this, getResources().getString
							(R.string.toast_reminder_colourful14), Toast.LENGTH_SHORT).show();
					hasError = true;
				}else if (FileUtil.isInvalidInput(password)) {
					Toast.makeText(this, getResources().getString
							(R.string.toast_reminder_colourful16), Toast.LENGTH_SHORT).show();
					hasError = true ;
				}else if (password.length() < 6 || password.length() > 20) {
					Toast.makeText(this , getResources().getString
							(R.string.toast_reminder_colourful15), Toast.LENGTH_SHORT).show();
					hasError = true;
				}
			}
			
			// The confirmation must be non-empty and match the password exactly, case included.
			if (!hasError) {
				if (affirmPassword.length() == 0) {
					Toast.makeText(this, getResources().getString
							(R.string.toast_reminder_colourful17), Toast.LENGTH_SHORT).show();
					hasError = true ;
				}else if (!affirmPassword.equals(password)) {
					Toast.makeText(this, getResources().getString
							(R.string.password_isnot_consistent), Toast.LENGTH_SHORT).show();
					hasError = true ;
				}
			}
			
			if (!hasError) {

				HashMap<String, Object> paramMap = new HashMap<String, Object>();
				paramMap.put("phone", account);
				// Only the encrypted password is put in the request. The plain text still goes to
				// RegisterCallback below.
				paramMap.put("pwd", CryptoUtil.encrypt(password));
				paramMap.put("mid", Constants.mallId);

				HashMap<String, Object> requestMap = new HashMap<String, Object>();
				requestMap.put("request", "UREG");
				requestMap.put("param", paramMap);
				String request = RequestEncoder.encode(requestMap);
				// 发送注册请求
				RegisterTask registerTask = new RegisterTask(
						getResources().getString(
								R.string.in_registered), this, null, request);
				registerTask
						.execute(new TimerStateListener[] { new RegisterCallback(this, registerTask, account, password) });
			}
			break;
		default:
			break;
		}
	}
}

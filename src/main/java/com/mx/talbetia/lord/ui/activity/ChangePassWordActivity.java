/*
 * Lets a logged-in user change the password. Old, new and confirmation fields are checked in that
 * order, and the first failure shows a toast and stops the rest. Only when all pass is a "UPU"
 * request sent through ChangePasswordTask carrying the mall id, the session token and both
 * passwords passed through CryptoUtil.encrypt. ChangePasswordCallback receives this activity and
 * handles the reply.
 */
package com.mx.talbetia.lord.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mx.store43720.R;
import com.mx.talbetia.lord.common.util.CryptoUtil;
import com.mx.talbetia.lord.common.util.RequestEncoder;
import com.mx.talbetia.lord.ui.view.ViewAnimator;
import app.config.AppState;
import app.config.Constants;
import app.task.ChangePasswordTask;

import java.util.HashMap;
import java.util.Map;

public class ChangePassWordActivity extends BaseActivity implements OnClickListener {
	
	private RelativeLayout backButton;
	private TextView titleView;
	private TextView titleNameView;
	private EditText oldPasswordEdit;
	private EditText newPasswordEdit;
	private EditText confirmPasswordEdit;
	private Button sureButton;
	
	private boolean hasError;

	
	private void initView(){
		backButton=(RelativeLayout) findViewById(R.id.left_return_btn);
		backButton.setVisibility(View.VISIBLE);
		titleView=(TextView) findViewById(R.id.the_title);
		titleView.setVisibility(View.VISIBLE);
		titleView.setText(getResources().getString(R.string.change_password));
		titleNameView=(TextView) findViewById(R.id.title_name);
		titleNameView.setVisibility(View.GONE);
		oldPasswordEdit=(EditText) findViewById(R.id.old_password);
		newPasswordEdit=(EditText) findViewById(R.id.new_password);
		confirmPasswordEdit=(EditText) findViewById(R.id.affirm_new_password);
		sureButton=(Button) findViewById(R.id.sure);
		backButton.setOnClickListener(this);
		sureButton.setOnClickListener(this);
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_password);
		initView();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.left_return_btn:
			ViewAnimator.playPressAnimation(backButton, 0.75f);
			this.finish();
			break;
		case R.id.sure:
			ViewAnimator.playPressAnimation(sureButton, 0.90f);
		// hasError is reset on every tap so an earlier failure does not block a new attempt; every
		// later check runs only while it is still false.
		hasError=false;
		//判断旧密码
		String oldPassword=oldPasswordEdit.getText().toString();
		String newPassword=newPasswordEdit.getText().toString();
		String confirmPassword=confirmPasswordEdit.getText().toString();
		if(!hasError){
			if(oldPassword.length()==0){
				Toast.makeText(this, getResources().getString(R.string.old_password_empty), Toast.LENGTH_SHORT).show();
				hasError = true;
			}else if(oldPassword.length() < 6 || oldPassword.length() > 20){
				Toast.makeText(this, getResources().getString(R.string.toast_reminder_colourful15),Toast.LENGTH_SHORT).show();
				hasError = true;
			}
		}
		//判断新密码
		if(!hasError){
			if(newPassword.length() == 0){
				Toast.makeText(this, getResources().getString(R.string.new_password_empty), Toast.LENGTH_SHORT).show();
				hasError = true;
			}else if(newPassword.length() < 6   || newPassword.length() > 20){
				Toast.makeText(this, getResources().getString(R.string.toast_reminder_colourful15), Toast.LENGTH_SHORT).show();
				hasError = true;
			}
		}
		//判断重复密码、
		if(!hasError){
			if(confirmPassword.length()==0){
				Toast.makeText(this, getResources().getString(R.string.toast_reminder_colourful17), Toast.LENGTH_SHORT).show();
				hasError = true;
			}else if(!confirmPassword.equals(newPassword)){
				Toast.makeText(this, getResources().getString(R.string.password_isnot_consistent), Toast.LENGTH_SHORT).show();
				hasError = true;
			}
		}
		if(!hasError){
			Map<String, String> param= new HashMap<String, String>();
			param.put("mid", Constants.mallId);
	  		// Both passwords go into the request only after CryptoUtil.encrypt; the confirmation
	  		// is never sent.
	  		param.put("opwd", CryptoUtil.encrypt(oldPassword));
			param.put("npwd", CryptoUtil.encrypt(newPassword));
	  		param.put("token", AppState.session.get("token"));
	  		Map<String,Object> encodedParams = new HashMap<String,Object>();
			encodedParams.put("request", "UPU");
			encodedParams.put("param",param);
			String jsonParam=RequestEncoder.encode(encodedParams);
	  		// The task gets the change_pass_word root view together with the encoded JSON string.
	  		ChangePasswordTask changePasswordTask = new ChangePasswordTask("", this, (ViewGroup) findViewById(R.id.change_pass_word),jsonParam);
	  		changePasswordTask.execute(new ChangePasswordCallback(this));
		}
		break;
		default:
			break;
		}
	}

}

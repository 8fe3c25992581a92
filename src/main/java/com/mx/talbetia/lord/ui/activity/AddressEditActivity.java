/*
 * Form for adding a new delivery address or editing an existing one, chosen by the int extra
 * "from" (0 add, 1 edit), with the address id in the "id" extra. onCreate reads the extras before
 * initView, because initView sets title, button text and delete-button visibility from mode; in
 * edit mode onPostCreate then loads the stored address with a "UAI" request. Saving checks name,
 * phone and address in order, stops at the first problem with a toast, and otherwise sends "UAA"
 * or "UAU" through AddAddressTask. isDefault is changed through DefaultAddressCheckListener, and
 * deletion goes through a confirm dialog handled by AddressDeleteCallback.
 */
package com.mx.talbetia.lord.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mx.store43720.R;
import com.mx.talbetia.lord.common.util.RequestEncoder;
import com.mx.talbetia.lord.ui.view.ViewAnimator;
import app.config.AppState;
import app.config.Constants;
import app.address.AddAddressTask;
import app.address.GetAddressMessageTask;
import dialog.DialogHelper;

import java.util.HashMap;
import java.util.Map;

public class AddressEditActivity extends BaseActivity implements OnClickListener {
	private TextView titleView;
	private RelativeLayout backButton;
	private RelativeLayout deleteButton;
	private RelativeLayout chooseAddressButton;
    EditText nameEdit;
    EditText phoneEdit;
	private EditText chooseAddressEdit;
    EditText addressEdit;
	CheckBox defaultCheckBox;
	private Button saveButton;

	// intent从别的页面带过来的两个值
	private int mode;	// 此值为零就是添加  ，为一就是编辑
	String addressId;	// 此值是收货地址的id

	boolean isDefault;	// 此变量用来标记当前的收货地址是否是默认的
	private boolean hasError;	// 此变量用来表示填写的信息是否有错误，一个挡板，控制能否进行下面的操作

	private void initView(){
		titleView=(TextView) findViewById(R.id.the_title);
		backButton=(RelativeLayout) findViewById(R.id.left_return_btn);
		deleteButton=(RelativeLayout) findViewById(R.id.right_delete_btn);
		chooseAddressButton=(RelativeLayout) findViewById(R.id.choose_address_btn);
        defaultCheckBox=(CheckBox) findViewById(R.id.default_address);
		saveButton=(Button) findViewById(R.id.save);
		nameEdit=(EditText) findViewById(R.id.name);
		phoneEdit=(EditText) findViewById(R.id.mobile_phone);
		chooseAddressEdit=(EditText) findViewById(R.id.choose_address);
		addressEdit=(EditText) findViewById(R.id.address);
		
		//判断是添加还是编辑
		if(this.mode==0){   		// 添加
			titleView.setText(getResources().getString(R.string.add_anew_address));//修改标题栏
			saveButton.setText(getResources().getString(R.string.submit_goods_information));
			deleteButton.setVisibility(View.GONE);
		}
		else if(this.mode==1){		// 编辑
			titleView.setText(getResources().getString(R.string.modify_the_address));
			saveButton.setText(getResources().getString(R.string.save));
			deleteButton.setVisibility(View.VISIBLE);
		}
		
		backButton.setOnClickListener(this);
		deleteButton.setOnClickListener(this);
		chooseAddressButton.setOnClickListener(this);
		saveButton.setOnClickListener(this);
		// The checkbox listener is built with this activity; isDefault starts false in onCreate
		// and is the value the save request reads.
		defaultCheckBox.setOnCheckedChangeListener(new DefaultAddressCheckListener(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
            case R.id.right_delete_btn:
                ViewAnimator.playPressAnimation(deleteButton, 0.75f);
                // Only a dialog with confirm and cancel buttons is shown here; deleting happens in
                // AddressDeleteCallback, which receives this activity.
                DialogHelper.showDialog(this, getResources().getString(R.string.sure_delete_address),
                        getResources().getString(R.string.warm_prompt), true, getResources().getString(R.string.determine), getResources().getString(R.string.cancel),
                        new AddressDeleteCallback(this));
                break;

            case R.id.save:
                ViewAnimator.playPressAnimation(saveButton, 0.90f);
                // hasError is reset on every tap so a previous failed attempt does not block this
                // one; each check below runs only while it is still false, so one tap shows at
                // most one toast.
                hasError=false;

                String name=nameEdit.getText().toString();
                String mobile=phoneEdit.getText().toString();
                String address=addressEdit.getText().toString();

                //判断姓名是否为空
                if(!hasError && name.length()==0){
                    Toast.makeText(this, getResources().getString(R.string.contact_canot_empty), Toast.LENGTH_SHORT).show();
                    hasError=true;
                }

                //判断手机号是否为空
                if(!hasError)
                    if(mobile.length()==0){
                        Toast.makeText(this, getResources().getString(R.string.phone_number_canot_empty), Toast.LENGTH_SHORT).show();
                        hasError=true;
                    }
                    else if(mobile.length() < 11){
                        Toast.makeText(this,getResources().getString(R.string.toast_reminder_colourful12), Toast.LENGTH_SHORT).show();
                        hasError=true;
                    }

                //判断地址是否为空
                if(!hasError && address.length()==0){
                    Toast.makeText(this, getResources().getString(R.string.address_cannot_empty), Toast.LENGTH_SHORT).show();
                    hasError=true;
                }

                if(!hasError){
                    Map<String, String> param= new HashMap<String, String>();
                    param.put("phone", mobile);
                    param.put("address", address);
                    param.put("mid", Constants.mallId);
                    param.put("receiver", name);
                    param.put("token", AppState.session.get("token"));
                    // Only edit mode sends the address id; in add mode the key is absent from the
                    // request.
                    if(this.mode==1)
                        param.put("id", addressId);

                    // The default flag is sent as the string "1" or "0".
                    if(isDefault)
                        param.put("isdefault", "1");
                    else
                        param.put("isdefault", "0");

                    Map<String,Object> encodedParams = new HashMap<String,Object>();
                    if(this.mode==0)
                        encodedParams.put("request", "UAA");
                    else if(this.mode==1)
                        encodedParams.put("request", "UAU");
                    encodedParams.put("param",param);
                    String jsonParam=RequestEncoder.encode(encodedParams);

                    // Adding and updating both go through AddAddressTask with the
                    // address_detail_layout root view; AddressSaveCallback gets only this
                    // activity.
                    AddAddressTask addAddressTask = new AddAddressTask("", this, (ViewGroup) findViewById(R.id.address_detail_layout),jsonParam);
                    addAddressTask.execute(new AddressSaveCallback(this));
                }
                break;

			case R.id.left_return_btn:
				ViewAnimator.playPressAnimation(backButton, 0.75f);
				this.finish();
				break;

            case R.id.choose_address_btn:
                ViewAnimator.playPressAnimation(chooseAddressButton, 0.75f);
                break;

			default:
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.adress_edit_layout);
		// Without the extra, mode falls back to 0 (add); addressId stays null when "id" is absent.
		this.mode=this.getIntent().getIntExtra("from", 0);
		this.addressId=this.getIntent().getStringExtra("id");
		this.isDefault=false;
		this.hasError=false;
		initView();
	}
	
	private void loadAddressData(){
		Map<String,String> param = new HashMap<String,String>();
		param.put("id", addressId);
		param.put("token", AppState.session.get("token"));
        param.put("mid", Constants.mallId);
		Map<String,Object> encodedParams = new HashMap<String,Object>();
		encodedParams.put("request", "UAI");
		encodedParams.put("param",param);
		String jsonParam=RequestEncoder.encode(encodedParams);
		
		GetAddressMessageTask getAddressMessageTask = new GetAddressMessageTask("", this, (ViewGroup) findViewById(R.id.address_detail_layout),jsonParam);
		getAddressMessageTask.execute(new AddressEditLoadCallback(this, getAddressMessageTask));
	}
	
	@Override
	protected void onPostCreate(Bundle savedInstanceState){
        super.onPostCreate(savedInstanceState);
        // This runs after onCreate has returned, so mode and addressId are already set from the
        // intent and the views already exist.
        if(this.mode==1)
            loadAddressData();
    }
}

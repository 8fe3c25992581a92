/*
 * Lists the user's saved delivery addresses and opens the editor to add a new one. Each time the
 * screen starts, loadAddressList sends a "UAL" request carrying the session token and mall id
 * through GetAddressListTask, and AddressLoadCallback, built with this activity and the task,
 * handles the reply. listView, emptyLayout and adapter are package-visible for that callback. The
 * intent extras "from" and "id" are read in onCreate and kept in fields.
 */
package com.mx.talbetia.lord.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mx.store43720.R;
import com.mx.talbetia.lord.common.util.RequestEncoder;
import com.mx.talbetia.lord.ui.view.ViewAnimator;
import app.config.AppState;
import app.config.Constants;
import app.favorites.AddressAdapter;
import app.address.GetAddressListTask;

import java.util.HashMap;
import java.util.Map;

public class AddressActivity extends BaseActivity implements OnClickListener {
	private RelativeLayout backButton;
	private RelativeLayout addButton;
	private TextView titleView;
	private Button addAddressButton;
	ListView listView;
	LinearLayout emptyLayout;
	AddressAdapter adapter;

	// 从intent取得的from和id
	String from;
	String id;
	
	private void initView(){
		backButton=(RelativeLayout) findViewById(R.id.left_return_btn);
		addButton=(RelativeLayout) findViewById(R.id.right_add_btn);
		addButton.setVisibility(View.VISIBLE);
		titleView=(TextView) findViewById(R.id.the_title);
		titleView.setText(getResources().getString(R.string.address));
		addAddressButton=(Button) findViewById(R.id.add_address);
		listView=(ListView) findViewById(R.id.adress_listview);
		listView.setVisibility(View.VISIBLE);
		emptyLayout=(LinearLayout) findViewById(R.id.noaddress_lay);

		backButton.setOnClickListener(this);
		addButton.setOnClickListener(this);
		addAddressButton.setOnClickListener(this);
	}


	public void loadAddressList(){
		Map<String,String> param = new HashMap<String,String>();
		// The token is read from the shared AppState.session map at the moment of the request.
		param.put("token", AppState.session.get("token"));
		param.put("mid", Constants.mallId);
		Map<String,Object> encodedParams = new HashMap<String,Object>();
		encodedParams.put("request", "UAL");
		encodedParams.put("param",param);
		String jsonParam=RequestEncoder.encode(encodedParams);

		// The task gets the address_layout root view together with the JSON string.
		GetAddressListTask getAddressListTask = new GetAddressListTask("", this, (ViewGroup) findViewById(R.id.address_layout),jsonParam);
		getAddressListTask.execute(new AddressLoadCallback(this, getAddressListTask));
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.adress_layout);
		initView();
		from=this.getIntent().getStringExtra("from");
		id=this.getIntent().getStringExtra("id");
	}
	
	@Override
	protected void onStart(){
		super.onStart();
		// Loading in onStart instead of onCreate makes the list reload when the user comes back
		// from AddressEditActivity after adding an address.
		loadAddressList();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

			// The title-bar add button and the in-page add button below both open
			// AddressEditActivity with "from" set to 0, which that editor reads as add mode.
			case R.id.right_add_btn:
				ViewAnimator.playPressAnimation(addButton, 0.75f);
				Intent intent2=new Intent(AddressActivity.this,AddressEditActivity.class);
				intent2.putExtra("from", 0);
				startActivity(intent2);
				break;

			case R.id.add_address:
				// The in-page button uses a lighter press scale, 0.90, than the 0.75 of the
				// title-bar buttons.
				ViewAnimator.playPressAnimation(addAddressButton, 0.90f);
				Intent intent = new Intent(AddressActivity.this,AddressEditActivity.class);
				intent.putExtra("from", 0);
				startActivity(intent);
				break;

			case R.id.left_return_btn:
				ViewAnimator.playPressAnimation(backButton, 0.75f);
				this.finish();
				break;
			default:
				break;
		}
	}

}

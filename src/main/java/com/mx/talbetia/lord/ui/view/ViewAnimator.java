/*
 * Static helpers for views: placing a call, a service dialog that offers a call or a map lookup, a
 * scale press effect for buttons, image loading through the application's shared loader, and map
 * navigation. Navigation launches the first map app installed, checked by package name.
 * showServiceDialog ties these together: its buttons use CallPhoneListener and
 * NavigateToAddressListener, which call callPhone or navigateToAddress and then dismiss the dialog
 * held in DialogHelper.dialog.
 */
package com.mx.talbetia.lord.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mx.talbetia.lord.common.exception.MyApplication;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.mx.talbetia.lord.ui.activity.HtmlActivity;
import com.mx.store43720.R;

import app.config.AppState;
import dialog.DialogHelper;

/** 视图工具类：按压动画、拨号、地图导航、图片加载  */
public class ViewAnimator {
	// 拨打电话
	public static void callPhone(Context context, String phonenum) {
		// A null or empty number does nothing. Any exception from starting the call, such as a
		// missing permission or no matching activity, is caught and printed rather than thrown.
		if (phonenum != null && !phonenum.equals("")) {
			try {
				Intent intent = new Intent(Intent.ACTION_CALL, Uri
						.parse("tel:" + phonenum));
				context.startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} 
	}
	
	/**
	 * 电话服务
	 * @param context
	 * @param phone
	 * @param address
	 */
	public static void showServiceDialog(Context context, final String phone, final String address){
		// context must be an Activity, since it is cast to one to get its layout inflater.
		LayoutInflater layoutInflater = ((Activity) context).getLayoutInflater();
		View v = layoutInflater.inflate(R.layout.kefu_view, null); 
		TextView kefuPhone = (TextView) v.findViewById(R.id.kefu_phone);
		TextView kefuMap = (TextView) v.findViewById(R.id.kefu_map);
		Button boda = (Button) v.findViewById(R.id.boda);
		Button gotomap = (Button) v.findViewById(R.id.gotomap);
		StringBuffer phoneMessage = new StringBuffer();
		// The message reads: the determine_the_dial string, then the phone number in Chinese
		// quotation marks, then the service_tele string.
		phoneMessage.append(context.getResources().getString(R.string.determine_the_dial)).append("“").append(phone).append("”").append(context.getResources().getString(R.string.service_tele));
		kefuPhone.setText(phoneMessage.toString());
		
		boda.setOnClickListener(new CallPhoneListener(context, phone));
		kefuMap.setText(context.getResources().getString(R.string.sure_with_map_query));
		gotomap.setOnClickListener(new NavigateToAddressListener(context, address));
		DialogHelper.showCustomViewDialog(context, "", context.getResources().getString(R.string.warm_prompt), true,context.getResources().getString(R.string.cancel), v, new EmptyCallback());
		
	}

	public static void playPressAnimation(View v, float pressScale) {
		// Pairs scaleX and scaleY on v, each with values running from pressScale to 1.0 (for 0.85,
		// from 0.85 to 1.0), and plays them together for 100 ms.
		AnimatorSet set = new AnimatorSet();
		set.playTogether(ObjectAnimator.ofFloat(v, "scaleX", new float[]{pressScale, 1.0F}),
				ObjectAnimator.ofFloat(v, "scaleY", new float[]{pressScale, 1.0F}));
		set.setDuration(100).start();
	}

	public static void loadImage(String src, ImageView view, ImageView.ScaleType scaleType) {
		// Uses the loader and display options shared on MyApplication, with a listener that
		// reapplies scaleType at each loading stage.
		MyApplication.getInstance().imageLoader.displayImage(src,
				view, MyApplication.getInstance().displayOptions,
				new ScaleTypeImageListener(scaleType));
	}
	
	/**
	 * 判断是否安装目标应用
	 * @param packageName 目标应用安装包名
	 * @return 是否已安装目标应用
	 */
	public static boolean isAppInstalled(String packageName) {
		// Asks the package manager whether the package is installed.
		try {
			MyApplication.getInstance().getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
	
	/**
	 * 导航到指定地址
	 */
	public static void navigateToAddress(Context context, String address) {	
		// A null or empty address does nothing.
		if (address != null && !address.equals("")) {
			// Three map packages are checked in a fixed order and only the first one found is
			// launched, each with the address in its own URI form.
			if (isAppInstalled("com.google.android.apps.maps")) {	
				Intent intent = new Intent(Intent.ACTION_VIEW, 
						Uri.parse("http://ditu.google.cn/maps?hl=zh&mrt=loc&q=" + Uri.encode(address)));
				intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
				intent.setClassName("com.google.android.apps.maps",
						"com.google.android.maps.MapsActivity");
				context.startActivity(intent);
			} else if (isAppInstalled("com.baidu.BaiduMap")) { // 百度地图客戶端
				Intent intent = new Intent(
						"android.intent.action.VIEW");	
				intent.setData(Uri.parse("geo:,," + Uri.encode(address)));
				intent.setPackage("com.baidu.BaiduMap");
				context.startActivity(intent);
			} else if (isAppInstalled("com.autonavi.minimap")) { // 高德地图客戶端
				Intent intent = new Intent(
						"android.intent.action.VIEW",Uri.parse("androidamap://viewGeo?sourceApplication=softname" + "&addr=" + Uri.encode(address)));																			
				intent.setPackage("com.autonavi.minimap");
				context.startActivity(intent);
			} else {
				// With none of the map packages found, an in-app HtmlActivity opens a web map page
				// passed as the addressUrl extra. One URL is used when AppState.countryCode is CN
				// and another otherwise; both append the address and output=html.
				StringBuffer uri;
				if (AppState.countryCode != null
						&& !AppState.countryCode.equals("")
						&& AppState.countryCode.equals("CN")) {
					uri = new StringBuffer();
					uri.append("http://api.map.baidu.com/geocoder?address=").append(Uri.encode(address)).append("&output=html");
					
				} else {
					uri = new StringBuffer();
					uri.append("http://ditu.google.cn/maps?hl=zh&mrt=loc&q=")
							.append(Uri.encode(address)).append("&output=html");
				}
		
				Intent intent = new Intent();
				intent.setClass(context, HtmlActivity.class);
				intent.putExtra("addressUrl", uri.toString());
				context.startActivity(intent);	
				}
			}
		}
}

/*
 * Shows the web page named by the "addressUrl" extra in a WebView with JavaScript on and a
 * progress bar driven by ProgressChromeClient. The back key walks the page history before closing.
 * Once the screen is finishing, the WebView's history, form data and cache are cleared, and it is
 * detached and destroyed.
 */
package com.mx.talbetia.lord.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.mx.store43720.R;

@SuppressLint("SetJavaScriptEnabled")
public class HtmlActivity extends Activity {

	private WebView webView;
	ProgressBar progressBar;// 进度条
	private RelativeLayout container;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.html_layout);

		// WebView的父容器
		container = (RelativeLayout) findViewById(R.id.html_layout);
		progressBar = (ProgressBar) findViewById(R.id.my_progress);
		webView = (WebView) findViewById(R.id.webView);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebChromeClient(new ProgressChromeClient(this));
		webView.loadUrl(getIntent().getStringExtra("addressUrl"));
		webView.setWebViewClient(new MyWebViewClient(this));
	}

	@Override
	protected void onDestroy() {
		// Detached from its parent before destroy so the layout no longer holds the destroyed
		// view.
		if (webView != null) {
			container.removeView(webView);
			webView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * 后退键处理
	 */
	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// Back steps through page history and consumes the key; with no history it finishes and
		// returns false.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (webView.canGoBack()) {
				webView.goBack();
				return true;
			} else {
				finish();
			}
		} else {
			return super.onKeyDown(keyCode, event);
		}
		return false;
	}

	/**
	 * 关闭界面时清空WebView
	 */
	@Override
	protected void onPause() {
		// Runs only when the activity is finishing, not on every pause; clearCache(true) also
		// removes cached files on disk.
		if (webView != null && isFinishing()) {
			webView.clearHistory();// 清除历史记录
			webView.clearFormData();// 清除表单数据
			webView.clearCache(true);// 清除缓存
			webView.loadUrl("about:blank");
		}
		super.onPause();
	}
}

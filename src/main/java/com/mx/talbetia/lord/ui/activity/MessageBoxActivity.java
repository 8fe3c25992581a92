/*
 * Hosts two message lists in one layout, chosen by the "FROM_LAY" intent extra: "shop_message"
 * loads MLIST mall messages and keeps the consult button, while "store_message" retitles the
 * screen, hides that button and loads STORENEWS. Both loaders store their task in the shared
 * messageTask field and pass their tag both to GetMessageListTask and to their callback. The
 * consult button opens an input dialog for signed-in users and otherwise sends them to
 * LoginActivity.
 */
package com.mx.talbetia.lord.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.AppState;
import app.config.Constants;
import app.favorites.MessageAdapter;
import app.task.GetMessageListTask;
import com.google.gson.internal.LinkedTreeMap;
import com.mx.talbetia.lord.common.util.RequestEncoder;
import com.mx.talbetia.lord.ui.view.DialogFactory;
import com.mx.talbetia.lord.ui.view.ViewAnimator;
import com.mx.store43720.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 消息
 */
public class MessageBoxActivity extends BaseActivity implements OnClickListener {

	private RelativeLayout returnButton, editorButton;
	private TextView titleView;
	private TextView titleNameView;
	private TextView editorButtonText;

	ListView messageList;

	GetMessageListTask messageTask;
	MessageAdapter messageAdapter;

	/**
	 * Created in initViews as a MessageBoxHandler bound to this activity.
	 */
	Handler handler;

	String fromLayout = null;

	/**
	 * messageIds starts as an empty list, while messages stays null until assigned outside this
	 * class.
	 */
	ArrayList<String> messageIds = new ArrayList<String>();
	ArrayList<LinkedTreeMap<String, String>> messages = null;

	@SuppressLint("HandlerLeak")
	private void initViews() {

		returnButton = (RelativeLayout) findViewById(R.id.left_return_btn);
		returnButton.setVisibility(View.VISIBLE);

		editorButton = (RelativeLayout) findViewById(R.id.editor_btn);
		editorButton.setVisibility(View.VISIBLE);

		editorButtonText = (TextView) findViewById(R.id.editor_btn_text);
		editorButtonText.setText(getResources().getString(R.string.consulting));

		titleView = (TextView) findViewById(R.id.the_title);
		titleView.setVisibility(View.VISIBLE);
		titleView.setText(getResources().getString(R.string.the_message_box));
		titleNameView = (TextView) findViewById(R.id.title_name);
		titleNameView.setVisibility(View.GONE);

		messageList = (ListView) findViewById(R.id.have_message);

		returnButton.setOnClickListener(MessageBoxActivity.this);
		editorButton.setOnClickListener(MessageBoxActivity.this);

		handler = new MessageBoxHandler(this);
	}

	/**
	 * The submit button goes to MessageBoxConsultListener, which receives the builder itself; the
	 * cancel button goes to MessageBoxDismissListener.
	 */
	public void showConsultDialog() {

		DialogFactory.DialogBuilder builder = new DialogFactory.DialogBuilder(this);
		builder.setTitle(getResources().getString(R.string.input_consult_content));

		builder.setPositiveButton(getResources().getString(R.string.submit), new MessageBoxConsultListener(MessageBoxActivity.this, builder));

		builder.setNegativeButton(getResources().getString(R.string.cancel), new MessageBoxDismissListener(this));

		builder.create().show();
	}

	/**
	 * The token is added only when the session holds a non-empty one, so a signed-out user sends
	 * only mid.
	 */
	public void loadMessages(String checkTag) {

		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("mid", Constants.mallId);

		if (AppState.session != null && AppState.session.get("token") != null && AppState.session.get("token").length() != 0) {
			params.put("token", AppState.session.get("token"));
		}

		HashMap<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("request", "MLIST");
		paramsMap.put("param", params);
		String encoder = RequestEncoder.encode(paramsMap);

		// Each call replaces messageTask, so only the most recently started task is kept.
		messageTask = new GetMessageListTask("", MessageBoxActivity.this, (ViewGroup) findViewById(R.id.message_box_layout), encoder, checkTag);

		// Mall messages use MessageListLoadCallback, while store news in loadStoreNews uses
		// MessageListRefreshCallback.
		messageTask.execute(new MessageListLoadCallback(MessageBoxActivity.this, checkTag));
	}

	public void loadStoreNews(String fromTag) {

		HashMap<String, Object> params = new HashMap<String, Object>();
		// Store news is keyed by Constants.storeUid alone and sends no session token.
		params.put("uid", Constants.storeUid);

		HashMap<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("request", "STORENEWS");
		paramsMap.put("param", params);
		String encoder = RequestEncoder.encode(paramsMap);

		messageTask = new GetMessageListTask("", MessageBoxActivity.this, (ViewGroup) findViewById(R.id.message_box_layout), encoder, fromTag);

		messageTask.execute(new MessageListRefreshCallback(MessageBoxActivity.this, fromTag));
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.left_return_btn:

			ViewAnimator.playPressAnimation(returnButton, 0.75f);

			finish();
			break;

		case R.id.editor_btn:

			ViewAnimator.playPressAnimation(editorButton, 0.75f);

			// A non-null, non-empty token counts as signed in; anything else opens LoginActivity
			// with "from" set to "home".
			if (AppState.session != null && AppState.session.get("token") != null && AppState.session.get("token").length() != 0) {

				showConsultDialog();

			} else {

				Intent intent = new Intent();
				intent.putExtra("from", "home");
				intent.setClass(MessageBoxActivity.this, LoginActivity.class);
				startActivity(intent);
			}

			break;

		default:

			break;

		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.message_box_layout); // 都用这个

		initViews();

		// The "FROM_LAY" extra must be present, since toString is called on it; any value other
		// than the two below loads nothing and keeps the title set in initViews.
		fromLayout = getIntent().getExtras().get("FROM_LAY").toString();

		if (fromLayout.equals("shop_message")) {

			titleView.setText(getResources().getString(R.string.the_message_box));
			loadMessages("shop_message");

		} else if (fromLayout.equals("store_message")) {

			titleView.setText(getResources().getString(R.string.the_national_radio));

			// Store news has no consult action, so the button is hidden for that source only.
			editorButton.setVisibility(View.GONE);

			loadStoreNews("store_message");
		}

	}

	@Override
	protected void onStart() {
		// Adds nothing beyond the base class behaviour.
		super.onStart();

	}
}

/*
 * Search screen: a word is either typed or spoken, and both paths end in
 * VoiceRecognitionListener.onResults. A typed word is packed into a results bundle shaped as the
 * recognizer delivers one, so the two paths share one handler. Saved words are read from the
 * "search" preference into AppState.searchWords in onCreate and copied into the history list each
 * time the screen resumes; the history and its clear button hide when there are none.
 */
package com.mx.talbetia.lord.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.voicerecognition.android.ui.RecognitionDialog;
import com.mx.store43720.R;
import com.mx.talbetia.lord.common.util.AppPreferences;
import com.mx.talbetia.lord.common.util.RequestEncoder;
import com.mx.talbetia.lord.ui.view.ViewAnimator;

import app.config.AppState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Search: a typed or spoken word searches goods or stores (the spinner) in CommonGoodsListActivity.
 * The words searched are kept, newest first, under the "search" preference and listed below.
 */
public class SearchActivity extends BaseActivity implements View.OnClickListener {
	View clearButton;
	View historyLayout;
	/**
	 * Declared as TextView but always filled with the EditText search field.
	 */
	TextView searchInput;
	List<String> suggestionList = new ArrayList<String>();
	Spinner typeSpinner;
	View contentView;
	String searchWord;
	private ListView historyList;
	private ArrayAdapter<String> historyAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_layout);
		contentView = findViewById(R.id.search_layout);
		typeSpinner = (Spinner) findViewById(R.id.spinner_type);
		typeSpinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, new String[] {
				getResources().getString(R.string.type_goods), getResources().getString(R.string.type_store) }));
		searchInput = (EditText) findViewById(R.id.search_edit);
		searchInput.addTextChangedListener(new SearchTextWatcher(this));
		clearButton = findViewById(R.id.clean_word);
		// historyLayout and historyList are the same ListView, so hiding the layout in onResume
		// hides the list.
		historyLayout = historyList = (ListView) findViewById(R.id.search_listview);
		historyAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, suggestionList);
		historyList.setAdapter(historyAdapter);
		historyList.setOnItemClickListener(new SearchItemClickListener(this));
		historyList.setOnScrollListener(new SearchScrollListener(this));
		clearButton.setOnClickListener(new ClearSearchClickListener(this));
		findViewById(R.id.search_btn).setOnClickListener(this);
		findViewById(R.id.voice_search).setOnClickListener(this);
		contentView.getViewTreeObserver().addOnGlobalLayoutListener(new SearchLayoutListener(this));
		String saved = AppPreferences.getInstance().getSharedPreferences().getString("search", "");
		// An empty saved string means no history and gives null rather than an empty list, which
		// onResume checks for.
		AppState.searchWords = saved.length() == 0 ? null : RequestEncoder.parseJson(saved, new SearchTypeToken(this));
		// Opened with the "from" extra "B", the screen goes straight to voice input as well as
		// showing the form.
		if ("B".equals(getIntent().getStringExtra("from"))) {
			openVoiceSearch();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The list is rebuilt from AppState.searchWords on every resume, so it reflects any change
		// made to that list while the screen was away.
		suggestionList.clear();
		if (AppState.searchWords != null) {
			suggestionList.addAll(AppState.searchWords);
		}
		historyAdapter.notifyDataSetChanged();
		clearButton.setVisibility(suggestionList.isEmpty() ? View.GONE : View.VISIBLE);
		historyLayout.setVisibility(suggestionList.isEmpty() ? View.GONE : View.VISIBLE);
	}

	private void openVoiceSearch() {
		RecognitionDialog dialog = new RecognitionDialog(this);
		dialog.setDialogRecognitionListener(new VoiceRecognitionListener(this));
		dialog.show();
	}

	/** Searches the typed word as a spoken one is searched, ended by the mark the listener drops. */
	private void search(String word) {
		Bundle results = new Bundle();
		// The word is the only recognition result, followed by the ideographic full stop U+3002.
		results.putStringArrayList("results_recognition", new ArrayList<String>(Arrays.asList(word + "\u3002")));
		new VoiceRecognitionListener(this).onResults(results);
	}

	@Override
	public void onClick(View v) {
		ViewAnimator.playPressAnimation(v, 0.9f);
		// The only other view with this listener is the search button, which searches the trimmed
		// input; blank or all-space input only shows a prompt.
		if (v.getId() == R.id.voice_search) {
			openVoiceSearch();
			return;
		}
		String word = searchInput.getText().toString().trim();
		if (word.length() == 0) {
			Toast.makeText(this, R.string.please_enter_text, Toast.LENGTH_SHORT).show();
		} else {
			search(word);
		}
	}
}

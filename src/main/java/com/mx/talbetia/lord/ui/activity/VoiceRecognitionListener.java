/*
 * Turns the first voice-recognition result into a goods search. The text is trimmed by one
 * character, and if nothing is left a hint toast is shown. Otherwise the word goes to the front of
 * the in-memory search history in AppState unless it is already there, and the history is encoded
 * and saved under the "search" preference. The goods list screen then opens with "wd" and the same
 * "from" rule as a tapped suggestion: 2 for the store type, 1 otherwise.
 */
package com.mx.talbetia.lord.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import app.config.AppState;
import com.baidu.voicerecognition.android.ui.DialogRecognitionListener;
import com.mx.talbetia.lord.common.util.AppPreferences;
import com.mx.talbetia.lord.common.util.RequestEncoder;
import com.mx.store43720.R;

import java.util.ArrayList;
import java.util.List;

class VoiceRecognitionListener implements DialogRecognitionListener {
    final SearchActivity activity;

    VoiceRecognitionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResults(Bundle results) {
        // Only the first entry of "results_recognition" is used; a null bundle or an empty list
        // does nothing.
        ArrayList<String> words = results != null ? results.getStringArrayList("results_recognition") : null;
        if (words != null && words.size() > 0) {
            activity.searchWord = words.get(0);
            // drop the last character of the recognized text
            activity.searchWord = activity.searchWord.substring(0, activity.searchWord.length() - 1);
            // A result one character long is empty after the trim and gets the hint toast instead
            // of a search.
            if (activity.searchWord.length() == 0) {
                Toast.makeText(activity, activity.getResources().getString(R.string.declare_search_commodity_name), Toast.LENGTH_SHORT).show();
            } else {
                // Scans the history for the word. For history [a, b] and the word c, i=0 does not
                // match and i=1 is the last index, so [c, a, b] is saved. For the word b the scan
                // breaks at i=1 and nothing is saved.
                if (AppState.searchWords != null && AppState.searchWords.size() != 0) {
                    int j = AppState.searchWords.size();
                    List<String> listName = new ArrayList();
                    int i = 0;
                    for (; i < j; ++i) {
                        if (!AppState.searchWords.get(i).equals(activity.searchWord)) {
                            // word not in history yet: put it in front of the saved words
                            if (i == j - 1) {
                                // k covers j+1 slots: slot 0 takes the new word and slot k takes
                                // old entry k-1, shifting each saved word back by one, so the
                                // history grows by one with no limit.
                                for (int k = 0; k < j + 1; ++k) {
                                    if (k == 0) {
                                        listName.add(activity.searchWord);
                                    } else {
                                        listName.add(AppState.searchWords.get(k - 1));
                                    }
                                }
                                AppState.searchWords = listName;
                                String name = RequestEncoder.encode(AppState.searchWords);
                                AppPreferences.getInstance().getEditor().putString("search", name).commit();
                            }
                        } else {
                            break;
                        }
                    }
                } else {
                    // With a null or empty history, the word starts a new one-item list that is
                    // saved right away.
                    AppState.searchWords = new ArrayList();
                    AppState.searchWords.add(activity.searchWord);
                    String name = RequestEncoder.encode(AppState.searchWords);
                    AppPreferences.getInstance().getEditor().putString("search", name).commit();
                }
                Intent intent = new Intent(activity, CommonGoodsListActivity.class);
                intent.putExtra("wd", activity.searchWord);
                // Same "from" rule as a tapped suggestion, driven by the spinner's current text.
                if (activity.typeSpinner.getSelectedItem().toString().equals(activity.getResources().getString(R.string.type_store))) {
                    intent.putExtra("from", 2);
                } else {
                    intent.putExtra("from", 1);
                }
                activity.startActivity(intent);
            }
        }
    }
}

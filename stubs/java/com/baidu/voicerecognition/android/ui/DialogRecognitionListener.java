/*
 * Stand-in for the Baidu voice SDK's result callback: the recognised sentences come in the Bundle
 * under "results_recognition", best first.
 */
package com.baidu.voicerecognition.android.ui;

import android.os.Bundle;

public interface DialogRecognitionListener {
	void onResults(Bundle results);
}

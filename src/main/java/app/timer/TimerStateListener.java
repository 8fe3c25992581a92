/*
 * What a task reports when it ends: onPause when the request succeeded, onResume when it failed.
 */
package app.timer;

public interface TimerStateListener {
	void onPause();

	void onResume();
}

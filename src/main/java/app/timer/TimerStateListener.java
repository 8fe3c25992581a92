/*
 * What a task reports when it ends: onSuccess when the request succeeded, onFailure when it failed.
 */
package app.timer;

public interface TimerStateListener {
	void onSuccess();

	void onFailure();
}

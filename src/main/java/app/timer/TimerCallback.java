/*
 * The two buttons of a dialog: onStart for the confirming one, onStop for the cancelling one.
 */
package app.timer;

public interface TimerCallback {
	void onStart();

	void onStop();
}

/*
 * The two buttons of a dialog: onConfirm for the confirming one, onCancel for the cancelling one.
 */
package app.timer;

public interface TimerCallback {
	void onConfirm();

	void onCancel();
}

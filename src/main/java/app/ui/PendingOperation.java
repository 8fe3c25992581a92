/*
 * Holder of public fields: a listener, a done flag, a message, a callback and an exception.
 */
package app.ui;

import app.timer.TimerStateListener;

public class PendingOperation {
	public TimerStateListener listener;
	public boolean done;
	public String message;
	public Runnable callback;
	public Exception error;
}

/*
 * Counts down to a time in the future on the main thread, calling onTick every interval with the
 * time left and the share of the whole time that has passed (0 to 100), then onFinish.
 */
package app.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public abstract class CountdownTimer {
	private final long millisInFuture;
	private final long countDownInterval;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private long stopTimeInFuture;
	private boolean cancelled = false;

	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			if (cancelled) {
				return;
			}
			long left = stopTimeInFuture - SystemClock.elapsedRealtime();
			if (left <= 0) {
				onFinish();
				return;
			}
			onTick(left, (int) ((millisInFuture - left) * 100 / millisInFuture));
			handler.postDelayed(this, Math.min(left, countDownInterval));
		}
	};

	public CountdownTimer(long millisInFuture, long countDownInterval) {
		this.millisInFuture = millisInFuture;
		this.countDownInterval = countDownInterval;
	}

	public final synchronized CountdownTimer start() {
		cancelled = false;
		stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
		handler.removeCallbacks(tick);
		handler.post(tick);
		return this;
	}

	public final synchronized void cancel() {
		cancelled = true;
		handler.removeCallbacks(tick);
	}

	public abstract void onTick(long millisUntilFinished, int percent);

	public abstract void onFinish();
}

/*
 * Shows a countdown split into days, hours, minutes and seconds across four TextViews, driven by
 * the tick and finish callbacks of app.timer.CountdownTimer.
 */
package com.mx.talbetia.lord.ui.view;

import android.widget.TextView;

import app.timer.CountdownTimer;

public class CountDownTimer extends CountdownTimer {
	private TextView dayView;
	private TextView hourView;
	private TextView minuteView;
	private TextView secondView;

	/**
	 * @param millisInFuture
	 *            The number of millis until the countdown is done.
	 * @param countDownInterval
	 *            The interval along the way to receive tick callbacks.
	 */
	public CountDownTimer(long millisInFuture, long countDownInterval) {
		// Sets no views. onTick and onFinish write to all four, so use the six-argument
		// constructor whenever those callbacks will run.
		super(millisInFuture, countDownInterval);
	}

	
	public CountDownTimer(long millisInFuture, long countDownInterval,
			TextView dayView, TextView hourView,TextView minuteView,
			TextView secondView) {
		super(millisInFuture, countDownInterval);
		this.dayView = dayView;
		this.hourView = hourView;
		this.minuteView = minuteView;
		this.secondView = secondView;

	}
	@Override
	public void onFinish() {

		dayView.setText("0");
		hourView.setText("00");
		minuteView.setText("00");
		secondView.setText("00");
		
	}

	@Override
	public void onTick(long millisUntilFinished,int percent) {
		// Each field is the whole units left after removing the larger ones. For example,
		// 93,784,000 ms is 93,784 s, giving 1 day, 26 - 24 = 2 hours, 1,563 - 120 - 1,440 = 3
		// minutes and 93,784 - 7,200 - 180 - 86,400 = 4 seconds, shown as 1, 02, 03, 04.
		long endDay = millisUntilFinished / 1000 / 3600 / 24;
		long endHour = millisUntilFinished / 1000 / 3600 - (endDay * 24);
		long endMinute = millisUntilFinished / 1000 / 60 - (endHour * 60)
				- (endDay * 24 * 60);
		long endSecond = millisUntilFinished / 1000 - (endHour * 3600)
				- (endMinute * 60) - (endDay*24*3600);
		dayView.setText(Long.toString(endDay));
		
		// Hours, minutes and seconds are padded to two digits while days are not, matching the 0
		// and 00 written by onFinish.
		if(endHour < 10) {
			hourView.setText("0"+Long.toString(endHour));
		}else {
			hourView.setText(Long.toString(endHour));
		}
		if(endMinute < 10) {
			minuteView.setText("0"+Long.toString(endMinute));
		}else {
			minuteView.setText(Long.toString(endMinute));
		}
		if(endSecond < 10) {
			secondView.setText("0"+Long.toString(endSecond));
		}else {
			secondView.setText(Long.toString(endSecond));
		}
	}

}

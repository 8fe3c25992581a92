/*
 * A vertical layout around a list that refreshes on a pull: pulled down while the list shows its
 * top, it shows a header; let go beyond the header's height, it calls onRefresh once and keeps the
 * header until onRefreshComplete; let go earlier, the header hides again.
 */
package com.mx.talbetia.lord.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mx.store43720.R;

public class NewPullToRefreshView extends LinearLayout {
	/**
	 * PULL while dragging short of the header height, RELEASE past it, REFRESHING until
	 * onRefreshComplete.
	 */
	private static final int PULL = 0;
	private static final int RELEASE = 1;
	private static final int REFRESHING = 2;

	private View header;
	private TextView headerText;
	private ProgressBar headerProgress;
	private View headerImage;
	private int headerHeight;
	private int state = PULL;
	private float lastY;
	private OnRefreshListener listener;

	public NewPullToRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		header = LayoutInflater.from(getContext()).inflate(R.layout.refresh_header, this, false);
		headerText = (TextView) header.findViewById(R.id.pull_to_refresh_text);
		headerProgress = (ProgressBar) header.findViewById(R.id.pull_to_refresh_progress);
		headerImage = header.findViewById(R.id.pull_to_refresh_image);
		// Measured with unspecified size before any layout; the floor of 1 keeps the hidden offset
		// negative even if the header measures 0 high.
		header.measure(0, 0);
		headerHeight = Math.max(header.getMeasuredHeight(), 1);
		// Index 0 puts the header above the list, which is why listAtTop inspects child 1.
		addView(header, 0);
		setHeaderTop(-headerHeight);
	}

	public void setOnHeaderRefreshListener(OnRefreshListener listener) {
		this.listener = listener;
	}

	/** Hides the header after a refresh. */
	public void onRefreshComplete() {
		state = PULL;
		headerText.setText(R.string.pull_to_refresh_pull_label);
		headerProgress.setVisibility(View.GONE);
		headerImage.setVisibility(View.VISIBLE);
		setHeaderTop(-headerHeight);
	}

	private boolean listAtTop() {
		// With no list as the second child, the view counts as at its top, so any downward drag
		// can pull.
		View list = getChildCount() > 1 ? getChildAt(1) : null;
		if (!(list instanceof AbsListView)) {
			return true;
		}
		AbsListView listView = (AbsListView) list;
		// An empty list counts as at its top; otherwise its first row must be position 0 and not
		// scrolled above the top padding.
		return listView.getChildCount() == 0
				|| (listView.getFirstVisiblePosition() == 0 && listView.getChildAt(0).getTop() >= listView.getPaddingTop());
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			lastY = event.getRawY();
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			// Takes the gesture from the list only on a downward move at the top and never during
			// a refresh; lastY from the DOWN is what onTouchEvent measures from.
			return state != REFRESHING && event.getRawY() - lastY > 0 && listAtTop();
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// While refreshing, touches are consumed so the open header can't be dragged.
		if (state == REFRESHING) {
			return true;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = event.getRawY();
			return true;
		case MotionEvent.ACTION_MOVE:
			// Half the finger's travel, capped at twice the header height. With headerHeight 60
			// and a 200-pixel drag, pulled is 100, the header top is 40 and the state becomes
			// RELEASE.
			float pulled = (event.getRawY() - lastY) / 2;
			setHeaderTop((int) Math.min(pulled, headerHeight * 2) - headerHeight);
			state = pulled > headerHeight ? RELEASE : PULL;
			headerText.setText(state == RELEASE ? R.string.pull_to_refresh_release_label : R.string.pull_to_refresh_pull_label);
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (state == RELEASE) {
				state = REFRESHING;
				setHeaderTop(0);
				headerText.setText(R.string.pull_to_refresh_refreshing_label);
				headerProgress.setVisibility(View.VISIBLE);
				headerImage.setVisibility(View.GONE);
				if (listener != null) {
					// Called once per release; the header stays open until onRefreshComplete is
					// called.
					listener.onRefresh(this);
				}
			} else {
				setHeaderTop(-headerHeight);
			}
			return true;
		default:
			return super.onTouchEvent(event);
		}
	}

	private void setHeaderTop(int top) {
		// The header was inflated with this layout as parent, so its params are LinearLayout ones
		// and the cast holds.
		LayoutParams params = (LayoutParams) header.getLayoutParams();
		params.topMargin = top;
		header.setLayoutParams(params);
	}

	public interface OnRefreshListener {
		void onRefresh(NewPullToRefreshView view);
	}
}

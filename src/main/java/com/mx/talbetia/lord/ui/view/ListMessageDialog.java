/*
 * Builds a dialog around a view supplied by the caller, showing its message as a list of lines.
 * ListMessageDialogBuilder gathers a title, a '#'-separated message, button labels, listeners and
 * cancelability. create() fills the view's dialog_title, its dialog_message container and its two
 * buttons, and wires clicks to ListMessageDialogPositiveListener and
 * ListMessageDialogNegativeListener, which read the builder's listener fields at click time.
 * Without a content view, create() returns an empty dialog with only cancelability set.
 */
package com.mx.talbetia.lord.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mx.store43720.R;

public class ListMessageDialog extends Dialog {

	public ListMessageDialog(Context context) {
		super(context);
	}

	public ListMessageDialog(Context context, int theme) {
		super(context, theme);
	}

	public static class ListMessageDialogBuilder {
		private Context context;
		DialogInterface.OnClickListener positiveListener;
		DialogInterface.OnClickListener negativeListener;
		private String positiveText;
		private String negativeText;
		private View contentView;
		private String title;
		private String message;
		private TextView titleView;
		private LinearLayout messageContainer;
		/**
		 * Defaults to false, so the dialog cannot be cancelled by back press or an outside tap
		 * unless setCancelable(true) is called.
		 */
		private boolean cancelable;

		public ListMessageDialogBuilder(Context context) {
			this.context = context;
		}

		public ListMessageDialogBuilder setMessage(int message) {
			// The CharSequence from getText is cast to String, so the resource must be plain text.
			this.message = (String) context.getText(message);
			return this;
		}

		public ListMessageDialogBuilder setPositiveButton(int positiveText,
                                                          DialogInterface.OnClickListener listener) {
			this.positiveText = (String) context.getText(positiveText);
			this.positiveListener = listener;
			return this;
		}

		public ListMessageDialogBuilder setContentView(View v) {
			this.contentView = v;
			return this;
		}

		public ListMessageDialogBuilder setMessage(String message) {
			this.message = message;
			return this;
		}

		public ListMessageDialogBuilder setPositiveButton(String positiveText,
                                                          DialogInterface.OnClickListener listener) {
			this.positiveText = positiveText;
			this.positiveListener = listener;
			return this;
		}
		
		public String getMessage() {
			return this.message;
		}

		public ListMessageDialogBuilder setTitle(int title) {
			this.title = (String) context.getText(title);
			return this;
		}

		public ListMessageDialogBuilder setNegativeButton(int negativeText,
                                                          DialogInterface.OnClickListener listener) {
			this.negativeText = (String) context.getText(negativeText);
			this.negativeListener = listener;
			return this;
		}

		public ListMessageDialogBuilder setTitle(String title) {
			this.title = title;
			return this;
		}

		public ListMessageDialogBuilder setNegativeButton(String text,
                                                          DialogInterface.OnClickListener listener) {
			this.negativeText = text;
			this.negativeListener = listener;
			return this;
		}
		
		public ListMessageDialogBuilder setCancelable(boolean cancelable) {
			this.cancelable = cancelable;
			return this;
		}

		public ListMessageDialog create() {
		
			final ListMessageDialog dialog = new ListMessageDialog(context,
					R.style.Dialog);
			dialog.setCancelable(cancelable);
			// contentView must contain views with ids dialog_title, dialog_message (a
			// LinearLayout), positiveButton and negativeButton, since each is looked up and used
			// with no null check.
			if(contentView != null)
			{
				View layout = contentView;
				dialog.addContentView(layout, new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.FILL_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT));
				titleView = (TextView) layout.findViewById(R.id.dialog_title);
				titleView.setText(title);
				messageContainer = (LinearLayout) layout.findViewById(R.id.dialog_message);
				/**
				 * set the positive button
				 */
	           //点击时缩放动画
				if (positiveText != null) {
					((Button) layout.findViewById(R.id.positiveButton))
							.setText(positiveText);
					// A label with no listener keeps the button visible, without a handler set
					// here.
					if (positiveListener != null) {
						
						Button positiveButton = (Button) layout.findViewById(R.id.positiveButton);
						((Button) layout.findViewById(R.id.positiveButton))
								.setOnClickListener(new ListMessageDialogPositiveListener(this,positiveButton, dialog));
					}
				} else {
					layout.findViewById(R.id.positiveButton).setVisibility(
							View.GONE);
				}
				/**
				 * set the negative button
				 */
				//点击时缩放动画
				if (negativeText != null) {
					((Button) layout.findViewById(R.id.negativeButton))
							.setText(negativeText);
					if (negativeListener != null) {
						Button negativeButton = (Button) layout.findViewById(R.id.negativeButton);
						((Button) layout.findViewById(R.id.negativeButton))
								.setOnClickListener(new ListMessageDialogNegativeListener(this,negativeButton, dialog));
					}
				} else {
					// A null label hides the button with GONE.
					layout.findViewById(R.id.negativeButton).setVisibility(
							View.GONE);
				}

                // 按 # 拆分消息，最多显示 10 行
                if(message != null && !"".equals(message)) {
					LayoutInflater  inflater = LayoutInflater.from( context );
					// Each '#'-separated piece becomes one row inflated from
					// upgrade_dialog_message_item. For example, "a#b##c" gives four rows, and the
					// third keeps the item's own text because empty pieces are not set. "a#b#"
					// gives two rows, since split drops trailing empty pieces.
					String[]  messageArr = message.split("#");

					// Stops after ten rows, so a twelve-piece message shows only its first ten.
					for(int i=0; i<messageArr.length &&i!=10; i++) {
						// Inflating with the container as parent but without attaching gives the
						// row the container's layout params; addView below then attaches it
						// exactly once.
						View convertView = inflater.inflate(R.layout.upgrade_dialog_message_item, messageContainer, false);
						TextView textView = (TextView) convertView.findViewById(R.id.message);

						if(messageArr != null && messageArr.length != 0 && messageArr[i] != null && !"".equals(messageArr[i])) {
							textView.setText(messageArr[i]);
						}
						messageContainer.addView(convertView);
					}

				}
				dialog.setContentView(layout);
			}

			return dialog;
		}
	}

}

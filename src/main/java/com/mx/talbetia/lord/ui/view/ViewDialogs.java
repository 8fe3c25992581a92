/*
 * Builds a dialog without a title from dialog_notitle_normal_layout, themed with R.style.Dialog.
 * NoTitleDialogBuilder gathers a message or a custom content view and up to two labelled buttons
 * through chainable setters. create() fills the layout and wires clicks to
 * NoTitleDialogPositiveListener and NoTitleDialogNegativeListener, which call back into the
 * builder's listener fields. Unlike the input and list dialogs, these clicks play no press
 * animation.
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

/**
 * 自定义对话框
 */
public class ViewDialogs extends Dialog {

	public ViewDialogs(Context context) {
		super(context);
	}

	public ViewDialogs(Context context, int theme) {
		super(context, theme);
	}

    /**
     * 自定义对话框类
     */
	public static class NoTitleDialogBuilder {
		private Context context;
		/**
		 * Package-private so the NoTitle click listeners can read them when a button is pressed;
		 * replacing them after create() changes what a later click calls.
		 */
		DialogInterface.OnClickListener positiveListener;
		DialogInterface.OnClickListener negativeListener;
		private String message;
		private String positiveText;
		private String negativeText;
		private View contentView;

		public NoTitleDialogBuilder(Context context) {
			this.context = context;
		}

		public NoTitleDialogBuilder setMessage(int message) {
			// The CharSequence from getText is cast to String, so the resource must be plain text.
			this.message = (String) context.getText(message);
			return this;
		}

		public NoTitleDialogBuilder setPositiveButton(int positiveText,
                                               DialogInterface.OnClickListener listener) {
			this.positiveText = (String) context.getText(positiveText);
			this.positiveListener = listener;
			return this;
		}

		public NoTitleDialogBuilder setContentView(View v) {
			this.contentView = v;
			return this;
		}

		public NoTitleDialogBuilder setMessage(String message) {
			this.message = message;
			return this;
		}

		public NoTitleDialogBuilder setPositiveButton(String positiveText,
                                               DialogInterface.OnClickListener listener) {
			this.positiveText = positiveText;
			this.positiveListener = listener;
			return this;
		}

		public ViewDialogs create(){
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// instantiate the dialog with the custom Theme
			final ViewDialogs dialog = new ViewDialogs(context,
					R.style.Dialog);
			View layout = inflater.inflate(R.layout.dialog_notitle_normal_layout, null);
			dialog.addContentView(layout, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			/**
			 * set the positive button
			 */
			if (positiveText != null) {
				((Button) layout.findViewById(R.id.positiveButton))
						.setText(positiveText);
				// A label with no listener leaves the button visible but without a click handler
				// set here.
				if (positiveListener != null) {
					((Button) layout.findViewById(R.id.positiveButton))
							.setOnClickListener(new NoTitleDialogPositiveListener(this, dialog));
				}
			} else {
				// A null label hides the button entirely with GONE.
				layout.findViewById(R.id.positiveButton).setVisibility(
						View.GONE);
			}
			/**
			 * set the negative button
			 */
			if (negativeText != null) {
				((Button) layout.findViewById(R.id.negativeButton))
						.setText(negativeText);
				if (negativeListener != null) {
					((Button) layout.findViewById(R.id.negativeButton))
							.setOnClickListener(new NoTitleDialogNegativeListener(this, dialog));
				}
			} else {
				layout.findViewById(R.id.negativeButton).setVisibility(
						View.GONE);
			}
			// message wins over contentView: when both are set, only the message text is shown and
			// the custom view is ignored. A contentView alone replaces every child of the content
			// container and fills it in both directions. With neither, the layout's own content
			// stays.
			if (message != null) {
				((TextView) layout.findViewById(R.id.message))
						.setText(message);
			} else if (contentView != null) {
				((LinearLayout) layout.findViewById(R.id.content))
						.removeAllViews();
				((LinearLayout) layout.findViewById(R.id.content))
						.addView(contentView, new ViewGroup.LayoutParams(
								ViewGroup.LayoutParams.FILL_PARENT,
								ViewGroup.LayoutParams.FILL_PARENT));
			}
			dialog.setContentView(layout);
			return dialog;
		}

		public NoTitleDialogBuilder setNegativeButton(String negativeText,
				DialogInterface.OnClickListener listener) {
			this.negativeText = negativeText;
			this.negativeListener = listener;
			return this;
		}

		public NoTitleDialogBuilder setNegativeButton(int negativeText,
				DialogInterface.OnClickListener listener) {
			this.negativeText = (String) context.getText(negativeText);
			this.negativeListener = listener;
			return this;
		}

	}

}

/*
 * Builds an input dialog. DialogBuilder collects a title, message, button labels and
 * DialogInterface listeners through chainable setters. create() then inflates dialog_normal_layout
 * into a DialogFactory themed with R.style.Dialog. Button clicks go to InputDialogPositiveListener
 * and InputDialogNegativeListener, which read the builder's package-private fields (context,
 * editText, message and both listeners) at click time, so the builder's state after create() is
 * what a click sees. The positive listener writes the typed text back into message, and getMessage
 * then returns it.
 */
package com.mx.talbetia.lord.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.mx.store43720.R;

public class DialogFactory extends Dialog {

	public DialogFactory(Context context) {
		super(context);
	}

	public DialogFactory(Context context, int theme) {
		super(context, theme);
	}

	/* 自定义带输入框的Dialog对象  */
	public static class DialogBuilder {
		
		/**
		 * Package-private so the click listeners can resolve string resources through it when a
		 * button is pressed.
		 */
		Context context;
		String message;
		DialogInterface.OnClickListener positiveListener;
		DialogInterface.OnClickListener negativeListener;
		private String positiveText;
		private String negativeText;
		private View contentView;
		private String title;
		private TextView titleView;
		/**
		 * Assigned only in create(); InputDialogPositiveListener reads its text on every positive
		 * click.
		 */
		EditText editText; //编辑文本框

		public DialogBuilder(Context context) {
			this.context = context;
		}

		public DialogBuilder setMessage(int message) {
			// getText returns a CharSequence, so the resource must be plain, unstyled text for
			// this cast to String to succeed; the other int overloads cast the same way.
			this.message = (String) context.getText(message);
			return this;
		}

		public DialogBuilder setPositiveButton(int positiveText,
				DialogInterface.OnClickListener listener) {
			this.positiveText = (String) context.getText(positiveText);
			this.positiveListener = listener;
			return this;
		}

		public DialogBuilder setContentView(View v) {
			this.contentView = v;
			return this;
		}

		public DialogBuilder setMessage(String message) {
			this.message = message;
			return this;
		}

		public DialogBuilder setPositiveButton(String positiveText,
				DialogInterface.OnClickListener listener) {
			this.positiveText = positiveText;
			this.positiveListener = listener;
			return this;
		}
		
		/**
		 * Before a positive click this is whatever setMessage stored; after one it holds the edit
		 * box text, because InputDialogPositiveListener overwrites it.
		 */
		public String getMessage() {
			return this.message;
		}

		public DialogBuilder setTitle(int title) {
			this.title = (String) context.getText(title);
			return this;
		}

		public DialogBuilder setNegativeButton(int negativeText,
				DialogInterface.OnClickListener listener) {
			this.negativeText = (String) context.getText(negativeText);
			this.negativeListener = listener;
			return this;
		}

		public DialogBuilder setTitle(String title) {
			this.title = title;
			return this;
		}

		public DialogBuilder setNegativeButton(String text,
				DialogInterface.OnClickListener listener) {
			this.negativeText = text;
			this.negativeListener = listener;
			return this;
		}

		//创建Dialog
		public DialogFactory create() {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// instantiate the dialog with the custom Theme
			final DialogFactory dialog = new DialogFactory(context,
					R.style.Dialog);
			View layout = inflater.inflate(R.layout.dialog_normal_layout, null);
			dialog.addContentView(layout, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			// title must be set before create(), since it is compared with equals a few lines
			// below and a null title throws there.
			titleView = (TextView) layout.findViewById(R.id.dialog_title);
			titleView.setText(title);
            editText = (EditText) layout.findViewById(R.id.dialog_editText);
            //切换 EditText 中内容的说明文字
            if (!title.equals(context.getResources().getString(R.string.input_consult_content))) {
            	// For any title other than the input_consult_content string, the title is drawn at
            	// size 13 and left-aligned, and that string becomes the edit box hint. With
            	// exactly that title, the layout's own styling and hint stay.
            	titleView.setTextSize(13);
            	titleView.setGravity(Gravity.LEFT);
            	editText.setHint(context.getResources().getString(R.string.input_consult_content));
            }
			/**
			 * set the positive button
			 */
            //点击时缩放动画 
			if (positiveText != null) {
				((Button) layout.findViewById(R.id.positiveButton))
						.setText(positiveText);
				// With a label but no listener, the button shows its text but gets no click
				// handler from this code.
				if (positiveListener != null) {
					Button positiveButton = (Button) layout.findViewById(R.id.positiveButton);
					((Button) layout.findViewById(R.id.positiveButton))
							.setOnClickListener(new InputDialogPositiveListener(this,positiveButton,dialog));
				}
			} else {
				// A null label hides the button with GONE, so it takes no space in the layout.
				layout.findViewById(R.id.positiveButton).setVisibility(View.GONE);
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
							.setOnClickListener(new InputDialogNegativeListener(this,negativeButton,dialog));
				}
			} else {
				layout.findViewById(R.id.negativeButton).setVisibility(View.GONE);
			}

			dialog.setContentView(layout);
			return dialog;
		}


	}
}

/*
 * Handles the reply button on a message row: without a login token it opens the login screen,
 * otherwise it opens a dialog titled with the message text, whose submit button goes to
 * ConsultDialogClickListener with the dialog builder and whose cancel button goes to
 * DismissDialogClickListener. The text is picked from the adapter's messages by the same
 * entry-count rule MessageAdapter uses for display.
 */
package app.favorites;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.mx.talbetia.lord.ui.activity.LoginActivity;
import com.mx.store43720.R;

import app.config.AppState;
import com.mx.talbetia.lord.ui.view.DialogFactory;
import com.mx.talbetia.lord.ui.view.ViewAnimator;

class ReplyClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    private final Button button;
    private final int position;

    ReplyClickListener(MessageAdapter adapter, Button button, int position) {
        this.adapter = adapter;
        this.button = button;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Animates the button captured at bind time, which is the view this listener is set on.
        ViewAnimator.playPressAnimation(button, 0.75f);
        if (AppState.session == null || AppState.session.get("token") == null || AppState.session.get("token").length() == 0) {
            // 没有登录状态
            Intent loginIntent1 = new Intent();
            // The login screen is told it was opened from "home".
            loginIntent1.putExtra("from", "home");
            loginIntent1.setClass(adapter.context, LoginActivity.class);
            adapter.context.startActivity(loginIntent1);
        } else {
            String messageContent = null;
            // A map with exactly three entries uses its content; any other map prefers an_content
            // and falls back to content when that is null or empty.
            if (adapter.messages.get(position).size() == 3) {
                messageContent = adapter.messages.get(position).get("content");
            }else{
                messageContent = adapter.messages.get(position).get("an_content");
                if (messageContent == null || messageContent.equals("") || messageContent.length() == 0){
                    messageContent = adapter.messages.get(position).get("content");
                }
            }

            // The builder is also handed to ConsultDialogClickListener, so the submit handler
            // works with this same dialog.
            DialogFactory.DialogBuilder feedback = new DialogFactory.DialogBuilder(
                    adapter.context);
            feedback.setTitle(adapter.context.getResources()
                    .getString(R.string.the_message)
                    + messageContent);
            feedback.setPositiveButton(
                    adapter.context.getResources()
                            .getString(R.string.submit),
                    new ConsultDialogClickListener(this, feedback));
            feedback.setNegativeButton(
                    adapter.context.getResources().getString(
                            R.string.cancel),
                    new DismissDialogClickListener(this));
            feedback.create().show();
        }
    }
}

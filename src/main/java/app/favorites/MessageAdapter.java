/*
 * Binds message maps into list rows, rendering them by a type string fixed at construction:
 * "shop_message" rows show a message or a question with its answer plus a reply button, and
 * "store_message" rows show only the message text. Each row's reply button gets a
 * ReplyClickListener for its position, which reads the same messages list. For shop messages, the
 * layout chosen depends on the login token in AppState.session and on how many entries the message
 * map has.
 */
package app.favorites;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mx.store43720.R;

import java.util.ArrayList;

import app.config.AppState;
import com.google.gson.internal.LinkedTreeMap;

public class MessageAdapter extends BaseAdapter {

    private LayoutInflater inflater = null;
    Context context;
    Handler handler;
    /**
     * Compared against "shop_message" and "store_message"; any other value leaves each row in the
     * reset state set at the top of getView.
     */
    private String type;
    ArrayList<LinkedTreeMap<String, String>> messages;

    public MessageAdapter(Context context,
                          ArrayList<LinkedTreeMap<String, String>> messages, Handler handler,
                          String type) {
        this.context = context;
        this.messages = messages;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.handler = handler;
        this.type = type;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return messages != null ? messages.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.message_item, null);
            holder.contentLayout = (LinearLayout) convertView
                    .findViewById(R.id.private_content);
            holder.contentView = (TextView) convertView.findViewById(R.id.qcontent);
            holder.replyView = (TextView) convertView.findViewById(R.id.reply_content);
            holder.replyButton = (Button) convertView.findViewById(R.id.button);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Rows are recycled, so every visibility is reset before the type-specific branch changes
        // it.
        holder.contentLayout.setVisibility(View.VISIBLE);
        holder.replyView.setVisibility(View.GONE);
        holder.replyButton.setVisibility(View.VISIBLE);
        // 门店消息
        if (type.equals("shop_message")) {
            // Without a login token, maps with exactly three entries show their content and
            // addtime, and an empty content hides the whole content block.
            if (AppState.session == null || AppState.session.get("token") == null || AppState.session.get("token").length() == 0) {
                holder.replyView.setVisibility(View.GONE);

                if (messages.get(position).size() == 3) {
                    if (messages.get(position).get("content") == null || messages.get(position).get("content").equals("")){
                        holder.contentLayout.setVisibility(View.GONE);
                    }else{
                        // Text is the content, a space and a tab, then addtime in parentheses:
                        // content "Hi" with addtime "12:00" gives "Hi \t(12:00)".
                        holder.contentView.setText(messages.get(position).get("content") + " \t(" + messages.get(position).get("addtime") + ")");
                    }
                }
            }else{
                if (messages.get(position).size() == 3) {
                    holder.replyView.setVisibility(View.GONE);
                    holder.contentView.setText(messages.get(position).get("content") + " \t(" + messages.get(position).get("addtime") + ")");
                }else{
                    // Maps with other than three entries are shown as a question; the answer line
                    // appears only when an_content is non-empty, followed by an_time in
                    // parentheses.
                    holder.contentView.setText(context.getResources().getString(R.string.the_problem) + messages.get(position).get("content") + " \t(" + messages.get(position).get("addtime") + ")");
                    if (messages != null && messages.get(position).get("an_content") != null && messages.get(position).get("an_content").length() != 0 && !messages.get(position).get("an_content").equals("")){
                        holder.replyView.setVisibility(View.VISIBLE);
                        holder.replyView.setText(context.getResources().getString(R.string.answer) + messages.get(position).get("an_content") + " \t(" + messages.get(position).get("an_time") + ")");
                    }else{
                        holder.replyView.setVisibility(View.GONE);
                    }
                }
            }
        } else if (type.equals("store_message")) {
            // Store messages always hide the reply button, though a listener is still attached
            // below.
            holder.replyButton.setVisibility(View.GONE);
            if (messages.get(position).get("content") == null || messages.get(position).get("content").equals("")){
                holder.contentLayout.setVisibility(View.GONE);
            }else{
                holder.replyView.setVisibility(View.GONE);
                holder.contentView.setText(messages.get(position).get("content") + " \t(" + messages.get(position).get("addtime") + ")");
            }
        }
        Button button = holder.replyButton;
        holder.replyButton.setOnClickListener(new ReplyClickListener(this, button, position));
        return convertView;
    }

    public static class ViewHolder {
        public LinearLayout contentLayout;
        public TextView contentView;
        public TextView replyView;
        public Button replyButton;
    }
}

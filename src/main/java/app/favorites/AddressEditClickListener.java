package app.favorites;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.mx.talbetia.lord.ui.activity.AddressEditActivity;
import com.mx.talbetia.lord.ui.view.ViewAnimator;

class AddressEditClickListener implements View.OnClickListener {
    final AddressAdapter holder;
    private final RelativeLayout layout;
    private final int position;

    AddressEditClickListener(final AddressAdapter holder, final RelativeLayout layout, final int position) {
        this.holder = holder;
        this.layout = layout;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (holder.items != null) {
            ViewAnimator.playPressAnimation(layout, (float) 0.8);
            Intent intent=new Intent(holder.context, AddressEditActivity.class);
            intent.putExtra("from",1);
            intent.putExtra("id",holder.items.get(position).get("id"));
            holder.context.startActivity(intent);
        }

    }
}

/*
 * Shows a list of strings seven to a row and repeats them endlessly. A non-empty list reports
 * Integer.MAX_VALUE rows, and every position is mapped back into the list with a modulo.
 */
package app.favorites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mx.store43720.R;

import java.util.List;

/**
 * 欢迎页 列表适配器
 * */
public class WelcomeListAdapter extends BaseAdapter {
	/**适配器绑定的数据源*/
	private List<String> items;
	/**布局映射器*/
	private LayoutInflater inflater;

	/** 
	 * 构造方法
	 * @param context 调用此适配器的Activity 上下文
	 * @param items 需要填充至页面的数据源
	 */
	public WelcomeListAdapter(Context context, List<String> items) {
		this.items = items;
		this.inflater = LayoutInflater.from(context);
	}

	/**
	 * 数据的条目数，数据循环显示，故取最大值
	 */
	@Override
	public int getCount() {
		// An empty or null list reports zero rows, which also keeps getItem and getView from
		// dividing by a size of zero.
		return items != null && !items.isEmpty() ? Integer.MAX_VALUE : 0;
	}

	@Override
	public Object getItem(int position) {
		// The position wraps around the data: with 5 strings, position 7 returns item 2.
		return items.get(position % items.size());
	}

	@Override
	public long getItemId(int position) {
		return position % items.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		WelcomeViewHolder holder;
		// Seven text views are looked up once per inflated row and then reused through the holder.
		if (convertView == null) {
			holder = new WelcomeViewHolder();
			// Reuse convertView if it's applicable, else inflate layout
			convertView = inflater.inflate(R.layout.welcome_adapter_list_layout, null);
			// Text value to cell
			holder.text1 = (TextView) convertView.findViewById(R.id.tv1);
			holder.text2 = (TextView) convertView.findViewById(R.id.tv2);
			holder.text3 = (TextView) convertView.findViewById(R.id.tv3);
			holder.text4 = (TextView) convertView.findViewById(R.id.tv4);
			holder.text5 = (TextView) convertView.findViewById(R.id.tv5);
			holder.text6 = (TextView) convertView.findViewById(R.id.tv6);
			holder.text7 = (TextView) convertView.findViewById(R.id.tv7);
			convertView.setTag(holder);
		} else {
			holder = (WelcomeViewHolder) convertView.getTag();
		}
		for (int i = 0; i < 7; i++) {
			// Row p uses items 7p through 7p+6, each wrapped by the list size. With 5 strings, row
			// 1 shows indices 7 to 13 mod 5, that is 2, 3, 4, 0 and 1, then 2 and 3 again.
			int index = (7 * position + i) % items.size();
			if (index > items.size() - 1) {
				break;
			}
			if (i == 0) {
				holder.text1.setText(items.get(index));
			} else if (i == 1) {
				holder.text2.setText(items.get(index));
			} else if (i == 2) {
				holder.text3.setText(items.get(index));
			} else if (i == 3) {
				holder.text4.setText(items.get(index));
			} else if (i == 4) {
				holder.text5.setText(items.get(index));
			} else if (i == 5) {
				holder.text6.setText(items.get(index));
			} else if (i == 6) {
				holder.text7.setText(items.get(index));
			}
		}
		return convertView;
	}

	/**
	 * text1 to text7 receive the row's seven consecutive strings in order.
	 */
	static class WelcomeViewHolder {
		TextView text1;
		TextView text2;
		TextView text3;
		TextView text4;
		TextView text5;
		TextView text6;
		TextView text7;
	}
}

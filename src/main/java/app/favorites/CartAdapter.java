/*
 * Binds one list row per store in the shopping cart, and each row nests a freshly inflated view
 * for every product in that store's "cartList". Rows are parsed maps, while product checkbox
 * states and the selection used for totals come from the shared AppState.cartChecks and
 * AppState.cartSelection maps, both keyed by the row position as a string. getView fills the store
 * name and derives the store checkbox from its products' states. It shows either product
 * checkboxes or delete buttons depending on buttonModes, sums the selected products' price times
 * count, and attaches listeners that each get this adapter plus the row and product indexes.
 */
package app.favorites;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mx.talbetia.lord.ui.view.ViewAnimator;
import com.mx.store43720.R;

import java.util.ArrayList;

import app.config.AppState;
import com.google.gson.internal.LinkedTreeMap;

/**
 * 购物车适配器 比较依赖特定业务
 */
public class CartAdapter extends BaseAdapter {

	/**
	 * Store rows. Each map may carry "app_name" and a "cartList" list of product maps; a null list
	 * makes getCount return 0.
	 */
	ArrayList<LinkedTreeMap<String, Object>> items;
	private LayoutInflater inflater = null;
	Context context;
	/**
	 * Mode flags read on every bind: "but_List" hides the checkout area and shows delete buttons,
	 * while "no_but_List" shows the checkout area and the product checkboxes.
	 */
	ArrayList<String> buttonModes;
	Handler handler;

	/**
	 * Leaves buttonModes and handler unset.
	 */
	public CartAdapter(Context context, ArrayList<LinkedTreeMap<String, Object>> list) {
		this.context = context;
		this.items = list;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public CartAdapter(Context context, ArrayList<LinkedTreeMap<String, Object>> list, ArrayList<String> buttonModes,
			Handler handler) {
		this.context = context;
		this.items = list;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.buttonModes = buttonModes;
		this.handler = handler;
	}

	@Override
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// The store row is inflated only when no recycled view is given, and its child views are
		// cached in a ViewHolder kept as the tag, so rebinds skip findViewById.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.shopping_car_item, null);
			holder.checkBox = (CheckBox) convertView.findViewById(R.id.check_selected);
			holder.storeName = (TextView) convertView.findViewById(R.id.store_name);
			holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.item_layout);
			holder.sumPrice = (TextView) convertView.findViewById(R.id.sum_price);
			holder.buyNum = (TextView) convertView.findViewById(R.id.mall_shopcar_buy_num);
			holder.toBuy = (RelativeLayout) convertView.findViewById(R.id.to_buy);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// 设置店名
		if (items != null && items.size() != 0 && items.get(position).get("app_name") != null
				&& !items.get(position).get("app_name").equals("")) {
			// Without a non-empty "app_name" the text is left as it already was.
			holder.storeName.setText(items.get(position).get("app_name").toString());
		}

		// 店名标题选框状态
		holder.checkBox.setOnCheckedChangeListener(null);
		// The listener was cleared just before, so this reset and the checks below don't fire the
		// listener left from an earlier binding; the new one is attached only after the state is
		// settled.
		holder.checkBox.setChecked(false);
		// The store box ends checked only when every product entry for this row is true:
		// {"0":true,"1":true} checks it, while {"0":true,"1":false} or an all-false map leaves it
		// unchecked.
		if (AppState.cartChecks != null && AppState.cartChecks.size() != 0
				&& AppState.cartChecks.get(String.valueOf(position)) != null
				&& !AppState.cartChecks.get(String.valueOf(position)).equals("")) {
			/**
			 * 标题选框状态选择取值逻辑：
			 * 
			 * 遍历顶级一条条目的内部条目的集合数据，集合中的value值为布尔型，
			 * 如果集合中value不存在true，就默认单选框为false状态，
			 * 如果集合中value不存在false,就默认单选框为true状态
			 * 如果集合中value存在false,就默认单选框为false状态
			 */

			// String.valueOf(position)这里是顶级listview的position

			if (!AppState.cartChecks.get(String.valueOf(position)).containsValue(true)) {

				holder.checkBox.setChecked(false);

			} else {
				if (!AppState.cartChecks.get(String.valueOf(position)).containsValue(false)) {
					holder.checkBox.setChecked(true);
				} else {
					if (AppState.cartChecks.get(String.valueOf(position)).containsValue(false)) {
						holder.checkBox.setChecked(false);
					}
				}
			}
		}

		// Each bind attaches a fresh listener for this row position.
		holder.checkBox.setOnCheckedChangeListener(new CartCheckListener(this, position));

		// 店名submitbox勾选按钮的处理、隐藏
		if (buttonModes.contains("but_List")) {
			holder.toBuy.setVisibility(View.INVISIBLE);
		}

		// 店名submitbox勾选按钮的处理、显示
		if (buttonModes.contains("no_but_List")) {
			// This runs after the "but_List" check, so if both flags are present the area ends
			// visible.
			holder.toBuy.setVisibility(View.VISIBLE);
		}

		// Units of selected products in this store, shown in buyNum as "(n)".
		int quantity = 0;

		float sumPrice = 0;// 该店铺已选商品的总价

		// 显示 同店内的 商品项
		ArrayList<LinkedTreeMap<String, Object>> cartList = new ArrayList<>();
		if (items != null && items.size() != 0 && items.get(position).get("cartList") != null
				&& !items.get(position).get("cartList").equals("")
				&& items.get(position).get("cartList").toString().length() != 0) {
			// The value must be a list of maps; any other non-empty type fails this cast.
			cartList = (ArrayList<LinkedTreeMap<String, Object>>) items.get(position).get("cartList");
		} else {
			cartList = null;
		}

		// The adapter's context must be an Activity, or this cast throws.
		LayoutInflater mInflater = ((Activity) context).getLayoutInflater();

		// A recycled row still holds the previous store's product views, so they are cleared
		// before the products are added again.
		holder.itemLayout.removeAllViews();

		if (cartList != null && cartList.size() != 0) {

			sumPrice = 0;
			quantity = 0;
			// 当前条目的购买数量
			int itemCount = 0;

			// 一家店铺的不同商品 ,装载入holder.itemLayout
			for (int i = 0; i < cartList.size(); i++) {

				// Product views are inflated anew on every bind and are not recycled.
				View itemView = mInflater.inflate(R.layout.shopping_car_listview_item, null);

				CheckBox choose = (CheckBox) itemView.findViewById(R.id.choose); // 选择框
				ImageView deleteBtn = (ImageView) itemView.findViewById(R.id.delete_btn); // 删除按钮
				RelativeLayout goodsImgLay = (RelativeLayout) itemView.findViewById(R.id.goods_image_lay); // 商品图片层
				ImageView goodsImage = (ImageView) itemView.findViewById(R.id.goods_image); // 商品图片
				TextView name = (TextView) itemView.findViewById(R.id.name); // 商品名
				TextView price2 = (TextView) itemView.findViewById(R.id.price2); // 商品划线价
				TextView price = (TextView) itemView.findViewById(R.id.price); // 商品现价
				TextView decrease = (TextView) itemView.findViewById(R.id.decrease); // 减法符号
				TextView add = (TextView) itemView.findViewById(R.id.add); // 加法符号
				final TextView tv_numb = (TextView) itemView.findViewById(R.id.numb); // 购买商品数量

				// The struck-through original price stays hidden unless a nonzero "dprice" is
				// found below. With a missing or zero "price", neither price text is set, and a
				// non-numeric price throws NumberFormatException in parseFloat.
				price2.setVisibility(View.INVISIBLE);
				price.setVisibility(View.VISIBLE);
				price2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置划线

				// 设置商品名称/数量/图片
				if (cartList.get(i).get("name") != null && !cartList.get(i).get("name").equals("")) {

					name.setText(cartList.get(i).get("name").toString());

				}
				if (cartList.get(i).get("count") != null && !cartList.get(i).get("count").equals("")) {
					// 展示商品购买数
					tv_numb.setText(cartList.get(i).get("count").toString());
				}
				// 商品图片
				String picture = "";
				if (cartList.get(i).get("picture") != null && !cartList.get(i).get("picture").equals("")) {
					picture = cartList.get(i).get("picture").toString();
				}
				// An empty string is passed when the product has no picture.
				ViewAnimator.loadImage(picture, goodsImage, ImageView.ScaleType.CENTER_CROP);

				// 商品价格 划线处理

				if (cartList.get(i).get("price") != null && !cartList.get(i).get("price").equals("")
						&& cartList.get(i).get("price").toString().length() != 0
						&& Float.parseFloat(cartList.get(i).get("price").toString()) != 0) {
					// 当商品的原价不为null/""/0时对原价做处理
					if (cartList.get(i).get("dprice") != null && !cartList.get(i).get("dprice").equals("")
							&& cartList.get(i).get("dprice").toString().length() != 0
							&& Float.parseFloat(cartList.get(i).get("dprice").toString()) != 0) {
						// 商品现价和原价都不为null时，设置商品现价,原价进行划线处理
						price.setText(context.getResources().getString(R.string.currency_symbol)
								+ cartList.get(i).get("dprice").toString());
						// With price "12" and dprice "9.5", the current price shows 9.5 and this
						// struck-through view shows 12.
						price2.setText(context.getResources().getString(R.string.currency_symbol)
								+ cartList.get(i).get("price").toString());
						price2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置划线
						price2.setVisibility(View.VISIBLE);

					} else {// 当商品现价为null时
						price.setText(context.getResources().getString(R.string.currency_symbol)
								+ cartList.get(i).get("price").toString());
						price2.setVisibility(View.GONE);
					}
				}

				// 商品复选框状态

				if (AppState.cartChecks != null && AppState.cartChecks.size() != 0
						&& AppState.cartChecks.get(String.valueOf(position)) != null
						&& !AppState.cartChecks.get(String.valueOf(position)).equals("")) {

					// String.valueOf(position)这里是顶级listview的position
					if (AppState.cartChecks.get(String.valueOf(position)).containsKey(String.valueOf(i))) {

						// Applies the stored state for product index i of this row; a product with
						// no entry keeps the state its freshly inflated layout gives.
						choose.setChecked(AppState.cartChecks.get(String.valueOf(position))
								.get(String.valueOf(i)));

					}
				}

				// In "but_List" mode each product shows a delete button in place of its checkbox.
				if (buttonModes.contains("but_List")) {
					choose.setVisibility(View.INVISIBLE);
					deleteBtn.setVisibility(View.VISIBLE);
				}
				if (buttonModes.contains("no_but_List")) {
					choose.setVisibility(View.VISIBLE);
					deleteBtn.setVisibility(View.INVISIBLE);
				}

				// 复选框,给每个商品条目设置对应的复选框的监听
				choose.setOnClickListener(new CartItemCheckListener(this, position, i));

				// 商品的删除对应商品id

				final String goodsId = cartList.get(i).get("id") != null ? cartList.get(i).get("id").toString() : ""; // 商品id
				// The count as text at bind time, handed to both quantity listeners; it is empty
				// when absent.
				final String countCut = cartList.get(i).get("count") != null ? cartList.get(i).get("count").toString() : "";
				// 删除按钮事件
				deleteBtn.setOnClickListener(new CartDeleteClickListener(this, goodsId, position, i));

				final int positionTemp = i;

				decrease.setOnClickListener(new QuantityMinusClickListener(this, countCut, goodsId, position,
						positionTemp));

				add.setOnClickListener(new QuantityPlusClickListener(this, goodsId, countCut, position,
						positionTemp));

				// 点击商品图片,跳转到商品详情
				goodsImgLay.setOnClickListener(new GoodsClickListener(this, goodsId));

				// 商品条目总价处理
				itemCount = 0;
				// The count is parsed as an integer, so a value such as "2.0" throws
				// NumberFormatException.
				if (cartList.get(i).get("count") != null && !cartList.get(i).get("count").equals("")
						&& cartList.get(i).get("count").toString().length() != 0) {
					itemCount = Integer.valueOf(cartList.get(i).get("count").toString());
				}
				// A product counts toward the totals only when its index, as a string, is among
				// the values of this row's entry in cartSelection.
				if (AppState.cartSelection != null && AppState.cartSelection.size() != 0
						&& AppState.cartSelection.get(String.valueOf(position)) != null
						&& !AppState.cartSelection.get(String.valueOf(position)).equals("")
						&& AppState.cartSelection.get(String.valueOf(position))
								.containsValue(String.valueOf(i))) {

					// Priced at dprice when that is positive, else at price. For example, count 2
					// at dprice "9.5" adds 19.0, while dprice "0" with price "12" adds 24.0. With
					// a zero price nothing is added to sumPrice, but the count still adds to
					// quantity.
					if (cartList.get(i).get("price") != null && !cartList.get(i).get("price").equals("")
							&& cartList.get(i).get("price").toString().length() != 0
							&& Float.parseFloat(cartList.get(i).get("price").toString()) > 0) {

						if (cartList.get(i).get("dprice") != null && !cartList.get(i).get("dprice").equals("")
								&& Float.valueOf(cartList.get(i).get("dprice").toString()) > 0) {
							// 有现价时按现价计算
							sumPrice += itemCount * Float.valueOf(cartList.get(i).get("dprice").toString());

						} else { // 当商品现价为null时按原价计算

							sumPrice += itemCount * Float.valueOf(cartList.get(i).get("price").toString());

						}
					}

					quantity += itemCount;
				}
				holder.itemLayout.addView(itemView);

			}// for循环(同店铺所有产品条目遍历)
		}

		// Any nonzero total turns the checkout area and total text red, and zero keeps them grey.
		// The total prints through String.valueOf(float), so 19 appears as "19.0".
		if (sumPrice != 0) {
			// 结算按钮背景
			holder.toBuy.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ellipse_red_background_bg));
			holder.sumPrice.setTextColor(context.getResources().getColor(R.color.font_little_red_color));
		} else {
			holder.toBuy.setBackgroundDrawable(
					context.getResources().getDrawable(R.drawable.ellipse_darkgrey_background_bg2));
			holder.sumPrice.setTextColor(context.getResources().getColor(R.color.font_color));
		}

		// "¥" +sum_price将sum_price显示到界面
		holder.sumPrice.setText(context.getResources().getString(R.string.currency_symbol) + String.valueOf(sumPrice));

		holder.buyNum.setText("(" + quantity + ")");

		// The checkout listener gets the total computed in this bind, along with the row position.
		holder.toBuy.setOnClickListener(new CheckoutClickListener(this, sumPrice, position));

		return convertView;
	}

	/**
	 * Child views of one store row, cached in the row's tag.
	 */
	public static class ViewHolder {
		public CheckBox checkBox;
		public LinearLayout itemLayout;
		public TextView sumPrice;
		public TextView storeName;
		public TextView buyNum;
		public RelativeLayout toBuy;
	}

}

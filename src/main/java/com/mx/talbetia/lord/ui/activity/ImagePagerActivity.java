/*
 * Shows a swipeable gallery of images whose URLs arrive in the launching intent's "pictureList"
 * extra, with one indicator dot per page. onCreate reads the list, loadPageViews builds one
 * PhotoView per URL and wraps them in an ImagePagerAdapter, and initDots sizes the dot row from
 * that same pageViews list, so it must run after loadPageViews. DotPageChangeListener keeps the
 * dots in step with the page the user lands on.
 */
package com.mx.talbetia.lord.ui.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;

import com.mx.talbetia.lord.common.exception.MyApplication;
import com.mx.talbetia.lord.common.util.imageview.PhotoView;
import com.mx.store43720.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览
 */
public class ImagePagerActivity extends BaseActivity {

	private ViewPager viewPager;
	/**
	 * Built once in loadPageViews and shared by the adapter and initDots, so the page count and
	 * the dot count always match.
	 */
	private List<View> pageViews;
	private ImagePagerAdapter adapter;
	private ArrayList<String> pictureList = null;

	/**
	 * dots holds one indicator per page, indexed by page position; dot only refers to the last
	 * indicator created.
	 */
	private ImageView dot, dots[];

	/**
	 * Builds one PhotoView per URL in list order; when the list is null or empty the adapter still
	 * gets an empty list, so the pager has no pages and initDots draws no dots.
	 */
	private void loadPageViews() {
		pageViews = new ArrayList<View>();
		if (pictureList != null) {

			if (pictureList.size() != 0 && !pictureList.equals("")) {

				for (int i = 0; i < pictureList.size(); i++) {
					PhotoView photoView = new PhotoView(this);
					photoView.setScaleType(ScaleType.FIT_XY);
					// The image loads asynchronously; ScaleTypeImageListener is given FIT_CENTER,
					// separately from the FIT_XY set on the view just above.
					loadImage(pictureList.get(i), photoView, ScaleType.FIT_CENTER);

					pageViews.add(photoView);
				}
			}
		}

		adapter = new ImagePagerAdapter(pageViews);
	}

	private void loadImage(String url, ImageView imageView, ScaleType scaleType) {

		MyApplication.getInstance().imageLoader.displayImage(url, imageView, MyApplication.getInstance().displayOptions, new ScaleTypeImageListener(ImagePagerActivity.this, scaleType));
	}

	RelativeLayout returnButton;

	private void initDots() {

		ViewGroup group = (ViewGroup) findViewById(R.id.viewGroup_lay);

		// 动态绘制
		dots = new ImageView[pageViews.size()];
		for (int i = 0; i < pageViews.size(); i++) {
			dot = new ImageView(this);

			// Each dot is 10x10 pixels with 5 pixel margins on left and right, so every dot takes
			// 20 pixels of width; 4 pages give an 80 pixel row.
			LayoutParams params = new LinearLayout.LayoutParams(new RelativeLayout.LayoutParams(10, 10));
			params.setMargins(5, 0, 5, 0);

			dot.setLayoutParams(params);

			dots[i] = dot;

			// 选择第一个dot设置图标
			if (i == 0) {
				// Page 0 is shown first, so only the first dot starts in the checked state.
				dots[i].setBackgroundResource(R.drawable.ad_radio_checked);
			} else {
				dots[i].setBackgroundResource(R.drawable.ad_radio_normal2);
			}

			group.addView(dots[i]);
		}
	}

	private final class DotPageChangeListener implements OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int state) {

		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageSelected(int index) {

			for (int i = 0; i < dots.length; i++) {

				dots[index].setBackgroundResource(R.drawable.ad_radio_checked);

				if (index != i) {
					dots[i].setBackgroundResource(R.drawable.ad_radio_normal2);
				}
			}
		}

	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.ac_image_pager);

		if (getIntent().getStringArrayListExtra("pictureList") != null && !getIntent().getStringArrayListExtra("pictureList").equals("")) {

			pictureList = getIntent().getStringArrayListExtra("pictureList");
		}

		returnButton = (RelativeLayout) findViewById(R.id.left_return_btn);

		viewPager = (ViewPager) findViewById(R.id.viewpager2);

		loadPageViews();
		initDots();

		// The adapter must exist before this, which is why loadPageViews runs first in onCreate.
		viewPager.setAdapter(adapter);

		viewPager.setOnPageChangeListener(new DotPageChangeListener());

		returnButton.setOnClickListener(new CloseClickListener(this));
	}

	final class ImagePagerAdapter extends PagerAdapter {
		private List<View> pages = null;

		public ImagePagerAdapter(List<View> pages) {
			this.pages = pages;
		}

		@Override
		public int getCount() {
			return pages.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		/**
		 * Puts the prebuilt view for this position into the pager and returns that same view as
		 * the page key, which isViewFromObject then matches by identity.
		 */
		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(pages.get(position), 0);

			pages.get(position).setOnClickListener(new EmptyClickListener(ImagePagerAdapter.this));

			return pages.get(position);
		}

		/**
		 * Only detaches the view; it stays in pages so instantiateItem can add it again when the
		 * user swipes back.
		 */
		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(pages.get(position));
		}

	}
}

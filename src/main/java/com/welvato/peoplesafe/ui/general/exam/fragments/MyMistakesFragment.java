/*
 * Screen holding two MistakeAndCollectionPage pages, built with 0 and 1, in a ViewPager that a
 * segment control switches between. Each page loads its data when it is selected, and the menu
 * button finishes mContext. ButterKnife fills the annotated fields, which are package-private so
 * the binder in this package can assign them. initData needs those fields bound before it runs.
 */
package com.welvato.peoplesafe.ui.general.exam.fragments;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.CommonPagerAdapter;
import com.welvato.peoplesafe.base.BaseCommonFragment;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.ui.general.exam.fragments.mistake.MistakeAndCollectionPage;
import com.welvato.peoplesafe.ui.view.SegmentControlView;
import com.welvato.peoplesafe.ui.view.listener.OnPagerSelected;

import java.util.ArrayList;

public class MyMistakesFragment extends BaseCommonFragment{
	@BindView(R.id.ib_menu)
	ImageButton mIbBack;
	@BindView(R.id.sc_title)
	SegmentControlView mScTitle;
	@BindView(R.id.view_pager)
	ViewPager mViewPager;
	private ArrayList<BasePage> mPagers;
	
	
	@Override
	public View initView(int resId) {
		// The resId argument is ignored, so this layout is always inflated.
		mRootView = super.initView(R.layout.fragment_exam_my_mistakes);
		return mRootView;
	}
	
	@Override
	public void initData() {
		mPagers = new ArrayList<>();
		mPagers.add(new MistakeAndCollectionPage(mContext, 0));
		mPagers.add(new MistakeAndCollectionPage(mContext, 1));
		mViewPager.setAdapter(new CommonPagerAdapter(mPagers));
		mScTitle.setOnSegmentViewClickListener(new SegmentControlView.onSegmentViewClickListener()
		{
			@Override
			public void onSegmentViewClick(View v, int position)
			{
				// Passing false switches pages without the scroll animation.
				mViewPager.setCurrentItem(position, false);
			}
		});

		// mPagers is filled above, before either listener can fire, because this callback indexes
		// into it.
		mViewPager.setOnPageChangeListener(new OnPagerSelected()
		{
			@Override
			public void onPageSelect(int position)
			{
				// Runs on every selection, so returning to a page loads its data again.
				mPagers.get(position).initData();
			}
		});
		// The listener only reacts to later page changes, so the page shown at start is loaded
		// here.
		mPagers.get(0).initData();
	}
	
	
	@OnClick({R.id.ib_menu})
	public void onButton(View view){
		switch (view.getId()) {
			case R.id.ib_menu:
				mContext.finish();
				break;
	
			default:
				break;
		}
	}
		

}

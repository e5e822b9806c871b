/*
 * Shows a list screen that reuses the home news list layout with its search bar hidden and a fixed
 * title. It passes the list to a RecentLxPresentImpl initialised with "1" and "", and the menu
 * button finishes mContext.
 */
package com.welvato.peoplesafe.ui.general.exam.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseCommonFragment;
import com.welvato.peoplesafe.present.impl.RecentLxPresentImpl;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;

public class RecentLxFragment extends BaseCommonFragment{
	@BindView(R.id.ll_home_news_search)
	LinearLayout llNewsSearch;
	@BindView(R.id.tv_title)
	TextView mTvTitle;
	@BindView(R.id.ptrlv_news_list)
	PullTorRefreshListView mListView;
	
	@Override
	public View initView(int resId) {
		// resId is ignored, so this shared layout is always inflated.
		mRootView = super.initView(R.layout.activity_home_news_list);
		return mRootView;
	}
	
	@Override
	public void initData() {
		llNewsSearch.setVisibility(View.GONE);
		mTvTitle.setText("近期练习");

		RecentLxPresentImpl presentImpl = new RecentLxPresentImpl(mContext, mListView);
		// RecentKsFragment builds the same presenter with "0" and "0", so these arguments and the
		// title are what tell the two screens apart.
		presentImpl.init("1", "");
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

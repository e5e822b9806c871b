/*
 * Shows the score history screen. It inflates the shared news-list layout, hides that layout's
 * search bar, sets the title and hands the list view to RecentLxPresentImpl to load and display
 * entries; the menu button closes the host activity.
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

public class HistoryCjFragment extends BaseCommonFragment {

    @BindView(R.id.ll_home_news_search)
    LinearLayout llNewsSearch;
    @BindView(R.id.ptrlv_news_list)
    PullTorRefreshListView mListView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @Override
    public View initView(int resId) {
        mRootView = super.initView(R.layout.activity_home_news_list);

        return mRootView;
    }

    @Override
    public void initData() {
        llNewsSearch.setVisibility(View.GONE);
        mTvTitle.setText("历史成绩");

        RecentLxPresentImpl incidentPresentView = new RecentLxPresentImpl(mContext, mListView);
        incidentPresentView.init("0", "1");

    }

    @OnClick(R.id.ib_menu)
    public void onButton(View view) {
        switch (view.getId()) {
            case R.id.ib_menu:
                // This finishes the whole activity rather than popping a fragment, so the menu
                // button leaves the screen entirely.
                mContext.finish();
                break;
        }
    }
}

/*
 * Shows the news list screen. It inflates the layout, binds the views through ButterKnife and sets
 * the title. It then hands the list, the search box and the search icon to a NewsListPresentImpl,
 * starting it with an empty argument. The back button only finishes the activity.
 */
package com.welvato.peoplesafe.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.present.impl.NewsListPresentImpl;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;

public class NewsListActivity extends BaseActivity {

    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ptrlv_news_list)
    PullTorRefreshListView mListView;
    @BindView(R.id.et_news_list_search)
    EditText mEtSearch;
    @BindView(R.id.iv_home_news_search)
    ImageView mIvSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home_news_list);
        // Must come after setContentView, because binding looks up views in the inflated layout;
        // the fields are null until then.
        ButterKnife.bind(this);
        mTvTitle.setText(R.string.news_list_activity);
        // The presenter is not kept in a field, so this class cannot reach it after onCreate.
        new NewsListPresentImpl(this, mListView, mEtSearch, mIvSearch).init("");
    }

    @OnClick({R.id.ib_menu})
    public void onButtonClick(View view) {
        // Only ib_menu is routed here, so any other id falls through with no action.
        switch (view.getId()) {
            case R.id.ib_menu:
                this.finish();
                break;
        }
    }
}

/*
 * Shows the check tasks of one plan in a pull-to-refresh list. It reuses the fragment_safe_01
 * layout, with the title bar made visible and the right-top location area hidden. The plan name,
 * plan ID and task status come from intent extras. The list, search box and search button are
 * handed to PollingPresentImpl, and the activity keeps no reference to the presenter after
 * onCreate.
 */
package com.welvato.peoplesafe.ui.fragment.polling;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.present.PollingPresent;
import com.welvato.peoplesafe.present.impl.PollingPresentImpl;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;

public class PollingPlanDetailActivity extends BaseActivity {
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.ll_location)
    LinearLayout mLlRightTop;
    @BindView(R.id.rl_titile_bar_title)
    RelativeLayout mTitleBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_general_search)
    EditText mEtSearch;
    @BindView(R.id.iv_general_search)
    ImageView mIvSearch;
    @BindView(R.id.lv_safe_01)
    PullTorRefreshListView mListView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_safe_01);
        ButterKnife.bind(this);
        mTitleBar.setVisibility(View.VISIBLE);
        mLlRightTop.setVisibility(View.GONE);
        Intent intent = getIntent();
        String itemPlanName = intent.getStringExtra("itemPlanName");

        final String checkTaskPlanGuid = intent.getStringExtra("checkTaskPlanGuid");


        // When the extra is absent, the status is -1, and it is passed on to the presenter
        // unchanged.
        final int checkTaskStatus = intent.getIntExtra("checkTaskStatus", -1);
        mTvTitle.setText(itemPlanName);

        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        final int role = RoleListUtils.role(mContext);
        // An empty string is passed as the selected guid to both presenter calls below.
        final String selectTEGuid = "";

        PollingPresent pollingPresent = new PollingPresentImpl(mContext, mListView, mEtSearch, mIvSearch);
        pollingPresent.setSelectTEGuid(selectTEGuid);
        pollingPresent.initCheckTaskTask(selectTEGuid, checkTaskPlanGuid, role, checkTaskStatus);
    }
}

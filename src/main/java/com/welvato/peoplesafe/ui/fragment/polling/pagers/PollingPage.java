/*
 * Page showing a searchable polling task list for the current user role, with data loading left to
 * a PollingPresentImpl built from the bound list. The constructor reads the role and hides views
 * according to type. initData wires the search views and starts a load each time it is called.
 */
package com.welvato.peoplesafe.ui.fragment.polling.pagers;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.present.PollingPresent;
import com.welvato.peoplesafe.present.impl.PollingPresentImpl;
import com.welvato.peoplesafe.ui.fragment.polling.PollingActivity;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.UIUtils;

public class PollingPage extends BasePage {

    private BaseActivity mActivity;
    private final PollingPresent pollingPresent;

    @BindView(R.id.ll_inspection_supervisor)
    LinearLayout mLlInspection2Button;

    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.tv_inspection_date)
    TextView mTvSelected;

    @BindView(R.id.lv_inspection_supervisor)
    PullTorRefreshListView mListView;
    @BindView(R.id.et_general_search)
    EditText mEtSearch;
    @BindView(R.id.iv_general_search)
    ImageView mIvSearch;
    private int role;

    public PollingPage(BaseActivity activity, int type) {
        super(activity);
        mActivity = activity;
        role = RoleListUtils.role(activity);
        // Type 0 hides the search bar and any other type shows it; the date label and button row
        // are hidden in every case.
        mLlSearch.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        mTvSelected.setVisibility(View.GONE);
        mLlInspection2Button.setVisibility(View.GONE);
        pollingPresent = new PollingPresentImpl(mContext, mListView);
    }

    @Override
    public View initView() {
        return UIUtils.inflate(mContext, R.layout.page_inspection_supervisor);
    }

    public void initData(String dateOrCheckTaskGuid, boolean isChecked, String checkResult, boolean isAdministrator) {
        // Runs on every initData, so the search views are wired again on each reload.
        pollingPresent.initSearchView(mEtSearch, mIvSearch);
        // For role 4 the activity must be a PollingActivity, or the cast throws
        // ClassCastException; its selected enterprise guid then filters the load.
        if (role == 4) {
            pollingPresent.setSelectTEGuid(((PollingActivity) mActivity).getSelectThirdEnterpriseGuid());
        }
        pollingPresent.initCheckTaskAdminFireDevice(dateOrCheckTaskGuid, isChecked, checkResult, isAdministrator);
    }
}

/*
 * One tab page in ReformActivity: it inflates the list layout, hides the search row, and forwards
 * loading to the shared ReformPresent along with its own list view and fixed status code.
 */
package com.welvato.peoplesafe.ui.reform;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.present.ReformPresent;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.UIUtils;

class ReformPage extends BasePage
{
    @BindView(R.id.lv_safe_01)
    PullTorRefreshListView mListView;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    private String reformStatus;
    private ReformPresent reformPresent;

    /**
     * mLlSearch is used here, so it must already be bound by the time super(mContext) returns.
     */
    ReformPage(BaseActivity mContext, ReformPresent reformPresent, String reformStatus)
    {
        super(mContext);
        this.reformPresent = reformPresent;
        this.reformStatus = reformStatus;
        mLlSearch.setVisibility(View.GONE);
    }

    @Override
    public View initView()
    {
        View view = UIUtils.inflate(mContext, R.layout.fragment_safe_01);
        return view;
    }

    /**
     * The caller picks which guid is filled: ReformActivity passes the supervisor guid for type 1
     * units, and the enterprise guid with isEnterprise true for type 0.
     */
    public void initData(String supervisorGuid, String enterpriseGuid, boolean isEnterprise)
    {
        reformPresent.init(mListView, supervisorGuid, enterpriseGuid, reformStatus, isEnterprise);
    }
}

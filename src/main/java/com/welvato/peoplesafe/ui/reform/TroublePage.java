/*
 * A page built on the shared fragment_safe_01 layout with its search bar hidden, whose list is
 * filled by a ReformTroublePresentImpl. The constructor hands the bound list and the isPop flag to
 * that presenter, and initData starts loading for a given enterprise id.
 */
package com.welvato.peoplesafe.ui.reform;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.present.ReformTroublePresent;
import com.welvato.peoplesafe.present.impl.ReformTroublePresentImpl;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.UIUtils;

class TroublePage extends BasePage {
    private final ReformTroublePresent reformTroublePresent;

    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.lv_safe_01)
    PullTorRefreshListView mListView;


    TroublePage(BaseActivity activity, boolean isPop) {
        super(activity);
        // The bound fields are used right after super(activity), so they must already be set when
        // it returns.
        mLlSearch.setVisibility(View.GONE);
        reformTroublePresent = new ReformTroublePresentImpl(mContext, mListView, isPop);
    }

    @Override
    public View initView() {
        return UIUtils.inflate(mContext, R.layout.fragment_safe_01);
    }

    public void initData(String enterPriseId) {
        reformTroublePresent.init(enterPriseId);
    }

}

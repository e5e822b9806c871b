/*
 * Lists trouble reports through a TroubleMinePresent that fills the pull-to-refresh list. The
 * constructor hides the search bar, hooks item clicks and builds the presenter. initData then
 * stores fromWho and asks the presenter to load with the page's type and fromWho. Tapping a row
 * opens TroubleDetailActivity for that row's RiskGuid, unless fromWho is 1.
 */
package com.welvato.peoplesafe.ui.general.troublereport.pages;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.general.trouble.TroubleData;
import com.welvato.peoplesafe.present.TroubleMinePresent;
import com.welvato.peoplesafe.present.impl.TroubleMinePresentImpl;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.ui.general.troublereport.TroubleDetailActivity;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.UIUtils;

/**
 * 整改待办一级页面
 */

public class ResponsePage extends BasePage implements AdapterView.OnItemClickListener {

    private final String tag = "ResponsePage";
    /**
     * Given to the presenter load and to the detail screen, so both use the same value.
     */
    private int type;
    private final TroubleMinePresent troubleMinePresent;
    /**
     * Stays 0 until initData runs. The value 1 turns row taps into no-ops.
     */
    private int fromWho;
    @BindView(R.id.et_general_search)
    EditText mEtSearch;
    @BindView(R.id.iv_general_search)
    ImageView mIvSearch;
    @BindView(R.id.lv_safe_01)
    PullTorRefreshListView mListView;

    public ResponsePage(BaseActivity context, int type) {
        super(context);
        this.type = type;
        // The views are used right after super(context), so they must already be bound by then.
        // mListView in particular is handed to the presenter below.
        mEtSearch.setVisibility(View.GONE);//设置搜索栏不可见
        mIvSearch.setVisibility(View.GONE);

        mListView.setOnItemClickListener(this);
        troubleMinePresent = new TroubleMinePresentImpl(mContext, mListView);
    }

    @Override
    public View initView() {
        return UIUtils.inflate(mContext, R.layout.fragment_safe_01);
    }

    public void initData(int fromWho) {
        this.fromWho = fromWho;
        troubleMinePresent.init(type, fromWho);
    }

    @Override
    public void onItemClick(AdapterView<?> ad, View view, int position, long id) {
        if (fromWho != 1) {  // 点击进入隐患详情
            // Every adapter item is treated as a TroubleBean. Any other item type makes this cast
            // throw ClassCastException.
            TroubleData.TroubleBean trouble = (TroubleData.TroubleBean) ad.getItemAtPosition(position);
            String RiskGuid = trouble.RiskGuid;
            TroubleDetailActivity.intoTroubleDetailActivity(mContext, type, RiskGuid);
        }
    }
}

/*
 * One pager page showing a pull-to-refresh list of government news that opens an item's detail
 * screen when tapped. The page builds its presenter from its list, search box and search button.
 * Each initData call stores the type and asks the presenter to load that type for the given city.
 * A later tap reads the row's item and passes its Guid, with the stored type, to the detail
 * activity.
 */
package com.welvato.peoplesafe.ui.general.govern;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.general.government.Govern;
import com.welvato.peoplesafe.present.GovernFragmentPresent;
import com.welvato.peoplesafe.present.impl.GovernFragmentPresentImpl;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.UIUtils;

class GovernPage extends BasePage implements AdapterView.OnItemClickListener {
    private GovernFragmentPresent governFragmentPresent;

    private int type;

    @BindView(R.id.lv_safe_01)
    PullTorRefreshListView mLvGovern01;

    @BindView(R.id.et_general_search)
    EditText mEtGovernSearch01;

    @BindView(R.id.iv_general_search)
    ImageView mIvGovernSearch01;


    GovernPage(BaseActivity activity) {
        super(activity);
        // The list, search box and button must already be set when super returns, since they are
        // handed to the presenter and the list is given this page as its click listener.
        if (governFragmentPresent == null) {
            governFragmentPresent = new GovernFragmentPresentImpl(mContext, mLvGovern01, mEtGovernSearch01, mIvGovernSearch01);
            mLvGovern01.setOnItemClickListener(this);
        }
    }


    @Override
    public View initView() {
        return UIUtils.inflate(mContext, R.layout.fragment_safe_01);
    }

    public void initData(int type, String cityName) {
        // Kept so that onItemClick passes the same type to the detail screen; until initData runs,
        // it stays 0.
        this.type = type;
        // 调用初始化
        governFragmentPresent.init(type, cityName, "");
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Expects every list item to be a GovernNews read from the list's adapter; any other item
        // type would fail this cast.
        Govern.GovernNews governNews = (Govern.GovernNews) parent.getItemAtPosition(position);
        GovernNewsDetailActivity.fromGovernPage(mContext, governNews.Guid, type);
    }
}

/*
 * Shows one tab of the fire mall as a searchable list. It gives the list, the search field and the
 * search button to a FireMallPresentImpl, which loads the entries, and opens a detail screen when
 * an entry is clicked. FireMallActivity calls initData with a category Guid, a position and a
 * radius whenever the tab is shown.
 */
package com.welvato.peoplesafe.ui.general.firemall;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.general.firemall.FireMallTab;
import com.welvato.peoplesafe.present.FireMallPresent;
import com.welvato.peoplesafe.present.impl.FireMallPresentImpl;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.ui.general.fireresoures.FireResDetailActivity;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.UIUtils;

class TabPager extends BasePage implements AdapterView.OnItemClickListener {

    @BindView(R.id.lv_safe_01)
    PullTorRefreshListView mListView;
    @BindView(R.id.et_general_search)
    EditText mEtSearch;
    @BindView(R.id.iv_general_search)
    ImageView mIvSearch;

    final private FireMallPresent fireMallPresent;

    TabPager(BaseActivity context) {
        super(context);
        // The presenter is given the view fields as they are when this constructor runs, and it is
        // created once per page.
        fireMallPresent = new FireMallPresentImpl(mContext, mListView, mEtSearch, mIvSearch);
        mListView.setOnItemClickListener(this);
    }


    @Override
    public View initView() {
        return UIUtils.inflate(mContext, R.layout.fragment_safe_01);

    }


    public void initData(String typeGuid, double longitude, double latitude, long radius) {
        // Runs every time this tab is selected, so each switch to the tab calls the presenter's
        // init again with the same category.
        fireMallPresent.init(true, typeGuid, "", longitude, latitude, radius);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The cast expects the list adapter to hold FireMallTab.Tab items; the item's Guid and the
        // constant 1 are passed to FireResDetailActivity.
        FireMallTab.Tab clickTab = (FireMallTab.Tab) adapterView.getItemAtPosition(i);
        //跳转
        FireResDetailActivity.intoFireResDetailActivity(mContext, 1, clickTab.Guid);

    }
}

/*
 * Lets the user pick an enterprise from a list loaded around the current location, then opens
 * ReformSubmitActivity with the choice. onCreate binds the views, turns the shared
 * fragment_safe_01 layout into a titled page, and then registers with EventBus. The sticky
 * MainLocationMSG subscription hands the location to a SelectEnterprisePresentImpl that fills
 * mListView, and onItemClick forwards the tapped item. The register call in onCreate is paired
 * with unregister in onDestroy.
 */
package com.welvato.peoplesafe.ui.reform;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.general.MainLocationMSG;
import com.welvato.peoplesafe.bean.general.trouble.TroubleEnterprise;
import com.welvato.peoplesafe.present.impl.SelectEnterprisePresentImpl;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc   :选择企业
 */
public class SelectEnterpriseActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.rl_titile_bar_title)
    RelativeLayout mRlTitleBar;
    @BindView(R.id.ll_location)
    LinearLayout mLlLocation;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.lv_safe_01)
    PullTorRefreshListView mListView;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    /**
     * Makes sure the presenter is created and started only for the first location message. Later
     * messages are ignored.
     */
    private boolean isFirstEnter = true;
    private static final String tag = SelectEnterpriseActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_safe_01);
        ButterKnife.bind(this);

        initView();

        // Registered after initView, so that a sticky location delivered right away finds the list
        // and its listener already in place.
        EventBus.getDefault().register(this);

    }

    private void initView() {
        mTvTitle.setText(R.string.select_enterprise_activity);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRlTitleBar.setVisibility(View.VISIBLE);
        mLlSearch.setVisibility(View.GONE);
        mLlLocation.setVisibility(View.GONE);

        mListView.setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list's items are expected to be Enterprise objects. The whole object is passed on
        // under the key enterprise.
        TroubleEnterprise.Enterprise item = (TroubleEnterprise.Enterprise) parent.getItemAtPosition(position);
        Intent intent = new Intent(mContext,ReformSubmitActivity.class);
        intent.putExtra("enterprise",item);
        startActivity(intent);
    }

    /**
     * sticky = true makes EventBus deliver the most recently posted location as soon as this
     * activity registers. That way the list loads even if the location was posted before the
     * activity existed, and ThreadMode.MAIN keeps the view work on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receive(MainLocationMSG mainLocationMSG) {
        if (isFirstEnter) {
            SelectEnterprisePresentImpl selectEnterprisePresent = new SelectEnterprisePresentImpl(mContext, mListView);
            // 初始化
            double lat = mainLocationMSG.Latitude;
            double lon = mainLocationMSG.Longitude;
            String cityGuid = RoleListUtils.getJurisdictionCityGuid(mContext);// 获取城市
            String areaGuid = RoleListUtils.getJurisdictionDistrictGuid(mContext);// 获取地区编码
            // Longitude is passed before latitude here. The remaining arguments are the fixed
            // 20000L and the user's jurisdiction city and district ids.
            selectEnterprisePresent.init(lon, lat,20000L, cityGuid, areaGuid);
            isFirstEnter = false;
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

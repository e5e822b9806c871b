/*
 * Lists the enterprises tied to the current user's unit, with a search box, and opens an
 * enterprise's detail screen when a row is tapped. onCreate inflates the shared enterprise-list
 * layout, binds its views, adjusts the header, and hands the list and the search controls to
 * ThirdServicePresentImpl, which fills the list. onItemClick then reads the tapped Enterprise back
 * from that list.
 */
package com.welvato.peoplesafe.ui.thirdpart.thirdservice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.supervision.SupervisorEnterprise;
import com.welvato.peoplesafe.present.impl.ThirdServicePresentImpl;
import com.welvato.peoplesafe.ui.fragment.supervisorenterprise.SupervisorEnterpriseDetailActivity;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;

public class ThirdServiceActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_supervisor_enterprise_type)
    TextView mTvType;
    @BindView(R.id.et_general_search)
    EditText mEtSearch;
    @BindView(R.id.iv_general_search)
    ImageView mIvSearch;
    @BindView(R.id.lv_safe_01)
    PullTorRefreshListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_supervisor_enterprise);
        // This must come after setContentView, because binding looks the views up in the inflated
        // layout, and every field used below is null before it.
        ButterKnife.bind(this);
        // The reused layout has a type label that this screen does not use.
        mTvType.setVisibility(View.GONE);
        mTvTitle.setText(R.string.服务对象);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mListView.setOnItemClickListener(this);
        String current_unit_guid = RoleListUtils.getUnitGuid(mContext);
        // The presenter is not kept in a field and is reached only through the views passed to it;
        // init runs once, on creation.
        new ThirdServicePresentImpl(mContext, mListView, mEtSearch, mIvSearch).init(current_unit_guid, "");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast assumes the list's adapter holds Enterprise objects. The detail screen receives
        // the guid, the rank and an isThirdService flag of true.
        SupervisorEnterprise.ReturnObjectBean.Enterprise item = (SupervisorEnterprise.ReturnObjectBean.Enterprise) parent.getItemAtPosition(position);
        Intent intent = new Intent(mContext, SupervisorEnterpriseDetailActivity.class);
        intent.putExtra("enterpriseGuid", item.EnterpriseGuid);
        intent.putExtra("serverRank", item.ServerRank);
        intent.putExtra("isThirdService", true);
        startActivity(intent);
    }
}

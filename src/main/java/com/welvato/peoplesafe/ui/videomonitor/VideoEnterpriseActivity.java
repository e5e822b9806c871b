/*
 * Lists enterprises for video monitoring and opens VideoMonitorActivity for the tapped one.
 * onCreate shows the title bar, hides the two-button row, and hands the list, search field and
 * search icon to InspectionSupervisorPresentImpl, which loads and filters the list. initData picks
 * the district to load from the user's rank. The district label opens the presenter's district
 * chooser, and a tap on the list passes that enterprise's Guid on.
 */
package com.welvato.peoplesafe.ui.videomonitor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.general.government.Districts;
import com.welvato.peoplesafe.bean.inspection.SupervisorEnterprise;
import com.welvato.peoplesafe.present.InspectionSupervisorPresent;
import com.welvato.peoplesafe.present.impl.InspectionSupervisorPresentImpl;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.LogUtil;

import java.util.ArrayList;

/**
 * 企业列表页面
 */
public class VideoEnterpriseActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private static final String tag = "VideoEnterpriseActivity";

    @BindView(R.id.lv_inspection_supervisor)
    PullTorRefreshListView mListView;
    @BindView(R.id.tv_inspection_date)
    TextView mTvDepart;
    @BindView(R.id.ll_inspection_supervisor)
    LinearLayout mLlInspection2Buttons;

    @BindView(R.id.et_general_search)
    EditText mEtSearch;
    @BindView(R.id.iv_general_search)
    ImageView mIvSearch;

    @BindView(R.id.title_bar_mine)
    RelativeLayout mLlTitleBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;

    /**
     * Set only in the rank 0 path, from the district-name lookup.
     */
    public String districtName;

    private InspectionSupervisorPresentImpl inspectionSupervisorPresent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_inspection_supervisor);
        ButterKnife.bind(this);

        // Shows the title bar and hides the two-button row of this layout for this page.
        mLlTitleBar.setVisibility(View.VISIBLE);
        mLlInspection2Buttons.setVisibility(View.GONE);
        mTvTitle.setText(R.string.视频监控);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mListView.setOnItemClickListener(this);

        initData();
    }

    private void initData() {
        // The rank from the user's role decides which district the list starts on; unit type 4 is
        // forced to rank 1.
        int rank = RoleListUtils.getRankEnum(mContext);
        String cityGuid = RoleListUtils.getJurisdictionCityGuid(mContext);
        if (RoleListUtils.unitType(mContext) == 4) {
            rank = 1;
        }
        inspectionSupervisorPresent = new InspectionSupervisorPresentImpl(mContext, mListView, mEtSearch, mIvSearch, 1);
        // Any other rank matches no case, so no list is loaded here.
        switch (rank) {
            // Rank 0 loads the user's own jurisdiction district at once and fills the label when
            // the name lookup returns.
            case 0:
                String districtGuid = RoleListUtils.getJurisdictionDistrictGuid(mContext);
                inspectionSupervisorPresent.init(districtGuid);
                inspectionSupervisorPresent.findDistrictByDistrictGuid(cityGuid, districtGuid, new InspectionSupervisorPresent.OnCallBackDistrict() {
                    @Override
                    public void onCallBackDistrict(String districtName) {
                        VideoEnterpriseActivity.this.districtName = districtName;
                        mTvDepart.setText(districtName);
                    }
                });
                break;
            // Rank 1 fetches the city's districts and loads the first one; a null or empty result
            // leaves the label unset and init uncalled.
            case 1:
                inspectionSupervisorPresent.getDistrictAccordToCity(cityGuid, new InspectionSupervisorPresent.OnCallBackList<Districts.DistrictBody>() {
                    @Override
                    public void onCallBack(ArrayList<Districts.DistrictBody> arrayList) {
                        if (arrayList == null || arrayList.size() == 0) return;
                        Districts.DistrictBody db = arrayList.get(0);
                        mTvDepart.setText(db.District);
                        inspectionSupervisorPresent.init(db.Guid);
                    }
                });
                break;
        }
    }

    @Override
    @OnClick(R.id.tv_inspection_date)
    public void onClick(View view) {
        // The callback body is empty, so picking a district has only the effect that selectDepart
        // itself gives it.
        inspectionSupervisorPresent.selectDepart(mTvDepart, new InspectionSupervisorPresent.OnCallBack() {
            @Override
            public void onClick(int flag, String data) {
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LogUtil.i(tag, "position:" + position);
        // Assumes the adapter holds SupervisorEnterprise Enterprise items; the cast throws on any
        // other item type.
        SupervisorEnterprise.ReturnObjectBean.Enterprise item = (SupervisorEnterprise.ReturnObjectBean.Enterprise) parent.getItemAtPosition(position);
        String enterpriseGuid = item.Guid;
        Intent intent = new Intent(mContext, VideoMonitorActivity.class);
        // VideoMonitorActivity receives only the enterprise Guid, under the key enterpriseGuid.
        intent.putExtra("enterpriseGuid", enterpriseGuid);
        startActivity(intent);
    }
}

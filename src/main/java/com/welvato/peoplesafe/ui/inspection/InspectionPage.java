/*
 * Hosts the inspection supervisor screen as a BasePage. initView inflates its layout, and initData
 * builds an InspectionSupervisorPresentImpl over the bound list, search field and search icon, so
 * the ButterKnife views must already be bound when initData runs. The user's rank, with unit type
 * 4 treated as rank 1, decides whether the page loads a single district or the city's district
 * list. The public fields districtName, selectDistrictGuid and departList hold what the callbacks
 * received, and InspectionRecordPage reads them when it initializes. Clicks on the district label
 * and the two report buttons are passed on to the presenter.
 */
package com.welvato.peoplesafe.ui.inspection;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.general.government.Districts;
import com.welvato.peoplesafe.present.InspectionSupervisorPresent;
import com.welvato.peoplesafe.present.impl.InspectionSupervisorPresentImpl;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;

/**
 * 巡查主管页面
 */

public class InspectionPage extends BasePage {

    private static final String tag = InspectionPage.class.getSimpleName();

    @BindView(R.id.lv_inspection_supervisor)
    PullTorRefreshListView mListView;
    @BindView(R.id.tv_inspection_date)
    TextView mTvDepart;
    @BindView(R.id.et_general_search)
    EditText mEtSearch;
    @BindView(R.id.iv_general_search)
    ImageView mIvSearch;

    private InspectionSupervisorPresentImpl inspectionSupervisorPresent;
    public String districtName;
    public String selectDistrictGuid;
    public ArrayList departList;

    public InspectionPage(BaseActivity mContext) {
        super(mContext);
    }

    @Override
    public View initView() {
        View view = UIUtils.inflate(mContext, R.layout.page_inspection_supervisor);
        return view;
    }

    @Override
    public void initData() {

        int role = RoleListUtils.getRankEnum(mContext);
        String cityId = RoleListUtils.getJurisdictionCityGuid(mContext);

        // Unit type 4 overrides the rank so such users take the city branch below, the same
        // override that InspectionRecordPage applies.
        if(RoleListUtils.unitType(mContext)==4){
            role=1;
        }

        inspectionSupervisorPresent = new InspectionSupervisorPresentImpl(mContext, mListView, mEtSearch, mIvSearch,0);

        // Ranks other than 0 and 1 match no case, so the presenter is created but never given a
        // district.
        switch (role) {
            case 0:
                String childAreaId = RoleListUtils.getJurisdictionDistrictGuid(mContext);
                // Rank 0 loads the user's own district at once, and its display name comes back
                // later through the callback; selectDistrictGuid is never set on this path.
                inspectionSupervisorPresent.init(childAreaId);

                inspectionSupervisorPresent.findDistrictByDistrictGuid(cityId, childAreaId, new InspectionSupervisorPresent.OnCallBackDistrict() {

                    @Override
                    public void onCallBackDistrict(String district) {
                        districtName = district;
                        mTvDepart.setText(district);

                    }
                });
                break;
            case 1:
                inspectionSupervisorPresent.getDistrictAccordToCity(cityId, new InspectionSupervisorPresent.OnCallBackList<Districts.DistrictBody>() {

                    @Override
                    public void onCallBack(ArrayList<Districts.DistrictBody> list) {
                        // departList is stored before the empty check, so a null or empty result
                        // still reaches InspectionRecordPage, which then refuses to open its
                        // district popup.
                        departList = list;
                        if (list == null || list.size() == 0) {
                            return;
                        }

                        // The first district is preselected: its name fills the label, and its
                        // Guid both loads the list and becomes selectDistrictGuid.
                        Districts.DistrictBody db = list.get(0);
                        mTvDepart.setText(db.District);

                        inspectionSupervisorPresent.init(db.Guid);
                        selectDistrictGuid = db.Guid;
                    }
                });
                break;
        }
    }

    /**
     * 按钮点击事件
     *
     * @param v
     */
    @OnClick({R.id.tv_inspection_date, R.id.btMyReport, R.id.btWantReport})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_inspection_date:
                // selectDepart receives the label itself, and the callback only records the chosen
                // Guid so that InspectionRecordPage can pick it up.
                inspectionSupervisorPresent.selectDepart(mTvDepart, new InspectionSupervisorPresent.OnCallBack() {

                    @Override
                    public void onClick(int position, String districtGuid) {
                        selectDistrictGuid = districtGuid;
                    }
                });
                break;
            case R.id.btWantReport:
                inspectionSupervisorPresent.randomInspection();
                break;
            case R.id.btMyReport:
                inspectionSupervisorPresent.assignInspection();
                break;
            default:
                break;
        }
    }
}

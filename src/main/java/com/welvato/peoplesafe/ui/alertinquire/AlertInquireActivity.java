/*
 * Shows fire, fault and linkage alarm counts for one enterprise, with a grid of alarm categories
 * that open device lists. onCreate binds the views and lets AlertInquirePresentImpl fill the grid.
 * It then picks the enterprise by unit type. Types 1 and 4 load a supervised enterprise list
 * through enterpriseCallback, show the first entry, and can switch through a select screen whose
 * result comes back in onActivityResult; other types use their own unit. Each enterprise choice
 * requests counts, which arrive in countCallback and are sized by digit count. enterpriseGuid is
 * the shared state that onItemClick passes on.
 */
package com.welvato.peoplesafe.ui.alertinquire;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.alertinquire.AlertBean;
import com.welvato.peoplesafe.bean.alertinquire.AlertInquireCount;
import com.welvato.peoplesafe.bean.inspection.SupervisorEnterprise;
import com.welvato.peoplesafe.present.AlertInquirePresent;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.present.impl.AlertInquirePresentImpl;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;

public class AlertInquireActivity extends BaseActivity implements AdapterView.OnItemClickListener, AlertInquirePresent.CountCallback, AlertInquirePresent.EnterpriseCallback {


    private static final String EVENT_ID = "AlertInquire";
    private static final String LABEL_ENTERPRISE = "Enterprise";
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_round_fire)
    TextView mTvRoundFire;
    @BindView(R.id.tv_round_fault)
    TextView mTvRoundFault;
    @BindView(R.id.tv_round_linkage)
    TextView mTvRoundLinkage;
    @BindView(R.id.gv_alert_inquire)
    GridView mGridView;

    /**
     * The last clicked grid item, written in onItemClick and sent as the Item extra.
     */
    private AlertBean Item;
    @BindView(R.id.tvEnterprise)
    TextView mTvEnterprise;
    @BindView(R.id.flShade)
    FrameLayout mFlShade;
    @BindView(R.id.tv_right_top_title)
    TextView mTvRightTop;

    private ArrayList<SupervisorEnterprise.ReturnObjectBean.Enterprise> enterpriseList;
    /**
     * Guid of the enterprise now shown. It is set in onCreate, enterpriseCallback or
     * onActivityResult and passed to the device screens.
     */
    private String enterpriseGuid;


    /**
     * Read from RoleListUtils in onCreate. Types 1 and 4 get the enterprise switcher, and type 0
     * also logs a MobclickAgent event when counts arrive.
     */
    private int unitType;
    private AlertInquirePresent alertInquirePresent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert_inquire);
        ButterKnife.bind(this);

        mTvTitle.setText(R.string.alert_inquire);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        alertInquirePresent = new AlertInquirePresentImpl(mContext);
        // The presenter prepares the grid before this activity attaches itself as the item click
        // listener.
        alertInquirePresent.prepareData(mGridView);
        mGridView.setOnItemClickListener(this);


        unitType = RoleListUtils.unitType(mContext);

        // Units of type 1 or 4 load the enterprises of their jurisdiction district and show the
        // switch button. Every other type shows its own unit name and requests counts at once.
        if (unitType == 1 || unitType == 4) {
            String jurisdictionDistrictGuid = RoleListUtils.getJurisdictionDistrictGuid(mContext);
            alertInquirePresent.getEnterpriseBySupervisor(jurisdictionDistrictGuid, "", this);

            mTvRightTop.setVisibility(View.VISIBLE);
            mTvRightTop.setText("切换单位");
        } else {
            enterpriseGuid  = RoleListUtils.getUnitGuid(mContext);
            String enterpriseName = RoleListUtils.getUnitName(mContext);
            mTvEnterprise.setText(assignText(enterpriseName));
            alertInquirePresent.getCountByEnterpriseGuid(enterpriseGuid, this);

        }

    }


    @Override
    public void enterpriseCallback(ArrayList<SupervisorEnterprise.ReturnObjectBean.Enterprise> list) {
        this.enterpriseList = list;
        // An empty list leaves the label and counts as they were, but enterpriseList is still
        // stored, so skipEnterpriseSelect can show its empty toast.
        if (list.size() != 0) {
            SupervisorEnterprise.ReturnObjectBean.Enterprise enterprise = list.get(0);
            mTvEnterprise.setText(enterprise.EnterpriseTitle);
            enterpriseGuid = enterprise.Guid;
            // Counts are requested for the first entry in the list's original order, before
            // sorting, so the shown enterprise need not be first after the sort.
            alertInquirePresent.getCountByEnterpriseGuid(enterpriseGuid, this);

            //对集合中的数据进行汉字转拼音以及排序
            for (int i = 0; i < list.size(); i++) {
                list.get(i).assignPY();
            }
            // enterpriseList and list are the same object, so this sorts the stored list in place
            // by the Enterprise type's own ordering.
            Collections.sort(enterpriseList);
        }
    }


    @OnClick(R.id.tv_right_top_title)
    public void skipEnterpriseSelect(View view) {
        // Null means no enterprise list has arrived, which includes unit types that never request
        // one, so the tap does nothing.
        if (enterpriseList != null) {
            if (enterpriseList.size() == 0) {
                ToastUtils.showToast(mContext, "暂无企业");
            } else {
                // REQUEST_CODE is passed along so that onActivityResult can match the select
                // screen's result.
                AlertInquireEnterprseSelectActivity.intoAlertInquireEnterpriseSelectActivity(mContext, REQUEST_CODE, enterpriseList);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AlertBean item = (AlertBean) parent.getItemAtPosition(position);
        Item = item;

        // Types 0, 1 and 2 open AlertInquireDeviceActivity; any other type, e.g. 3, opens
        // AlertInquireDevice2Activity.
        Intent intent = new Intent(mContext, item.type == 0 || item.type == 1 || item.type == 2? AlertInquireDeviceActivity.class : AlertInquireDevice2Activity.class);
        intent.putExtra("Item", Item);
        intent.putExtra("enterpriseGuid",enterpriseGuid);
        startActivity(intent);

    }

    @Override
    public void countCallback(AlertInquireCount aic) {
        // A null result is ignored. A failed one shows its Message and hands its Code to
        // AccessCodeError.enterLoginExitMainActivity.
        if (aic != null) {
            if (aic.IsSuccess) {
                AlertInquireCount.Count count = aic.ReturnObject;

                // Each count's digit length picks its font size, e.g. 1234 gives length 4 and
                // 30sp.
                int len1 = getLen(count.FireAlarmCount);
                dynamicText(mTvRoundFire, len1);
                int len2 = getLen(count.FaultAlarmCount);
                dynamicText(mTvRoundFault, len2);
                int len3 = getLen(count.LinkageAlarmCount);
                dynamicText(mTvRoundLinkage, len3);

                mTvRoundFire.setText(String.valueOf(count.FireAlarmCount));
                mTvRoundFault.setText(String.valueOf(count.FaultAlarmCount));
                mTvRoundLinkage.setText(String.valueOf(count.LinkageAlarmCount));
                if (unitType == 0) {
                    MobclickAgent.onEvent(mContext, EVENT_ID, LABEL_ENTERPRISE);
                }

            } else {
                ToastUtils.showToast(mContext, aic.Message);
                AccessCodeError.enterLoginExitMainActivity(mContext, aic.Code);
            }
        }
    }

    /**
     * Counts decimal digits by recursion: 0 to 9 give 1, and 1234 goes 1234 → 123 → 12 → 1 for a
     * result of 4. A negative value is below 10 and gives 1.
     */
    private int getLen(int x) {
        if (x < 10) {
            return 1;
        }
        return getLen(x / 10) + 1;
    }

    /**
     * Lengths 3 to 7 step the size down from 36sp to 16sp. Lengths 1, 2 or 8 and more leave the
     * current size, so a label that was shrunk keeps that size when a later count is short.
     */
    private void dynamicText(TextView textView, int numLength) {
        if (numLength == 3) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        } else if (numLength == 4) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);

        } else if (numLength == 5) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);

        } else if (numLength == 6) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

        } else if (numLength == 7) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        }
    }

    /**
     * The request code shared by skipEnterpriseSelect and onActivityResult to recognise the select
     * screen's result.
     */
    private final int REQUEST_CODE = 1807071612;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When no result data comes back, the current enterprise stays as it is.
        if (data != null) {
            switch (requestCode) {
                case REQUEST_CODE:
                    // The chosen enterprise arrives as the Parcelable extra enterpriseItem; its
                    // Guid replaces enterpriseGuid and the counts are reloaded.
                    SupervisorEnterprise.ReturnObjectBean.Enterprise enterpriseItem = data.getParcelableExtra("enterpriseItem");
                    mTvEnterprise.setText(enterpriseItem.EnterpriseTitle);
                    enterpriseGuid = enterpriseItem.Guid;
                    alertInquirePresent.getCountByEnterpriseGuid(enterpriseGuid, this);
                    break;
                default:
                    break;
            }
        }
    }
}

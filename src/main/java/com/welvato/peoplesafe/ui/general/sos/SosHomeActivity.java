/*
 * Shows the SOS entry screen: onCreate binds the views, sets the title, button labels, header text
 * and background image, hides the explanation text and makes the back button finish the activity,
 * while clickEvent opens SOSMineActivity or EvacuationActivity.
 */
package com.welvato.peoplesafe.ui.general.sos;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;

/**
 * Description : SOS紧急情况 主界面
 */
public class SosHomeActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.ivReportBackground)
    ImageView mIvBackground;
    @BindView(R.id.btMyReport)
    Button mBtEvacuate;
    @BindView(R.id.btWantReport)
    Button mBtSOS;
    @BindView(R.id.tvReportExplain)
    TextView mTvExplain;
    @BindView(R.id.tvCenterContent)
    TextView mTvExplainTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trouble_home);
        // The views are null until this bind, so it must follow setContentView and precede every
        // setter below.
        ButterKnife.bind(this);
        mTvTitle.setText(R.string.sos_home_name);
        mBtSOS.setText(R.string.sos_sos_name);
        mBtEvacuate.setText(R.string.evacuation_name);
        mTvExplain.setVisibility(View.GONE);
        mTvExplainTitle.setText(R.string.sos_title);
        mIvBackground.setImageResource(R.mipmap.sos_top_picture);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * btWantReport, labelled with the SOS name, opens SOSMineActivity, and btMyReport, labelled as
     * evacuation, opens EvacuationActivity; any other id does nothing.
     */
    @OnClick({R.id.btMyReport, R.id.btWantReport})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.btWantReport:
                startActivity(mContext, SOSMineActivity.class);
                break;
            case R.id.btMyReport:
                startActivity(mContext, EvacuationActivity.class);
                break;

        }
    }
}

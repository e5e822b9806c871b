/*
 * Shows the hazard-report home screen: it sets the title, closes on the ib_menu button, and opens
 * one of three follow-on screens from the controls the view binder routes to onButtonClick.
 */
package com.welvato.peoplesafe.ui.general.troublereport;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;

public class TroubleHomeActivity extends BaseActivity {

    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trouble_home);
        // Binding must follow setContentView so the views exist. It must also come before the
        // setText call below, which would otherwise hit a null field.
        ButterKnife.bind(this);
        mTvTitle.setText(R.string.隐患提报);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.btWantReport, R.id.btMyReport, R.id.tvReportExplain})
    public void onButtonClick(View view){
        switch (view.getId()){
            case R.id.btWantReport:
                startActivity(mContext,TroubleIWantActivity.class);
                break;
            case R.id.btMyReport:
                // A fromWho of 0 makes TroubleMineActivity choose its first title and pass 0 to
                // its pages' initData.
                Intent intent = new Intent(mContext,TroubleMineActivity.class);
                intent.putExtra("fromWho",0);
                startActivity(intent);
                break;
            case R.id.tvReportExplain:
                startActivity(mContext,TroubleExplainActivity.class);
                break;
        }
    }

}

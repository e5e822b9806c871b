/*
 * Shows the video monitoring screen. It binds its views, sets the title, wires the back button to
 * finish, hides the department menu and hands the list and search views to a
 * VideoMonitorPresentImpl. It then asks that presenter for cameras, using an id chosen by the
 * user's unit type.
 */
package com.welvato.peoplesafe.ui.videomonitor;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lljjcoder.city_20170724.CityPickerView;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.present.ViedeoMonitorPresent;
import com.welvato.peoplesafe.present.impl.VideoMonitorPresentImpl;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.ui.view.SubItemMenu;

/**
 * 视频监控页面
 */
public class VideoMonitorActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.sim_depart)
    SubItemMenu mSIMDepart;
    @BindView(R.id.et_news_list_search)
    EditText mEtSearch;
    @BindView(R.id.iv_home_news_search)
    ImageView mIvSearch;
    @BindView(R.id.lv_exam_subject)
    PullTorRefreshListView mListView;
    private CityPickerView cityPicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_monitor);
        // Binding must follow setContentView, because the views are looked up in that layout.
        ButterKnife.bind(this);

        mTvTitle.setText(R.string.视频监控);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mSIMDepart.setVisibility(View.GONE);// 部门

       ViedeoMonitorPresent videoMonitorPresent = new VideoMonitorPresentImpl(VideoMonitorActivity.this,mListView,mEtSearch,mIvSearch);

        // Type 0 queries by the current unit's guid and type 1 by the "enterpriseGuid" intent
        // extra, both with an empty second argument. Any other type makes no query.
        int type = RoleListUtils.unitType(mContext);
        if (type == 0) {
            String current_unit_guid = RoleListUtils.getUnitGuid(mContext);
            videoMonitorPresent.getCameraFromServer(current_unit_guid,"");
        } else if (type == 1) {
            String enterpriseGuid = getIntent().getStringExtra("enterpriseGuid");
            videoMonitorPresent.getCameraFromServer(enterpriseGuid,"");
        }
    }

}

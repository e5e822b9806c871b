/*
 * Shows one device's name, status, last alarm time and location from the 'bean' Intent extra, and
 * routes taps through a single onClick. The call button appears only when the device status is 3,
 * and it opens the dialer. The history and settings rows each start an activity with the same
 * 'bean' extra, and the back button closes this screen.
 */
package com.welvato.peoplesafe.ui.aloneDevice;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseFragmentActivity;
import com.welvato.peoplesafe.bean.aloneDevice.AloneDevice;

public class AloneDeviceInfoActivity extends BaseFragmentActivity implements View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_top_title)
    TextView mConfirm;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_status)
    TextView mStatus;
    @BindView(R.id.iv_call)
    ImageView mCall;
    @BindView(R.id.tv_date)
    TextView mDate;
    @BindView(R.id.tv_location)
    TextView mLocation;
    @BindView(R.id.ll_history)
    LinearLayout mHistory;
    @BindView(R.id.ll_setting)
    LinearLayout mSetting;
    @BindView(R.id.rl_bg)
    RelativeLayout mBackground;

    private AloneDevice.ListBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alone_device_info);
        ButterKnife.bind(this);
        // This is the same 'bean' key that AloneDeviceHistoryActivity reads. A missing extra makes
        // the next line throw NullPointerException.
        bean = (AloneDevice.ListBean) getIntent().getSerializableExtra("bean");
        mTvTitle.setText(bean.getDeviceName());
        mStatus.setText(bean.getStatusString());
        mDate.setText(bean.getLastAlarmTime());
        mLocation.setText(bean.getLocation());
        mBackground.setBackgroundResource(bean.getStatusBackground());
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        mCall.setVisibility(bean.getStatus() == 3 ? View.VISIBLE : View.INVISIBLE);
        mIbBack.setVisibility(View.VISIBLE);
        mIbBack.setOnClickListener(this);
        mCall.setOnClickListener(this);
        mHistory.setOnClickListener(this);
        mSetting.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A new Intent is made on each click; ids the switch does not handle leave it unused.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_call:
                // ACTION_DIAL opens the dialer with the number filled in and needs no
                // permission.
                intent.setAction(Intent.ACTION_DIAL);
                // The number is fixed rather than taken from the bean; concatenation gives the
                // string "tel:119".
                Uri data = Uri.parse("tel:" + 119);
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.ll_history:
                intent.setClass(this, AloneDeviceHistoryActivity.class);
                // Passing the whole bean lets the history screen read the device name and guid it
                // needs.
                intent.putExtra("bean", bean);
                startActivity(intent);
                break;
            case R.id.ll_setting:
                intent.setClass(this, AloneDeviceSettingActivity.class);
                intent.putExtra("bean", bean);
                startActivity(intent);
                break;
            case R.id.ib_menu:
                finish();
                break;
        }
    }
}

/*
 * Read-only screen showing one smart device's details. onCreate binds views, sets the title and
 * back button, reads a SmartDetail.Bean from the Intent extra "smartDeviceDetail", then initData
 * disables the six EditTexts and fills them from the bean.
 */
package com.welvato.peoplesafe.ui.smarthome.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseFragmentActivity;
import com.welvato.peoplesafe.bean.smarthome.SmartDetail;

public class SmartDeviceDetailActivity extends BaseFragmentActivity {

    /**
     * Tag from the class's simple name, so it follows the class if it is renamed.
     */
    private final String tag=SmartDeviceDetailActivity.class.getSimpleName();
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.etName)
    EditText mEtName;
    @BindView(R.id.etBrand)
    EditText mEtBrand;
    @BindView(R.id.etModel)
    EditText mEtModel;
    @BindView(R.id.etSn)
    EditText mEtSn;
    @BindView(R.id.etModule)
    EditText mEtModule;
    @BindView(R.id.etCamera)
    EditText mEtCamera;
    private SmartDetail.Bean sdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smartdevice_detail);
        ButterKnife.bind(this);

        mTvTitle.setText(R.string.fireTest_third_device_detail);

        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // The Intent must carry this extra, because initData reads sdd's fields with no null
        // check.
        sdd = (SmartDetail.Bean) getIntent().getParcelableExtra("smartDeviceDetail");

        initData();
    }

    private void initData() {
        // The inputs are disabled so the EditTexts only display values and cannot be edited.
        mEtName.setEnabled(false);
        mEtBrand.setEnabled(false);
        mEtModel.setEnabled(false);
        mEtSn.setEnabled(false);
        mEtModule.setEnabled(false);
        mEtCamera.setEnabled(false);
        // Each bean field goes through assignText before display, in the same order as the
        // disabled fields above.
        mEtName.setText(assignText(sdd.SmartDeviceName));
        mEtBrand.setText(assignText(sdd.DeviceBrandName));
        mEtModel.setText(assignText(sdd.DeviceModelName));
        mEtSn.setText(assignText(sdd.SN));
        mEtModule.setText(assignText(sdd.GroupName));
        mEtCamera.setText(assignText(sdd.SmartDeviceCamera1Name));
    }
}

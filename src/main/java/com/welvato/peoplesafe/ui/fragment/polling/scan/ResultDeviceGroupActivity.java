/*
 * Shows the devices of one scanned device group in a list and opens a detail screen for the device
 * that is tapped. onCreate reads the group and a check-task guid from the launching intent. With
 * no network it builds the list from the devices carried in the group; otherwise it hands the list
 * view to a presenter that loads the group by its guid. onItemClick then forwards the chosen
 * device, together with the check-task guid, to ResultDeviceDetailActivity.
 */
package com.welvato.peoplesafe.ui.fragment.polling.scan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.impl.polling.PollingResultGroupAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.polling.PollingResultDeviceGroup;
import com.welvato.peoplesafe.bean.polling.ScanGroup;
import com.welvato.peoplesafe.bean.polling.ScanSingle;
import com.welvato.peoplesafe.present.PollingResultDevicePresent;
import com.welvato.peoplesafe.present.impl.PollingResultDevicePresentImpl;
import com.welvato.peoplesafe.utils.NetWorkUtils;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;

public class ResultDeviceGroupActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_right_top_title)
    TextView mTvRightTop;
    @BindView(R.id.lv_result_group)
    ListView mListView;
    /**
     * Read from the launching intent and passed unchanged to the detail screen on every item
     * click; it is null if the extra was absent.
     */
    private String checkTaskGuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_scan_device_group);
        // Must run after setContentView and before any bound view is touched.
        ButterKnife.bind(this);
        mTvTitle.setText(R.string.resultdevice_group_activity);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTvRightTop.setVisibility(View.VISIBLE);
        mTvRightTop.setText("");

        Intent intent = getIntent();
        ScanGroup scan_group = (ScanGroup) intent.getSerializableExtra("scan_group");
        checkTaskGuid = intent.getStringExtra("checkTaskGuid");

        // The value 0 selects the offline branch, which builds the list only from data already
        // carried in the intent.
        if (NetWorkUtils.getAPNType(mContext) == 0){
            //显示离线数据
            ArrayList<ScanGroup.Device> scanList = scan_group.FireDeviceList;
            ArrayList<PollingResultDeviceGroup.Device> fireDeviceList = new ArrayList<>();
            for (ScanGroup.Device device: scanList) {
                PollingResultDeviceGroup pollingResultDeviceGroup = new PollingResultDeviceGroup();
                // Device is an inner class of PollingResultDeviceGroup, so each copy needs an
                // enclosing instance; one is created per device, and only four fields are copied.
                PollingResultDeviceGroup.Device Device_bean = pollingResultDeviceGroup.new Device();
                Device_bean.FireDeviceGuid = device.FireDeviceGuid;
                Device_bean.DeviceName = device.DeviceName;
                Device_bean.Code =device.Code;
                Device_bean.LocationDescription = device.LocationDescription;
                fireDeviceList.add(Device_bean);
            }
            initListView(fireDeviceList);

        }else {
            //显示在线数据
            PollingResultDevicePresent pollingResultDevicePresent = new PollingResultDevicePresentImpl(mContext, mListView);
            // In this branch the presenter receives the list view directly and initListView is not
            // called, so this activity does not register itself as the item-click listener on this
            // path.
            pollingResultDevicePresent.getFireDeviceGroupByFireDeviceGroupGuid(scan_group.Guid);
        }

    }

    /**
     * 初始化数据
     */
    private void initListView(ArrayList<PollingResultDeviceGroup.Device> fireDeviceList) {
        mListView.setOnItemClickListener(this);
        BasicAdapter resultGroupAdapter = new PollingResultGroupAdapter(fireDeviceList,mContext,false);
        mListView.setAdapter(resultGroupAdapter);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // getItemAtPosition returns the adapter's own item, so the cast assumes that the adapter
        // on the list holds PollingResultDeviceGroup.Device objects.
        PollingResultDeviceGroup.Device model = (PollingResultDeviceGroup.Device)parent.getItemAtPosition(position);
        // A null or empty guid only shows a toast; no screen is opened.
        if (TextUtils.isEmpty(model.FireDeviceGuid)){
            ToastUtils.showToast(mContext,"设备guid无效");
        }else{
            // The four fields that onCreate copied are moved into a ScanSingle, which is sent as
            // the scan_single extra together with checkTaskGuid.
            ScanSingle scanSingle = new ScanSingle();
            scanSingle.FireDeviceGuid = model.FireDeviceGuid;
            scanSingle.DeviceName = model.DeviceName;
            scanSingle.Code = model.Code;
            scanSingle.LocationDescription = model.LocationDescription;
            Intent intent = new Intent(ResultDeviceGroupActivity.this,ResultDeviceDetailActivity.class);
            intent.putExtra("scan_single", scanSingle);
            intent.putExtra("checkTaskGuid", checkTaskGuid);

            startActivity(intent);
        }

    }


}

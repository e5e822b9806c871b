/*
 * Lists electricity devices by group using the same door/window layout and adapter, and hands
 * every user action on a row to the SmartPresent shared through the hosting SmartDetailActivity.
 * initVisibleData calls getSmartDevice with device type 3, and callback builds a DoorWindowAdapter
 * with this fragment as its listeners. callback also stores the groups, which later handlers pass
 * back to the presenter. groupList is null until callback runs.
 */
package com.welvato.peoplesafe.ui.smarthome.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.impl.smarthome.DoorWindowAdapter;
import com.welvato.peoplesafe.adapter.impl.smarthome.child.DoorWindowChildAdapter;
import com.welvato.peoplesafe.base.BaseV4Fragment;
import com.welvato.peoplesafe.bean.smarthome.SmartDevice;
import com.welvato.peoplesafe.present.SmartPresent;
import com.welvato.peoplesafe.ui.smarthome.activity.SmartDetailActivity;
import com.welvato.peoplesafe.utils.LogUtil;

import java.util.ArrayList;

/**
 * 描述	: 用电监测
 */

public class ElectricityFragment02 extends BaseV4Fragment implements SmartPresent.Callback, DoorWindowChildAdapter.OnIvClickListener, DoorWindowChildAdapter.OnWiperSwitchListener, DoorWindowChildAdapter.OnToggleChangedListener, DoorWindowChildAdapter.OnChildItemClickListener, DoorWindowChildAdapter.OnThreeButtonsClickListener {

    /**
     * Device type 3 is the value passed to getSmartDevice, and it is the only thing that sets this
     * page apart from DoorAndWindowFragment00.
     */
    private final int deviceType = 3;
    @BindView(R.id.parentListView)
    ListView parentListView;
    private SmartPresent smartPresent;
    private ArrayList<SmartDevice.Group> groupList;
    /**
     * Used as the log tag in the row handlers below.
     */
    private String tag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tag = t.toString();
        // The cast requires the host to be SmartDetailActivity, and the presenter taken from it is
        // shared with that activity's other fragments.
        smartPresent = ((SmartDetailActivity) mContext).getSmartPresent();
        if (t != null) {
            // Data is requested here only when this page is already the visible one at creation.
            if (getUserVisibleHint()) {
                initVisibleData();
                setViewCreate(true);
            }
        }
    }

    @Override
    protected View initView(int resId) {
        // The resId argument is ignored, and the door/window layout is reused because the adapter
        // and list id are the same.
        return super.initView(R.layout.fragment_doorwindow);
    }

    @Override
    protected void initVisibleData() {
        //调用presenter层方法 获取用电管理数据
        smartPresent.getSmartDevice(deviceType, this);
    }

    @Override
    protected void leaveFragment() {
        // Leaving the page is forwarded to the shared presenter.
        smartPresent.leaveFragment();
    }

    @Override
    public void callback(ArrayList<SmartDevice.Group> groupList) {
        // The groups are kept for the toggle, wiper and three-button handlers, which pass the
        // whole list to the presenter.
        this.groupList = groupList;
        // Each callback builds a new adapter that replaces the previous one in the list view.
        DoorWindowAdapter adapter = new DoorWindowAdapter(groupList, mContext);
        // setOnClickListener registers this fragment for ivClick, the image tap on a child row.
        adapter.setOnClickListener(this);
        adapter.setOnThreeButtonsClickListener(this);
        adapter.setOnToggleChangedListener(this);
        adapter.setOnLvChildItemClickListener(this);
        parentListView.setAdapter(adapter);
    }

    @Override
    public void ivClick(SmartDevice.Group.Device device, int groupPosition, int childPosition, ViewGroup parent, View convertView) {
        smartPresent.ivClickImpl(device, groupPosition, childPosition, parent, convertView);
    }

    @Override
    public void tvClick(SmartDevice.Group.Device device, int groupPositon, int childPositon, View convertView, int type) {
        // The type value from the adapter tells the presenter which of the three buttons was
        // pressed.
        smartPresent.onThreeTvClickImpl(groupList, device, groupPositon, childPositon, convertView, type);
    }

    @Override
    public void wiperSwitch(SmartDevice.Group.Device device, int groupPosition, int position, int status, View convertView) {
        // The value logged as isChecked here is the int status from the wiper switch.
        LogUtil.v(tag, "device:" + device.SmartDeviceName + "\tposition:" + position + "\tisChecked:" + status);
        //请求打开/关闭
        smartPresent.wiperSwitchImpl(groupList, device, groupPosition, position, status, convertView);
    }

    @Override
    public void onToggleChanged(SmartDevice.Group.Device device, int groupPosition, int position, boolean isChecked, View convertView) {
        LogUtil.v(tag, "device:" + device.SmartDeviceName + "\tposition:" + position + "\tisChecked:" + isChecked);
        //请求打开/关闭
        smartPresent.toggleChangedImpl(groupList, device, groupPosition, position, isChecked, convertView);
    }

    @Override
    public void onChildItemClick(SmartDevice.Group.Device device, int groupPosition, int position, View convertView) {
        LogUtil.v(tag, "device" + device.SmartDeviceName + "\tposition:" + position);

        // A tap on a whole child row goes to the presenter without the group list.
        smartPresent.onChildItemClickImpl(device,groupPosition, position,convertView);
    }
}

/*
 * Lists the device groups for one fixed device type and hands every row action to a SmartPresent.
 * onCreate gets the presenter from the host SmartDetailActivity and, if the fragment is visible,
 * requests devices of this type with itself as the callback. callback keeps the returned groups
 * and installs a new DoorWindowAdapter that reports clicks, three-button taps, toggles and
 * child-item clicks back here. Each handler logs where shown, then calls the matching presenter
 * method with the device, group and row positions, the row view and, for state changes, the stored
 * groupList.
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

public class SecurityFragment05 extends BaseV4Fragment implements SmartPresent.Callback,
         DoorWindowChildAdapter.OnWiperSwitchListener,
        DoorWindowChildAdapter.OnIvClickListener, DoorWindowChildAdapter.OnToggleChangedListener,
        DoorWindowChildAdapter.OnChildItemClickListener,
        DoorWindowChildAdapter.OnThreeButtonsClickListener {

    private SmartPresent smartPresent;
    /**
     * The one value passed with each device request; it is what separates this fragment's data
     * from the siblings'.
     */
    private final int deviceType = 7;
    private String tag;

    @BindView(R.id.parentListView)
    ListView parentListView;
    /**
     * Assigned only in callback; until then the handlers that pass it send null.
     */
    private ArrayList<SmartDevice.Group> groupList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tag = t.toString();
        // mContext must be a SmartDetailActivity, otherwise this cast throws ClassCastException.
        smartPresent = ((SmartDetailActivity) mContext).getSmartPresent();
        // Starts loading in onCreate only when the fragment is already visible to the user.
        if (t != null && getUserVisibleHint()) {
            initVisibleData();
            setViewCreate(true);
        }
    }

    @Override
    protected View initView(int layoutId) {
        // Always inflates fragment_doorwindow; the layoutId argument is not used.
        return super.initView(R.layout.fragment_doorwindow);
    }
    @Override
    protected void initVisibleData() {
        // Gives this fragment as the callback, so the presenter's answer arrives in callback.
        smartPresent.getSmartDevice(deviceType, this);
    }

    @Override
    protected void leaveFragment() {
        smartPresent.leaveFragment();
    }

    @Override
    public void callback(ArrayList<SmartDevice.Group> groupList) {
        this.groupList = groupList;
        // Every callback creates and sets a new adapter, replacing the previous one, so the list
        // shows the latest groups.
        DoorWindowAdapter doorWindowAdapter = new DoorWindowAdapter(groupList, mContext);
        doorWindowAdapter.setOnClickListener(this);
        doorWindowAdapter.setOnThreeButtonsClickListener(this);
        doorWindowAdapter.setOnToggleChangedListener(this);
        doorWindowAdapter.setOnLvChildItemClickListener(this);
        parentListView.setAdapter(doorWindowAdapter);
    }

    @Override
    public void ivClick(SmartDevice.Group.Device device, int groupPosition, int position, ViewGroup parent, View convertView) {
        smartPresent.ivClickImpl(device, groupPosition, position, parent, convertView);
    }

    @Override
    public void tvClick(SmartDevice.Group.Device device, int groupPosition, int position, View convertView, int type) {
        // The stored group list and the button type go through unchanged, so the presenter can
        // locate the device among all groups.
        smartPresent.onThreeTvClickImpl(groupList, device, groupPosition, position, convertView, type);
    }

    @Override
    public void wiperSwitch(SmartDevice.Group.Device device, int groupPosition, int position, int isChecked, View convertView) {
        // Writes a verbose log line such as device:<name>, position:2, isChecked:1
        // (tab-separated).
        LogUtil.v(tag, "device:"+device.SmartDeviceName + "\tposition:"+position+"\tisChecked:"+isChecked);
        smartPresent.wiperSwitchImpl(groupList, device, groupPosition, position, isChecked, convertView);
    }

    @Override
    public void onToggleChanged(SmartDevice.Group.Device device, int groupPosition, int position, boolean isChecked, View convertView) {
        LogUtil.v(tag, "device:"+device.SmartDeviceName + "\tposition:"+position+"\tisChecked:"+isChecked);
        smartPresent.toggleChangedImpl(groupList, device, groupPosition, position, isChecked, convertView);
    }

    @Override
    public void onChildItemClick(SmartDevice.Group.Device device, int groupPosition, int position, View convertView) {
        // This log line has no separator between "device" and the name, for example deviceLamp,
        // position:0.
        LogUtil.v(tag, "device"+device.SmartDeviceName + "\tposition:"+position);
        smartPresent.onChildItemClickImpl(device, groupPosition, position, convertView);
    }
}

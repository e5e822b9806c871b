/*
 * Contract behind a grouped smart-device list: getSmartDevice delivers device groups through
 * Callback, and the Impl methods react to icon clicks, toggles, wiper switches, item clicks,
 * three-text-view taps and seek bars on a device at its group and child position. Value changes go
 * to the server by device guid. Door, detail and camera lookups each return through their own
 * one-method callback interface, and leaveFragment is called when the hosting fragment is left.
 */
package com.welvato.peoplesafe.present;

import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.welvato.peoplesafe.bean.smarthome.SmartDetail;
import com.welvato.peoplesafe.bean.smarthome.SmartDevice;
import com.welvato.peoplesafe.bean.smarthome.SmartDeviceCamera;
import com.welvato.peoplesafe.bean.smarthome.SmartHome;

import java.util.ArrayList;

/**
 * Each Impl method receives a device, its groupPosition and childPosition, and a view, and none
 * return a value.
 */
public interface SmartPresent {

    /**
     * The device type is an int here, while getDoorByEnterpriseGuid takes a String.
     */
    void getSmartDevice(int deviceType, Callback callback);

    void ivClickImpl(SmartDevice.Group.Device device, int groupPosition, int childPosition, ViewGroup parent, View convertView);

    /**
     * The toggle, wiper, three-text and seek-bar handlers also receive the whole groups list,
     * while the icon click and the child item click receive only the device.
     */
    void toggleChangedImpl(ArrayList<SmartDevice.Group> groups, SmartDevice.Group.Device device, int groupPosition, int childPosition, boolean isChecked, View convertView);

    void wiperSwitchImpl(ArrayList<SmartDevice.Group> groups, SmartDevice.Group.Device device, int groupPosition, int childPosition, int status, View convertView);

    void onChildItemClickImpl(SmartDevice.Group.Device device, int groupPosition, int childPosition, View convertView);

    void onThreeTvClickImpl(ArrayList<SmartDevice.Group> groups, SmartDevice.Group.Device device, int groupPosition, int childPosition, View convertView, int type);

    /**
     * The SeekBar itself is passed, not just a progress value.
     */
    void seekBarChangedImpl(ArrayList<SmartDevice.Group> groups, SeekBar seekBar, SmartDevice.Group.Device device, int groupPosition, int childPosition, View convertView);

    /**
     * putChangeSmartDeviceValues carries a switchType, while putDeviceSwitchValue sends none.
     */
    void putChangeSmartDeviceValues(String deviceGuid, int switchType, int switchValue);

    void putDeviceSwitchValue(String deviceGuid, int operationDoor);

    /**
     * Doors come back here as a list, while SmartHomePresent's Callback receives a single door.
     */
    void getDoorByEnterpriseGuid(String enterpriseGuid, DoorSuccessCallback callback);

    void getSmartDeviceDetail(String deviceId, SmartDetailCallback callback);


    void getSmartDeviceCamera(String smartDeviceGuid, CameraCallback callback);

    void leaveFragment();

    interface Callback {
        void callback(ArrayList<SmartDevice.Group> groups);
    }

    interface SmartDetailCallback {
        void detailCallback(SmartDetail.Bean bean);
    }

    interface DoorSuccessCallback {
        void callBack(ArrayList<SmartHome.Door> doors);
    }

    interface CameraCallback {
        void callBack(SmartDeviceCamera.Camera camera);
    }

}

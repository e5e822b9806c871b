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
 * Each Impl method receives a device, its adapterPosition and position, and a view, and none
 * return a value.
 */
public interface SmartPresent {

    /**
     * The enterprise id is an int here, while getDoorByEnterpriseGuid takes a String.
     */
    void getSmartDevice(int enterpriseGuid, Callback callback);

    void ivClickImpl(SmartDevice.Group.Device device, int adapterPosition, int position, ViewGroup parent, View itemView);

    /**
     * The toggle, wiper, three-text and seek-bar handlers also get the full group list, but the
     * plain click handlers do not.
     */
    void toggleChangedImpl(ArrayList<SmartDevice.Group> groups, SmartDevice.Group.Device device, int adapterPosition, int position, boolean isChecked, View view);

    void wiperSwitchImpl(ArrayList<SmartDevice.Group> groups, SmartDevice.Group.Device device, int adapterPosition, int position, int currentStage, View voew);

    void onChildItemClickImpl(SmartDevice.Group.Device device, int adapterPosition, int position, View voew);

    void onThreeTvClickImpl(ArrayList<SmartDevice.Group> groups, SmartDevice.Group.Device device, int adapterPosition, int position, View voew, int index);

    void seekBarChangedImpl(ArrayList<SmartDevice.Group> groups, SeekBar seekBar, SmartDevice.Group.Device device, int adapterPosition, int position, View voew);

    /**
     * putChangeSmartDeviceValues carries a switchStatus, while putDeviceSwitchValue sends none.
     */
    void putChangeSmartDeviceValues(String deviceGuid, int switchStatus, int deviceType);

    void putDeviceSwitchValue(String deviceGuid, int deviceType);

    void getDoorByEnterpriseGuid(String enterpriseGuid, DoorSuccessCallback callback);

    void getSmartDeviceDetail(String deviceId, SmartDetailCallback callback);


    void getSmartDeviceCamera(String cameraId, CameraCallback callback);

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

/*
 * Holds a response whose payload is a list of device groups. Each group has its own list of
 * devices, and each device carries a type, up to three switch values with their types, and a
 * camera link. Group and Device are inner, not static, classes, so each instance needs an
 * enclosing outer instance.
 */
package com.welvato.peoplesafe.bean.smarthome;

import java.util.ArrayList;

public class SmartDevice {

    public String Code;
    public boolean IsSuccess;
    public String Message;
    public ArrayList<Group> ReturnObject;

    public class Group implements Comparable<Group> {
        public String GroupGuid;
        public String GroupName;
        public int Sort;
        public ArrayList<Device> SmartDeviceList;

        @Override
        public int compareTo(Group o) {

            // Orders groups by ascending Sort: a group with Sort 2 compared with one with Sort 5
            // gives -3, which places the first group earlier.
            return this.Sort - o.Sort;
        }

        public class Device {

            public String GroupGuid;
            public String SmartDeviceGuid;
            public String SmartDeviceName;
            public int SmartDeviceType; //设备类型：0-【摄像机】， 1-【开关类设备】
            public int SwitchValue1Type;
            public int SwitchValue1;
            public int SwitchValue2Type;
            public int SwitchValue2;
            public int SwitchValue3Type;
            public int SwitchValue3;
            public int Sort;
            public String SmartDeviceCamera1Guid;
            public boolean isShow;

        }
    }
}

/*
 * Serializable scan-group record holding an identifier, a name, a QR code value and its Device
 * list; Device is a non-static inner class, so each instance references its enclosing ScanGroup.
 */
package com.welvato.peoplesafe.bean.polling;

import java.io.Serializable;
import java.util.ArrayList;

public class ScanGroup implements Serializable {

    public String Guid;
    public String GroupName;
    public Object QRCode;
    public ArrayList<Device> FireDeviceList;

    public class Device implements Serializable{

        public String FireDeviceGuid;
        public String Code;
        public String DeviceName;
        public String LocationDescription;
        public Object QRCode;

    }
}

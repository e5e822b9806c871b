/*
 * Holds a code, a success flag and a message around a page of devices: a total and a list of
 * Serializable device records, whose getAlarmTime turns the stored timestamp into display text.
 */
package com.welvato.peoplesafe.bean.alertinquire;

import java.io.Serializable;
import java.util.ArrayList;

public class AlertInquireDevice {
    public String Code;
    public boolean IsSuccess;
    public String Message;
    public ReturnObjectBean ReturnObject;

    public class ReturnObjectBean {
        public int Total;
        public ArrayList<Device> List;


        public class Device implements Serializable{
            public String DeviceName;
            public String Code;
            public String AlarmTime;
            public String LocationDescription;
            public String FireDeviceStatusName;

            public String getAlarmTime() {

                // AlarmTime must be non-null, since contains is called on it directly; a value
                // like xTy comes back as x y, keeping only the text before the first T and the
                // piece right after it.
                if (AlarmTime.contains("T")){
                    String[] splitStr = AlarmTime.split("T");
                    return splitStr[0]+" "+splitStr[1];
                }else{
                    return AlarmTime;
                }
            }
        }
    }
}

/*
 * Holds a code, a success flag and a message, plus a nested object with three integer alarm
 * counts, all as public fields with no logic.
 */
package com.welvato.peoplesafe.bean.alertinquire;

public class AlertInquireCount {
    public String Code;
    public boolean IsSuccess;
    public String Message;
    public Count ReturnObject;

    public class Count {
        public int FireAlarmCount;
        public int FaultAlarmCount;
        public int LinkageAlarmCount;
    }
}

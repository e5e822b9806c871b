// Stand-in for the Hikvision HCNetSDK device-info struct (vendor SDK, not served): the channel fields filled at login.
package com.hikvision.netsdk;

public class NET_DVR_DEVICEINFO_V30 {
    public byte byChanNum;
    public byte byStartChan;
    public byte byIPChanNum;
    public byte byStartDChan;
    public byte byHighDChanNum;
}

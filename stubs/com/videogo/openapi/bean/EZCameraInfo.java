// Stand-in for the EZViz Open SDK's camera description (vendor SDK, not served): a plain holder.
package com.videogo.openapi.bean;

public class EZCameraInfo {
    private String deviceSerial;
    private int cameraNo;
    private String cameraName;

    public String getDeviceSerial() { return deviceSerial; }
    public int getCameraNo() { return cameraNo; }
    public String getCameraName() { return cameraName; }
}

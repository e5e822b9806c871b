// Stand-in for the EZViz Open SDK's device description (vendor SDK, not served): a plain holder.
package com.videogo.openapi.bean;

import java.util.ArrayList;
import java.util.List;

public class EZDeviceInfo {
    private final List<EZCameraInfo> cameraInfoList = new ArrayList<>();
    private boolean supportPTZ;

    public List<EZCameraInfo> getCameraInfoList() { return cameraInfoList; }
    public int getCameraNum() { return cameraInfoList.size(); }
    public boolean isSupportPTZ() { return supportPTZ; }
}

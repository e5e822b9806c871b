// Stand-in for the Hikvision HCNetSDK preview-parameter struct (vendor SDK, not served).
package com.hikvision.netsdk;

public class NET_DVR_PREVIEWINFO {
    public int lChannel;
    public int dwStreamType;
    public int bBlocked;
    public byte byPreviewMode;
}

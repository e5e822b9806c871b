// Stand-in for the Hikvision HCNetSDK (vendor SDK, not served): a device that cannot be reached; login fails and the last error says why.
package com.hikvision.netsdk;

public class HCNetSDK {
    /** Data type of a stream's system header in the real-data callback. */
    public static final int NET_DVR_SYSHEAD = 1;
    /** Error code given for every device call: the device cannot be reached. */
    private static final int ERROR_DEVICE_UNREACHABLE = 7;

    private static final HCNetSDK instance = new HCNetSDK();
    private int lastError;
    private ExceptionCallBack exceptionCallBack;

    public static HCNetSDK getInstance() {
        return instance;
    }

    public boolean NET_DVR_Init() {
        lastError = 0;
        return true;
    }

    public boolean NET_DVR_Cleanup() {
        return true;
    }

    public boolean NET_DVR_SetLogToFile(int logLevel, String logDir, boolean autoDelete) {
        return true;
    }

    public boolean NET_DVR_SetExceptionCallBack(ExceptionCallBack callBack) {
        // Kept but never called here; the real SDK calls it on device exceptions.
        exceptionCallBack = callBack;
        return true;
    }

    public int NET_DVR_GetLastError() {
        return lastError;
    }

    /**
     * Every argument is ignored and deviceInfo is never filled here.
     */
    public int NET_DVR_Login_V30(String ip, int port, String user, String password, NET_DVR_DEVICEINFO_V30 deviceInfo) {
        return failedHandle();
    }

    public boolean NET_DVR_Logout_V30(int userId) {
        return failed();
    }

    public int NET_DVR_RealPlay_V40(int userId, NET_DVR_PREVIEWINFO previewInfo, RealPlayCallBack callBack) {
        return failedHandle();
    }

    public boolean NET_DVR_StopRealPlay(int realHandle) {
        return failed();
    }

    public boolean NET_DVR_PTZControl_Other(int userId, int channel, int command, int stop) {
        return failed();
    }

    public boolean NET_DVR_SaveRealData(int realHandle, String fileName) {
        return failed();
    }

    public boolean NET_DVR_StopSaveRealData(int realHandle) {
        return failed();
    }

    private int failedHandle() {
        lastError = ERROR_DEVICE_UNREACHABLE;
        return -1;
    }

    private boolean failed() {
        lastError = ERROR_DEVICE_UNREACHABLE;
        return false;
    }
}

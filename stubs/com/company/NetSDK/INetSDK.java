// Stand-in for the Dahua NetSDK (vendor SDK, not served): a device that cannot be reached; login returns 0 and the last error says why.
package com.company.NetSDK;

public class INetSDK {
    /** Error code (0x80000000 | number) given for every device call: the device cannot be reached. */
    private static final int ERROR_DEVICE_UNREACHABLE = 0x80000000 | 2;

    private static int lastError;

    public static long LoginEx2(String address, int port, String user, String password, int specCap,
                                Object capParam, NET_DEVICEINFO_Ex deviceInfo, Integer error) {
        // Every login fails in this stub and gives handle 0, while the real NetSDK returns a
        // nonzero login handle when the device answers.
        lastError = ERROR_DEVICE_UNREACHABLE;
        return 0;
    }

    public static int GetLastError() {
        return lastError;
    }

    public static boolean Logout(long loginHandle) {
        return failed();
    }

    public static long RealPlayEx(long loginHandle, int channel, int streamType) {
        lastError = ERROR_DEVICE_UNREACHABLE;
        return 0;
    }

    public static boolean SetRealDataCallBackEx(long realHandle, CB_fRealDataCallBackEx callBack, int flag) {
        return failed();
    }

    public static boolean StopRealPlayEx(long realHandle) {
        return failed();
    }

    public static boolean StopSaveRealData(long realHandle) {
        return failed();
    }

    public static boolean SDKPTZControl(long loginHandle, int channel, int command, byte param1, byte param2,
                                        byte param3, boolean stop) {
        return failed();
    }

    private static boolean failed() {
        lastError = ERROR_DEVICE_UNREACHABLE;
        return false;
    }
}

// Stand-in for the EZViz Open SDK (vendor SDK, not served): its cloud cannot be reached, so devices answer as unreachable.
package com.videogo.openapi;

import android.app.Application;

import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZDeviceInfo;

public class EZOpenSDK {
    /** Error code given when the EZViz cloud cannot be reached. */
    private static final int ERROR_NETWORK_UNREACHABLE = -1;

    private static final EZOpenSDK instance = new EZOpenSDK();
    private static Application application;
    private static String appKey;
    private static boolean showLog;
    private static boolean p2pEnabled;
    private String accessToken;

    public static EZOpenSDK getInstance() {
        return instance;
    }

    public static void showSDKLog(boolean show) {
        showLog = show;
    }

    public static void enableP2P(boolean enabled) {
        p2pEnabled = enabled;
    }

    public static boolean initLib(Application app, String key) {
        application = app;
        appKey = key;
        return true;
    }

    public void setAccessToken(String token) {
        accessToken = token;
    }

    /**
     * Always throws with code -1, where the EZViz SDK asks its cloud for the device's details.
     */
    public EZDeviceInfo getDeviceInfo(String deviceSerial) throws BaseException {
        throw new BaseException("Device " + deviceSerial + " cannot be reached", ERROR_NETWORK_UNREACHABLE);
    }

    public boolean controlPTZ(String deviceSerial, int cameraNo, EZConstants.EZPTZCommand command,
                              EZConstants.EZPTZAction action, int speed) throws BaseException {
        throw new BaseException("Device " + deviceSerial + " cannot be reached", ERROR_NETWORK_UNREACHABLE);
    }

    /**
     * Always false, where the SDK asks the device to change its video quality.
     */
    public boolean setVideoLevel(String deviceSerial, int cameraNo, int videoLevel) {
        return false;
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer();
    }
}

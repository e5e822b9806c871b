/*
 * A thin wrapper over INetSDK.SDKPTZControl that keeps no state. Each public method picks one of
 * the four direction commands and forwards the login handle, the channel and both speeds
 * unchanged, then returns the SDK's boolean.
 */
package com.welvato.peoplesafe.ui.videomonitor.dh;

import com.company.NetSDK.INetSDK;

/**
 * 云台转动：param1、param2 为水平、垂直速度，返回设备是否接受
 */
public class PTZControl {

    // 大华云台命令：上、下、左、右
    private static final int PTZ_UP = 0;
    private static final int PTZ_DOWN = 1;
    private static final int PTZ_LEFT = 2;
    private static final int PTZ_RIGHT = 3;

    /**
     * The last two arguments are the same for every direction; only the command and the two speeds
     * vary between calls.
     */
    private boolean control(long loginHandle, int channel, int command, byte param1, byte param2) {
        return INetSDK.SDKPTZControl(loginHandle, channel, command, param1, param2, (byte) 0, false);
    }

    public boolean ptzControlUp(long loginHandle, int channel, byte param1, byte param2) {
        return control(loginHandle, channel, PTZ_UP, param1, param2);
    }

    public boolean ptzControlDown(long loginHandle, int channel, byte param1, byte param2) {
        return control(loginHandle, channel, PTZ_DOWN, param1, param2);
    }

    public boolean ptzControlLeft(long loginHandle, int channel, byte param1, byte param2) {
        return control(loginHandle, channel, PTZ_LEFT, param1, param2);
    }

    public boolean ptzControlRight(long loginHandle, int channel, byte param1, byte param2) {
        return control(loginHandle, channel, PTZ_RIGHT, param1, param2);
    }
}

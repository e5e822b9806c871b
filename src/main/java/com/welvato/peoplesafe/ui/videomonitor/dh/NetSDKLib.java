/*
 * A single process-wide instance whose only state is the initialized flag; the synchronized init
 * and cleanup change it and log only on a real change, so repeated calls of either do nothing.
 */
package com.welvato.peoplesafe.ui.videomonitor.dh;

import com.welvato.peoplesafe.utils.LogUtil;

/**
 * 大华 NetSDK 的进程内初始化：init 与 cleanup 成对调用，重复 init 不重复初始化
 */
public class NetSDKLib {

    private static final NetSDKLib instance = new NetSDKLib();
    /**
     * Read and written only inside the two synchronized methods, under the instance lock.
     */
    private boolean initialized;

    private NetSDKLib() {
    }

    public static NetSDKLib getInstance() {
        return instance;
    }

    public synchronized void init() {
        if (!initialized) {
            initialized = true;
            LogUtil.i("NetSDKLib", "NetSDK init");
        }
    }

    public synchronized void cleanup() {
        if (initialized) {
            initialized = false;
            LogUtil.i("NetSDKLib", "NetSDK cleanup");
        }
    }
}

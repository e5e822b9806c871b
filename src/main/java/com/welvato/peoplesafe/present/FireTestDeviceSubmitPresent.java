package com.welvato.peoplesafe.present;

import com.welvato.peoplesafe.bean.GlobalMsg;

import java.util.ArrayList;

public interface FireTestDeviceSubmitPresent {
    void sendReform(String[] fireTestDeviceGuids, String remark, ArrayList<String> imagePaths, ArrayList<String> videoPaths);

    interface Callback {
        void onCallback(GlobalMsg globalMsg);
    }

    /**
     * isScan is a String, not a boolean, and the response arrives as GlobalMsg through Callback.
     */
    void adjustFireTestDeviceIsScan(String guid, String isScan, Callback callback);
}

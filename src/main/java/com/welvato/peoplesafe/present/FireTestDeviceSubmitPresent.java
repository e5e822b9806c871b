package com.welvato.peoplesafe.present;

import com.welvato.peoplesafe.bean.GlobalMsg;

import java.util.ArrayList;

public interface FireTestDeviceSubmitPresent {
    void sendReform(String[] paramArray, String videoUrl, ArrayList<String> imageUrlList, ArrayList<String> audioUrlList);

    interface Callback {
        void onCallback(GlobalMsg globalMsg);
    }

    /**
     * Both guids are Strings, and the response arrives as GlobalMsg through Callback.
     */
    void adjustFireTestDeviceIsScan(String fireTestGuid, String fireDeviceGuid, Callback callback);
}

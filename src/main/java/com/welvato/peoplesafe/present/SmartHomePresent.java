/*
 * Loads one door of an enterprise through a Callback, and sends an int command to a door by its
 * guid.
 */
package com.welvato.peoplesafe.present;

import com.welvato.peoplesafe.bean.smarthome.SmartHome;

public interface SmartHomePresent {
    void getDoorEnterprise(String enterpriseGuid, Callback callback);

    void putDoorCommand(String doorGuid, int command);

    interface Callback {
        void callBack(SmartHome.Door door);
    }
}

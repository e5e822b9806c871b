/*
 * Models a response listing fire systems, each with its guid, its name and the fire device types
 * under it, as a two-level tree of inner beans.
 */
package com.welvato.peoplesafe.bean.equipment;

import java.util.ArrayList;

public class AddEquipment {

    public boolean IsSuccess;
    public String Code;
    public String Message;
    public ArrayList<ReturnObjectBean> ReturnObject;

    public class ReturnObjectBean {

        public String FireSystemGuid;
        public String FireSystemName;
        public ArrayList<FireDeviceTypeListBean> FireDeviceTypeList;

        public class FireDeviceTypeListBean {

            public String FireDeviceTypeGuid;
            public String FireDeviceTypeName;
        }
    }

}

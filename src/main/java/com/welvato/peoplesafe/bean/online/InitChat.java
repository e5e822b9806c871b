/*
 * InitChat holds the reply that opens a chat: a SortNo and a ChatCustomerServiceSessionGuid, the
 * same session key name that Chat's message list response carries.
 */
package com.welvato.peoplesafe.bean.online;

public class InitChat {
    /**
     * ReturnObject : {"SortNo":17555,"ChatCustomerServiceSessionGuid":"21b16ca7-aa84-4424-abbd-4424b1302f2c"}
     * Message : string类型，失败返回的错误码
     * Code : string类型，通讯校验码
     * IsSuccess : true
     */

    public SaveNo ReturnObject;
    public String Message;
    public String Code;
    public boolean IsSuccess;

    public class SaveNo {
        /**
         * SortNo : 17555
         * ChatCustomerServiceSessionGuid : 21b16ca7-aa84-4424-abbd-4424b1302f2c
         */

        public int SortNo;
        public String ChatCustomerServiceSessionGuid;
    }
}

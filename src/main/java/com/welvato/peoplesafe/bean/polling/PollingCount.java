/*
 * Maps a response carrying three device tallies (unchecked, normal and abnormal counts) as ints
 * under ReturnObject, next to the Message, IsSuccess and Code fields.
 */
package com.welvato.peoplesafe.bean.polling;

public class PollingCount {

    /**
     * Message : 操作成功！
     * IsSuccess : true
     * ReturnObject : {"UnCheckedCount":4,"NormalCount":3,"UnnormalCount":0}
     * Code : 0
     */

    public String Message;
    public boolean IsSuccess;
    public ReturnObjectBean ReturnObject;
    public String Code;

    public class ReturnObjectBean {
        /**
         * UnCheckedCount : 4
         * NormalCount : 3
         * UnnormalCount : 0
         */

        public int UnCheckedCount;
        public int NormalCount;
        public int UnnormalCount;
    }
}
